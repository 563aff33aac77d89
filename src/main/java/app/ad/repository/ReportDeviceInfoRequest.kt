package app.ad.repository

/**
 * Sends this device's info to the ad server.
 */
internal class ReportDeviceInfoRequest(private val repository: ReportRepository) : suspend () -> Unit {
    override suspend fun invoke() = repository.reportDeviceInfo()
}

/**
 * The server's answer to the device report carries nothing to keep.
 */
internal class ReportDeviceInfoBlock : suspend (Unit) -> Unit {
    /**
     * No state changes after a device report; the answer is dropped.
     */
    override suspend fun invoke(answer: Unit) {}
}
