package reporting

/**
 * AdManager's role of taking the ad SDK's log lines.
 */
interface ReportListener {
    /**
     * Gets each log line of the ad SDK as one string.
     */
    fun log(msg: String)
}
