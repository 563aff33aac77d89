/*
 * Implements many host-side SDK interfaces in one class: loading a locally served reward video,
 * bitmap creation and recycling, logging, privacy consent, process exit, and two RPC calls through
 * the shared reportClient. Most interface methods are direct pass-throughs or empty. reportData
 * builds a DataReportRequest, runs it on a worker thread and polls ReportClient.lastResult for the
 * reply, then copies its fields into a ReportResult. isCollectSuccess sends a log string and reads
 * the success flag from the JSON reply. reportClient is lateinit and has to be assigned before
 * either RPC method is called, or they throw UninitializedPropertyAccessException.
 */
package app.ads

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.NetworkInfo
import ads.AdHelper
import adsdk.AdListener
import adsdk.AdLoader
import adsdk.LoadFailure
import adsdk.LoadSuccess
import adsdk.LoadResult
import cache.CacheKeyUpdater
import capability.AdCapability
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult
import com.ralterix.android.ad.repository.localcache.AdLocalCache
import com.ralterix.android.ad.repository.localcache.AdLoopPlayCache
import device.ConnectivityHelper
import host.SdkHost
import lifecycle.ShutdownListener
import app.reward.VideoAdData
import network.NetworkMapper
import networktype.NetworkCodes
import java.security.MessageDigest
import org.json.JSONException
import org.json.JSONObject
import reporting.ReportListener
import reportmodel.ReportInput
import reportmodel.ReportResult
import app.ad.startup.AppStore
import app.net.RequestFailure
import app.net.RequestSuccess
import reward.RewardLoader
import rpc.ReportClient
import app.util.Logger
import app.util.NetworkStateCallback
import text.StringUtils
import kotlin.system.exitProcess

class AdManager() : BitmapPool, CacheKeyUpdater, RewardLoader, AdLoader, AdListener, SdkHost,
    ShutdownListener, ReportListener, AdCapability {

    /**
     * The code argument is ignored; this constructor builds the same object as the no-argument
     * one.
     */
    constructor(code: Int) : this()

    override suspend fun loadLocalReward(activity: Activity): Any {
        // The network check runs first, so an offline user sees a toast and gets code -99 without
        // the repository being touched; the toast text and the failure message are the same
        // string.
        if (!NetworkStateCallback.isConnected()) {
            AdHelper.showToast(activity, "当前网络状态不佳")
            return LoadFailure(-99, "当前网络状态不佳")
        }
        // A refusal from the loop-play cache returns code 200 with a skip message, and only logs;
        // unlike the offline case, no toast is shown.
        if (!AdLoopPlayCache.canLoadLocalReward()) {
            Logger.log(
                "CJAdSdk.AdLoad.Feed",
                "local reward video can not load this time. skip."
            )
            return LoadFailure(
                200,
                "local reward ad can not load this time. skip."
            )
        }
        Logger.log("CJAdSdk.AdLoad.Feed", "start to local random reward video.")
        val repository = AppStore.repository()
        // The result is matched on its type: success wraps the data in VideoAdData, failure
        // becomes code -5 carrying the error's message, and any other type throws
        // IllegalStateException through error.
        return when (val data = repository.fetchRandomVideo()) {
            is RequestSuccess -> {
                Logger.log(
                    "CJAdSdk.AdLoad.Feed",
                    "local random reward video load success."
                )
                LoadSuccess(VideoAdData(data.data))
            }

            is RequestFailure -> {
                LoadFailure(-5, data.error.message)
            }

            else -> {
                error("should not reached.")
            }
        }
    }

    /**
     * The ad server's local reward video, as the ad core's one loader gives it.
     */
    override suspend fun loadAd(activity: Activity): LoadResult = loadLocalReward(activity) as LoadResult

    /**
     * Both factories allocate a new bitmap on every call; nothing is pooled or reused.
     */
    override fun createBitmapCompat(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    override fun createBitmap(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    /**
     * After recycle the bitmap's pixels are released, so it must not be drawn or read again.
     */
    override fun recycle(bitmap: Bitmap) {
        bitmap.recycle()
    }

    override fun trimMemory(level: Int) {

    }

    override fun updateDigest(data: ByteArray, value: Any?, digest: MessageDigest) {

    }

    /**
     * Always reports ready, and prepare does no work, so callers never wait on setup here.
     */
    override fun isReady(): Boolean = true

    override fun prepare() {

    }

    override fun log(msg: String) {
        Logger.log("CJAdSdk", msg)
    }

    /**
     * exitProcess ends the JVM with status 0 and does not return, unlike shutdown below, which
     * does nothing.
     */
    override fun forceExit() {
        exitProcess(0)
    }

    /**
     * Consent is stored before the callback runs, so anything the callback triggers already sees
     * privacy as agreed.
     */
    override fun agreePrivacy(callback: () -> Unit) {
        AdLocalCache.setPrivacyAgree(true)
        callback.invoke()
    }

    override fun shutdown() {

    }

    @Throws(InterruptedException::class)
    fun reportData(input: ReportInput?): ReportResult? {
/**
 * 调用构建 rpc 请求的方法，设置 rpc 请求参数
 */
        var myReq: DataReportRequest? = null
        // With a null input no request is built, nothing is sent and the method returns null; the
        // four token fields go into bizData under their own names, with bizType fixed to "1".
        if (input != null) {
            myReq = DataReportRequest()
            myReq.os = input.os
            myReq.rpcVersion = input.rpcVersion
            myReq.bizType = "1"
            myReq.bizData = HashMap()
            myReq.bizData.put("apdid", input.apdid)
            myReq.bizData.put("apdidToken", input.apdidToken)
            myReq.bizData.put("umidToken", input.umidToken)
            myReq.bizData.put("dynamicKey", input.dynamicKey)
            myReq.deviceData = input.deviceData
        }
// 调用 RPC 方法发送请求，并获取返回值
        val client = reportClient
        var rpcResult: DataReportResult? = null
        if (myReq != null) {
            // lastResult is cleared before the worker starts, so a result left over from a
            // previous call can neither end this wait at once nor stand in for a reply.
            ReportClient.lastResult = null
            // Without a data report service no thread starts and rpcResult is the null just
            // stored, so the method returns null.
            if (client.dataReportService != null) {
                Thread(DataReportTask(client, myReq)).start()
                // Polls every 50 ms until the worker publishes a result or 300000 ms have passed
                var remaining = 300000
                // remaining steps 300000, 299950 and so on down to 0, so the loop sleeps at most
                // 6001 times, about five minutes, blocking the calling thread; an interrupt during
                // sleep propagates as InterruptedException.
                while (ReportClient.lastResult == null && remaining >= 0) {
                    Thread.sleep(50L)
                    remaining -= 50
                }
            }
            rpcResult = ReportClient.lastResult
        }
// 解析返回值
        val rpcResp = ReportResult()
        // These defaults remain for any field the reply does not supply, so success is false and
        // the code strings are empty unless overwritten.
        rpcResp.success = false
        rpcResp.resultCode = ""
        rpcResp.apseDegrade = ""
        if (rpcResult != null) {
            rpcResp.success = rpcResult.success
            rpcResp.resultCode = rpcResult.resultCode
            val token: Map<String, String>? = rpcResult.resultData
            if (token != null) {
                rpcResp.apdid = token["apdid"]
                rpcResp.apdidToken = token["apdidToken"]
                rpcResp.dynamicKey = token["dynamicKey"]
                rpcResp.timeInterval = token["timeInterval"]
                rpcResp.webrtcUrl = token["webrtcUrl"]
                rpcResp.extraInfo = ""
                val drmSwitch = token["drmSwitch"]
                // Example: drmSwitch "101" gives firstSwitch "1" and secondSwitch "1"; "10" sets
                // only firstSwitch, since index 2 is read only when the length is at least 3.
                if (StringUtils.isNotBlank(drmSwitch)) {
                    if (drmSwitch!!.length >= 1) {
                        rpcResp.firstSwitch = "" + drmSwitch[0]
                    }
                    if (drmSwitch.length >= 3) {
                        rpcResp.secondSwitch = "" + drmSwitch[2]
                    }
                }
                // apseDegrade keeps its empty default unless the key is present; a present key
                // mapped to null sets it to null.
                if (rpcResult.resultData.containsKey("apse_degrade")) {
                    rpcResp.apseDegrade = token["apse_degrade"]
                }
            }
        }
        // When no reply arrived the caller gets null, not the default-filled ReportResult.
        return if (rpcResult != null) rpcResp else null
    }

    @Throws(JSONException::class)
    fun isCollectSuccess(logContent: String): Boolean {
        var isSuccess = false
        val sdkClient = reportClient
        // Blank log content or a missing bugTrackService returns false without any call being
        // made.
        if (!StringUtils.isBlank(logContent)) {
            val rpcService = sdkClient.bugTrackService
            if (rpcService != null) {
                var logResp: String? = null
                // Any Throwable from the call is swallowed, leaving logResp null and the result
                // false.
                try {
                    logResp = rpcService.logCollect(StringUtils.encode(logContent))
                } catch (ex: Throwable) {

                }
                if (!StringUtils.isBlank(logResp)) {
                    // A reply that is not valid JSON throws JSONException, and a success value
                    // that is not a Boolean throws ClassCastException; neither is caught here.
                    isSuccess = JSONObject(logResp).get("success") as Boolean
                }
            }
        }
        return isSuccess
    }


    companion object  {
        lateinit var reportClient: ReportClient

        @JvmField
        var instance: AdManager?  = null

        @JvmField
        var fallbackInstance: AdManager? = null


        @JvmStatic
        fun getNetworkType(context: Context): Int {
            val networkType = try {
                val networkInfo: NetworkInfo? = ConnectivityHelper.getNetworkInfo(context)
                when {
                    // For mobile networks the first code from NetworkCodes.values(16) whose mapped
                    // subtype equals the connection's subtype is returned, or 16 when none match;
                    // Wi-Fi gives 1, and no network, other types or any exception give 16.
                    networkInfo != null && networkInfo.type == ConnectivityManager.TYPE_MOBILE -> {
                        NetworkCodes.values(16)
                            .find { NetworkMapper.subtypeOf(it) == networkInfo.subtype } ?: 16
                    }
                    networkInfo != null && networkInfo.type == ConnectivityManager.TYPE_WIFI -> {
                        1
                    }
                    else -> {
                        16
                    }
                }
            } catch (e: Exception) {
                16
            }
            return networkType
        }
    }
}
