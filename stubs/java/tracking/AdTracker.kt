// Stand-in for the ad server's event reporting (shows, loads and errors of ads, with their price):
// the ad server can't be had here, so each report is only written to the log.
package tracking

import app.util.Logger

object AdTracker {
    private const val TAG = "CJAdSdk.AdReport"

    /**
     * The ad SDK tells an ad's eCPM as text; anything that is not a number counts as 0.
     */
    @JvmStatic
    fun parseEcpm(ecpm: String?): Int = ecpm?.trim()?.toDoubleOrNull()?.toInt() ?: 0

    @JvmStatic
    fun reportShow(sdkName: String, adType: AdType, ecpm: Int) {
        Logger.log(TAG, "show of $adType from $sdkName, ecpm $ecpm")
    }

    /**
     * [absentFields] marks the optional values a caller leaves out: 4 the SDK name, 16 the eCPM,
     * 32 the error code.
     */
    @JvmStatic
    @JvmOverloads
    fun reportEvent(
        requestId: String,
        event: AdEvent,
        sdkName: String?,
        adType: AdType,
        ecpm: Int,
        errorCode: String? = null,
        absentFields: Int = 32,
    ) {
        val fields = StringBuilder("$event of $adType, requestId $requestId")
        if (absentFields and 4 == 0) fields.append(", sdk $sdkName")
        if (absentFields and 16 == 0) fields.append(", ecpm $ecpm")
        if (absentFields and 32 == 0) fields.append(", code $errorCode")
        Logger.log(TAG, fields.toString())
    }
}
