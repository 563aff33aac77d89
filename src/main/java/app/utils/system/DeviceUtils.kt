/*
 * Collects unrelated static helpers in one object. They cover reading a text file, building status
 * and log strings, set equality and hashing, and locating the APK Signing Block from a ZIP Central
 * Directory offset. They also check the device environment (proxy, SIM, VPN, ADB, root) and
 * connect a PlayerViewModel to a PlayerClient. The offset returned by getCentralDirectoryOffset is
 * the kind of value findApkSigningBlock takes as l10. Apart from initPlayerViewModel writing into
 * the view model it is given, and formatMessage rewriting its argument array, the methods keep no
 * state between calls.
 */
package app.utils.system

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MutableLiveData
import apkblock.ApkSigningBlock
import app.apk.SignatureBlockNotFoundException as ApkSigningException
import com.ralterix.radio.service.MyPlayerService
import com.whxm.freemobilephoneradio.R
import app.callback.CountdownCallbackHolder
import app.countdown.CountdownTimer
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader
import java.io.RandomAccessFile
import java.lang.reflect.Method
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.logging.Level
import java.util.logging.Logger as JLogger
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.suspendCancellableCoroutine
import playerlisteners.BufferingListener
import playerlisteners.ConnectionListener
import playerlisteners.ErrorListener
import playerlisteners.MetadataListener
import playerlisteners.PlayModeListener
import playerlisteners.PlayPositionListener
import playerlisteners.PlaybackListener
import playerlisteners.PrepareStateListener
import playerlisteners.SeekListener
import playerlisteners.SleepTimerEndListener
import playerlisteners.SleepTimerStartListener
import playerlisteners.SpeedListener
import playerlisteners.StalledListener
import snow.player.PlayerClient
import snow.player.lifecycle.PlayerViewModel
import support.PathChecker
import app.kuaishou.bridge.StatUploadTask

object DeviceUtils {

    @JvmField
    var reflectMethod: Method? = null

    @JvmField
    var initialized = false

    @JvmField
    var cachedValue: String? = null

    /**
     * Reads a file under cacheDir and returns its lines joined with no separators, so "a\nb" comes
     * back as "ab". Returns null when the file does not exist; a null cacheDir makes File use
     * filename alone.
     */
    @JvmStatic
    fun readFileContent(cacheDir: String?, filename: String?): String? {
        val readContent = StringBuilder()
        val file = File(cacheDir, filename)
        if (file.exists()) {
            try {
                BufferedReader(
                    InputStreamReader(FileInputStream(file), "UTF-8")
                ).use { bufferedReader ->
                    var line: String?
                    while ((bufferedReader.readLine().also { line = it }) != null) {
                        readContent.append(line)
                    }
                }
            } catch (e: IOException) {
                // On a read error the lines gathered before the failure are returned, in the same
                // form as a complete read.
                return readContent.toString()
            }
            return readContent.toString()
        }
        return null
    }

    /**
     * Builds "resultStatus={9000};memo={ok};result={done}" for (9000, "ok", "done"); a null memo
     * or result is written as the text null.
     */
    @JvmStatic
    fun formatResult(status: Int, memo: String?, result: String?): String {
        val sb = java.lang.StringBuilder("resultStatus={")
        sb.append(status)
        sb.append("};memo={")
        sb.append(memo)
        sb.append("};result={")
        sb.append(result)
        sb.append("}")
        return sb.toString()
    }

    // Suspends until the producer's channel is closed, then always runs the given block.
    @JvmStatic
    suspend fun awaitClose2(scope: ProducerScope<*>, block: () -> Unit) {
        // Throws IllegalStateException unless called from the producer's own coroutine, whose Job
        // is the ProducerScope itself.
        check(coroutineContext[Job] === scope) { "awaitClose() can only be invoked from the producer context" }
        try {
            // The continuation is resumed from the channel's close handler; if the coroutine is
            // cancelled first, suspendCancellableCoroutine throws and the finally block still runs
            // block.
            suspendCancellableCoroutine<Unit> { continuation ->
                scope.invokeOnClose { continuation.resume(Unit) }
            }
        } finally {
            block()
        }
    }

    /**
     * Set equality by size plus containsAll: {1,2} equals {2,1} but not {1,2,3}. The same
     * reference, including both null, is equal; a non-Set object is never equal.
     */
    @JvmStatic
    fun setsEqual(set: Set<Any?>?, `object`: Any?): Boolean {
        if (set === `object`) {
            return true
        }
        if (`object` is Set<*>) {
            try {
                val o = `object`
                // A null set reaches set!! and throws NullPointerException, and containsAll may
                // throw ClassCastException on mismatched element types; both are turned into false
                // below.
                return set!!.size == o.size && set.containsAll(o)
            } catch (ignored: NullPointerException) {
                return false
            } catch (ignored: ClassCastException) {
                return false
            }
        }
        return false
    }

    /**
     * Reads the APK Signing Block that ends right before the ZIP Central Directory at offset l10,
     * checks its footer and header, and returns its bytes with the block's start offset. Throws
     * ApkSigningException on any format mismatch and IOException on read errors.
     */
    @JvmStatic
    @Throws(IOException::class, ApkSigningException::class)
    fun findApkSigningBlock(file: RandomAccessFile, l10: Long): ApkSigningBlock {
        // The footer alone needs 24 bytes and the block adds an 8-byte leading size field, so an
        // offset under 32 can't have a block before it.
        if (l10 < 32) {
            throw ApkSigningException(
                messageWithValue(
                    "APK too small for APK Signing Block. ZIP Central Directory offset: ",
                    l10
                )
            )
        }
        // Footer layout, little-endian: block size at 0, then two 8-byte constants at 8 and 16
        // that must both match for a block to be present.
        val footer = ByteBuffer.allocate(24)
        footer.order(ByteOrder.LITTLE_ENDIAN)
        file.seek(l10 - footer.capacity())
        file.readFully(footer.array(), footer.arrayOffset(), footer.capacity())
        if (footer.getLong(8) != 2334950737559900225L || footer.getLong(16) != 3617552046287187010L) {
            throw ApkSigningException("No APK Signing Block before ZIP Central Directory")
        }
        val size = footer.getLong(0)
        // The upper bound keeps 8 + size at most 2147483647, so the toInt below can't overflow; a
        // size under 24 could not even cover the footer.
        if (size < footer.capacity() || size > 2147483639L) {
            throw ApkSigningException(
                messageWithValue(
                    "APK Signing Block size out of range: ",
                    size
                )
            )
        }
        // The stored size excludes the leading 8-byte size field, so the whole block is 8 + size
        // bytes ending at l10. Example: l10 = 4096 and size = 1000 give 1008 bytes starting at
        // 3088.
        val totalSize = (8L + size).toInt()
        val blockStartOffset = l10 - totalSize
        if (blockStartOffset < 0) {
            throw ApkSigningException(
                messageWithValue(
                    "APK Signing Block offset out of range: ",
                    blockStartOffset
                )
            )
        }
        val apkSigningBlockBuf = ByteBuffer.allocate(totalSize)
        apkSigningBlockBuf.order(ByteOrder.LITTLE_ENDIAN)
        file.seek(blockStartOffset)
        file.readFully(apkSigningBlockBuf.array(), apkSigningBlockBuf.arrayOffset(), apkSigningBlockBuf.capacity())
        // The same size is stored at the start and in the footer; comparing them confirms the
        // computed start offset lands on the block's header.
        val sizeFromHeader = apkSigningBlockBuf.getLong(0)
        if (sizeFromHeader != size) {
            throw ApkSigningException(
                messageBuilder(
                    "APK Signing Block sizes in header and footer do not match: ",
                    sizeFromHeader,
                    " vs "
                ).append(size).toString()
            )
        }
        return ApkSigningBlock(apkSigningBlockBuf, blockStartOffset)
    }

    /**
     * Reads the Central Directory offset and size from an End of Central Directory record at the
     * buffer's current position. It returns the offset after checking that the directory ends
     * exactly at fileSize. The buffer's position is not moved, since only absolute gets are used.
     */
    @JvmStatic
    @Throws(ApkSigningException::class)
    fun getCentralDirectoryOffset(zipEndOfCentralDirectory: ByteBuffer, fileSize: Long): Long {
        if (zipEndOfCentralDirectory.order() != ByteOrder.LITTLE_ENDIAN) {
            throw IllegalArgumentException("ByteBuffer byte order must be little endian")
        }
        // The field at +16 is an unsigned 32-bit value; masking turns a negative Int such as -1
        // into 4294967295 instead of a negative offset.
        val centralDirOffset =
            zipEndOfCentralDirectory.getInt(zipEndOfCentralDirectory.position() + 16).toLong() and
                    0xffffffff
        if (centralDirOffset > fileSize) {
            throw ApkSigningException(
                messageBuilder(
                    "ZIP Central Directory offset out of range: ",
                    centralDirOffset,
                    ". ZIP End of Central Directory offset: "
                ).append(fileSize).toString()
            )
        }

        require(zipEndOfCentralDirectory.order() == ByteOrder.LITTLE_ENDIAN) {
            "ByteBuffer byte order must be little endian"
        }
        val centralDirSize =
            zipEndOfCentralDirectory.getInt(zipEndOfCentralDirectory.position() + 12).toLong() and
                    0xffffffff
        // Example: offset 5000 and size 300 pass only when fileSize is 5300; any gap or overlap
        // before the end record is rejected.
        val expectedFileSize = centralDirOffset + centralDirSize
        if (expectedFileSize != fileSize) {
            throw ApkSigningException("ZIP Central Directory is not immediately followed by End of Central Directory")
        }
        return centralDirOffset
    }

    /**
     * Returns true only when http.proxyHost is non-empty and http.proxyPort passes the check
     * below; the context argument is not read.
     */
    @JvmStatic
    fun hasSystemProxy(context: Context): Boolean { // 检测系统代理，通过获取 http.proxyHost 和 http.proxyPort 判断是否存在系统代理
        try {
            val proxyHost = System.getProperty("http.proxyHost") //检测网络代理
            val proxyPort = System.getProperty("http.proxyPort")
            // Port handling: missing or empty gives -1 and so false, "8080" gives 8080 and true, a
            // non-numeric value gives null which still counts as a proxy, and "-1" counts as none.
            val port = if (proxyPort != null && proxyPort.isNotEmpty()) {
                proxyPort.toIntOrNull()
            } else {
                -1
            }
            return !proxyHost.isNullOrEmpty() && (port == null || port != -1)
        } catch (e: Exception) {
            Log.e("Proxy", "get system property failed", e)
            return false
        }
    }

    /**
     * Only the absent and unknown SIM states count as no card; every other state, such as PIN
     * locked or not ready, returns true.
     */
    @JvmStatic
    fun hasSimCard(context: Context): Boolean {
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val simState = telephonyManager.simState

        return when (simState) {
            TelephonyManager.SIM_STATE_ABSENT -> false // 无卡
            TelephonyManager.SIM_STATE_UNKNOWN -> false // 未知状态
            else -> true
        }
    }

    /**
     * Checks only the currently active network: no active network or no capabilities means false,
     * so a VPN on a network that is not active is not reported.
     */
    @JvmStatic
    fun isVpnConnected(context: Context): Boolean { //VPN检测
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = cm.activeNetwork ?: return false
        val capabilities = cm.getNetworkCapabilities(network) ?: return false
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
    }

    /**
     * Sums element hash codes with null counted as 0, the same rule java.util.Set.hashCode uses,
     * so equal sets under setsEqual give equal results; the Int sum wraps on overflow.
     */
    @JvmStatic
    fun setHashCode(set: Set<*>): Int {
        var sum = 0
        for (o in set) {
            sum += o?.hashCode() ?: 0
        }
        return sum
    }

    /**
     * Connects a PlayerViewModel to a new PlayerClient for MyPlayerService. It checks the service
     * is declared, starts connecting, seeds every LiveData from the client's current state, builds
     * the listeners and clocks, registers the listeners, then marks the model initialized. A call
     * on an already initialized model returns at once.
     */
    @JvmStatic
    fun initPlayerViewModel(context: Context, playerViewModel: PlayerViewModel) {
        if (playerViewModel.initialized) {
            return
        }
        val unknownTitle: String
        val unknownArtist: String
        val unknownAlbum: String
        val intent = Intent(context, MyPlayerService::class.java)
        // Fails before touching the view model when no service matching MyPlayerService can be
        // resolved from the manifest.
        if (context.packageManager.resolveService(intent, 0) == null) {
            throw IllegalArgumentException("PlayerService not found, Please check your 'AndroidManifest.xml'")
        }
        val playerClient = PlayerClient(context, MyPlayerService::class.java)
        playerClient.autoConnect = true

        // connect() runs only once. The connecting flag is set before connecting, which keeps a
        // second call from starting another connection.
        if (!playerClient.connecting && !playerClient.connection.isConnected) {
            playerClient.connecting = true
            playerClient.connection.connect()
        }
        unknownTitle = context.getString(R.string.snow_music_item_unknown_title)
        unknownArtist = context.getString(R.string.snow_music_item_unknown_artist)
        unknownAlbum = context.getString(R.string.snow_music_item_unknown_album)

        if (playerViewModel.initialized) {
            throw IllegalArgumentException("PlayerViewModel is initialized, please do not repeat initialization.")
        }
        if (playerViewModel.cleared) {
            throw IllegalStateException("PlayerViewModel is cleared.")
        }
        playerViewModel.playerClient = playerClient
        playerViewModel.unknownTitle = unknownTitle
        playerViewModel.unknownArtist = unknownArtist
        playerViewModel.unknownAlbum = unknownAlbum
        playerViewModel.title = MutableLiveData(playerViewModel.unknownTitle)
        playerViewModel.artist =
            MutableLiveData(playerViewModel.unknownArtist)
        playerViewModel.album =
            MutableLiveData(playerViewModel.unknownAlbum)
        // With no playing item the icon LiveData starts as an empty string.
        val currentItem = playerViewModel.playerClient.getPlayingMusicItem()
        playerViewModel.iconUri = MutableLiveData(
            if (currentItem == null) "" else currentItem.iconUri
        )
        // The client reports times in milliseconds and these LiveData hold whole seconds,
        // truncated: 215900 ms becomes 215.
        playerViewModel.duration = MutableLiveData(playerViewModel.playerClient.getPlayingMusicItemDuration() / 1000)
        playerViewModel.playProgress =
            MutableLiveData(playerViewModel.playProgressSeconds())
        playerViewModel.bufferedProgress =
            MutableLiveData(playerViewModel.playerClient.getBufferedProgress() / 1000)
        playerViewModel.sleepTimerStarted =
            MutableLiveData(playerViewModel.playerClient.isSleepTimerStarted())
        playerViewModel.sleepTimerTime =
            MutableLiveData<Int>((playerViewModel.playerClient.getSleepTimerTime() / 1000L).toInt())
        playerViewModel.sleepTimerRemaining =
            MutableLiveData<Int>((playerViewModel.playerClient.getSleepTimerRemaining() / 1000L).toInt())
        playerViewModel.playPosition =
            MutableLiveData(playerViewModel.playerClient.getPlayPosition())
        playerViewModel.playMode =
            MutableLiveData(playerViewModel.playerClient.getPlayMode())
        playerViewModel.speed =
            MutableLiveData(playerViewModel.playerClient.getSpeed())
        playerViewModel.playbackState =
            MutableLiveData(playerViewModel.playerClient.getPlaybackState())
        playerViewModel.stalled =
            MutableLiveData(playerViewModel.playerClient.isStalled())
        playerViewModel.connected =
            MutableLiveData(playerViewModel.playerClient.connection.isConnected)
        playerViewModel.preparing =
            MutableLiveData(playerViewModel.playerClient.isPreparing())
        playerViewModel.errorMessage =
            MutableLiveData(playerViewModel.playerClient.getErrorMessage())
        playerViewModel.playingMusicItem =
            MutableLiveData(playerViewModel.playerClient.getPlayingMusicItem())
        // Starts true only when the client is playing and not stalled at the same moment.
        playerViewModel.playingNoStalled = MutableLiveData(
            playerViewModel.playerClient.isPlaying() && !playerViewModel.playerClient.isStalled()
        )
        playerViewModel.prepared =
            MutableLiveData(playerViewModel.playerClient.isPrepared())
        // Each listener receives the view model, so client callbacks can update the LiveData set
        // above; the listeners must exist before the registration block below reads them back from
        // the model.
        val stateListener = PrepareStateListener(playerViewModel)
        playerViewModel.prepareStateListener = stateListener
        playerViewModel.playbackListener = PlaybackListener(playerViewModel)
        playerViewModel.stalledListener = StalledListener(playerViewModel)
        playerViewModel.playPositionListener = PlayPositionListener(playerViewModel)
        playerViewModel.metadataListener = MetadataListener(playerViewModel)
        playerViewModel.errorListener = ErrorListener(playerViewModel)
        playerViewModel.bufferingListener = BufferingListener(playerViewModel)
        playerViewModel.seekListener = SeekListener(playerViewModel)
        playerViewModel.speedListener = SpeedListener(playerViewModel)
        playerViewModel.playModeListener = PlayModeListener(playerViewModel)
        playerViewModel.sleepTimerEndListener = SleepTimerEndListener(playerViewModel)
        playerViewModel.connectionListener = ConnectionListener(playerViewModel)
        playerViewModel.sleepTimerStartListener = SleepTimerStartListener(playerViewModel)
        // Two CountdownTimer instances share the view model through CountdownCallbackHolder and
        // are told apart by the 0 and 1 passed with it; only the progress clock has emitRounded
        // set.
        playerViewModel.progressClock = CountdownTimer(
            false, CountdownCallbackHolder(
                playerViewModel, 0
            )
        )
        playerViewModel.progressClock.emitRounded = true
        playerViewModel.sleepTimerClock = CountdownTimer(
            true, CountdownCallbackHolder(
                playerViewModel, 1
            )
        )

        // Each listener is registered only once and then synced with the client's current state.
        val client = playerViewModel.playerClient
        val stateListeners = client.prepareStateListeners
        if (!stateListeners.contains(stateListener)) {
            stateListeners.add(stateListener)
            client.syncListener(stateListener)
        }
        val playbackListener = playerViewModel.playbackListener
        val playbackListeners = client.playbackStateListeners
        if (!playbackListeners.contains(playbackListener)) {
            playbackListeners.add(playbackListener)
            client.syncListener(playbackListener)
        }
        val progressListener = playerViewModel.stalledListener
        val progressListeners = client.stalledListeners
        if (!progressListeners.contains(progressListener)) {
            progressListeners.add(progressListener)
            client.syncListener(progressListener)
        }
        val queueListener = playerViewModel.playPositionListener
        val queueListeners = client.playPositionListeners
        if (!queueListeners.contains(queueListener)) {
            queueListeners.add(queueListener)
            client.syncListener(queueListener)
        }
        val metadataListener = playerViewModel.metadataListener
        val metadataListeners = client.playingItemListeners
        if (!metadataListeners.contains(metadataListener)) {
            metadataListeners.add(metadataListener)
            client.syncListener(metadataListener)
        }
        val errorListener = playerViewModel.errorListener
        val errorListeners = client.errorListeners
        if (!errorListeners.contains(errorListener)) {
            errorListeners.add(errorListener)
            client.syncListener(errorListener)
        }
        // The buffering listener goes through addBufferingListener instead of the
        // contains-check-and-sync pattern used for the other listeners.
        playerViewModel.playerClient.addBufferingListener(playerViewModel.bufferingListener)
        val seekListener = playerViewModel.seekListener
        val seekListeners = client.seekListeners
        if (!seekListeners.contains(seekListener)) {
            seekListeners.add(seekListener)
            client.syncListener(seekListener)
        }
        val adItemHolder = playerViewModel.speedListener
        val adItemHolders = client.speedListeners
        if (!adItemHolders.contains(adItemHolder)) {
            adItemHolders.add(adItemHolder)
            client.syncListener(adItemHolder)
        }
        val changeListener = playerViewModel.playModeListener
        val changeListeners = client.playModeListeners
        if (!changeListeners.contains(changeListener)) {
            changeListeners.add(changeListener)
            client.syncListener(changeListener)
        }
        val completionListener = playerViewModel.sleepTimerEndListener
        val completionListeners = client.sleepTimerEndListeners
        if (!completionListeners.contains(completionListener)) {
            completionListeners.add(completionListener)
            client.syncListener(completionListener)
        }
        val connectionListener = playerViewModel.connectionListener
        val connectionListeners = client.connectionListeners
        if (!connectionListeners.contains(connectionListener)) {
            connectionListeners.add(connectionListener)
            // The connection listener is not synced; it is called once directly with the current
            // connected flag so its view of the connection starts out current.
            connectionListener.onConnectionChanged(client.connection.isConnected)
        }
        val timerListener = playerViewModel.sleepTimerStartListener
        val timerListeners = client.sleepTimerStartListeners
        // The sleep-timer-start listener is added without any sync or initial call, so it only
        // reacts to events after registration.
        if (!timerListeners.contains(timerListener)) {
            timerListeners.add(timerListener)
        }
        // initialized is set only after every step has succeeded. An exception earlier in this
        // method leaves the model marked as not initialized.
        playerViewModel.initialized = true
        // Marks the client for disconnection when the view model is cleared.
        playerViewModel.disconnectOnCleared = true
    }

    /**
     * Reads ADB_ENABLED through the Secure settings table; a missing setting defaults to 0, and
     * any value above 0 means enabled.
     */
    @JvmStatic
    fun isAdbEnabled(context: Context): Boolean {
        return Settings.Secure.getInt(context.contentResolver, Settings.Global.ADB_ENABLED, 0) > 0
    }

    // Looks for signs of root: test-keys build tags, known su binaries, then `which su`.
    @JvmStatic
    fun isDeviceRooted(): Boolean {
        // Build.TAGS may be null; only a non-null value containing test-keys counts.
        val buildTags = Build.TAGS
        if (buildTags != null && buildTags.contains("test-keys")) {
            return true
        }
        val rootPaths = arrayOf(
            "/system/app/Superuser.apk",
            "/sbin/su",
            "/system/bin/su",
            "/system/xbin/su",
            "/data/local/xbin/su",
            "/data/local/bin/su",
            "/system/sd/xbin/su",
            "/system/bin/failsafe/su",
            "/data/local/su"
        )
        var hasRootPath = false
        // Each path is passed to PathChecker.isRootPath; the first true stops the loop and the
        // method returns true.
        for (path in rootPaths) {
            if (PathChecker.isRootPath(path)) {
                hasRootPath = true
                break
            }
        }
        if (hasRootPath) {
            return true
        }
        var process: Process? = null
        val found = try {
            // Runs which su and treats any first output line as a found binary; empty output means
            // not found.
            process = Runtime.getRuntime().exec(arrayOf("/system/xbin/which", "su"))
            BufferedReader(InputStreamReader(process.inputStream)).readLine() != null
        } catch (e: Throwable) {
            process?.destroy()
            return false
        }
        // The process is destroyed on the normal path too, so it does not outlive the check.
        process?.destroy()
        return found
    }

    @JvmStatic
    fun isMediaUri(uri: Uri?): Boolean {
        return uri != null && "content" == uri.scheme && "media" == uri.authority
    }

    /**
     * Replaces each %s in the template, in order, with the next argument's string. Leftover
     * arguments are appended in brackets and leftover placeholders stay literal: ("a %s b", 1, 2)
     * gives "a 1 b [2]", and ("%s %s", "x") gives "x %s". No other format specifier is
     * interpreted.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun formatMessage(template: String, vararg args: Any?): String {
        var i = 0
        // The capacity is an estimate of 16 characters per argument; the builder grows if the text
        // is longer.
        val builder = StringBuilder(template.length + (16 * args.size))
        var templateStart = 0

        // This loop's i shadows the outer counter, which stays 0 for the substitution below. Each
        // argument is replaced in place by its lenient string, so an array passed in by a caller
        // ends up holding strings.
        for (i in args.indices) {
            (args as Array<Any?>)[i] = lenientToString(args[i])
        }

        val length = args.size

        // i counts arguments used; the loop stops when arguments run out or no further %s exists
        // after templateStart.
        while (i < length) {
            val placeholderStart = template.indexOf("%s", templateStart)
            if (placeholderStart == -1) {
                break
            }
            builder.append(template, templateStart, placeholderStart)
            val arg = i++
            builder.append(args[arg])
            // Skips the two characters of %s so the next search starts after the placeholder.
            templateStart = placeholderStart + 2
        }
        builder.append(template, templateStart, template.length)

        // Arguments with no placeholder are kept rather than dropped and are listed
        // comma-separated after the text.
        if (i < args.size) {
            builder.append(" [").append(args[i])
            var arg = i + 1
            while (arg < args.size) {
                builder.append(", ").append(args[arg])
                arg++
            }
            builder.append(']')
        }
        return builder.toString()
    }

    /**
     * Turns any value into a string without throwing: null becomes "null", and a toString that
     * throws yields "<ClassName@hash threw ExceptionClass>" after a warning is logged.
     */
    private fun lenientToString(obj: Any?): String {
        return try {
            obj?.toString() ?: "null"
        } catch (e: Exception) {
            // obj is non-null here because a null obj returns "null" without calling toString.
            // System.identityHashCode does not call the object's own hashCode.
            val string = obj!!.javaClass.name + '@' + Integer.toHexString(
                System.identityHashCode(
                    obj
                )
            )
            JLogger.getLogger("com.google.common.base.Strings").log(
                Level.WARNING,
                "Exception during lenientFormat for $string", e
            )
            "<$string threw ${e.javaClass.name}>"
        }
    }

    /**
     * Sets elements from i up to but not including j to null; i >= j changes nothing, and an index
     * outside the array throws.
     */
    @JvmStatic
    fun clearArray(objArr: Array<Any?>, i: Int, j: Int) {
        for (i2 in i until j) {
            objArr[i2] = null
        }
    }

    /**
     * Builds exception messages for the APK methods; messageBuilder returns the builder so callers
     * can append a second value.
     */
    private fun messageWithValue(message: String, value: Long): String = message + value

    private fun messageBuilder(message: String, value: Long, tail: String): StringBuilder =
        StringBuilder(message).append(value).append(tail)
}
