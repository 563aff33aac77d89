/*
 * Works out the channel code the app reports. getChannelCode loads ChannelFlags and returns a
 * fixed code for an override, test device, emulator or rooted device, and only otherwise calls
 * readChannel. readChannel reads a value from the installed APK's signing block by a numeric ID.
 * If that gives nothing, it falls back to the APK's zip comment through SchemeReporter. The result
 * is stored in the shared static ConfigStore.channel.
 */
package app.channel;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;
import android.util.Log;

import app.apk.SignatureBlockNotFoundException;
import app.scheme.SchemeReporter;
import app.splash.AppInfoHolder;
import kotlin.text.StringsKt;
import app.util.ChannelFlags;
import app.utils.system.ApkSignatureUtils;
import app.utils.system.ConfigStore;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Map;

public final class AppInfo implements AppInfoHolder {
    /**
     * Used only to reach the ApplicationInfo whose sourceDir is the installed APK path, which both
     * reads in readChannel need.
     */
    public final Context context;

    public AppInfo(Context context) {
        this.context = context;
    }

    // Reads the channel from the APK signing block once, caches it and falls back to "001"
    public final String readChannel() {
        // The cache is static and shared with the rest of the app. Once a non-null value is
        // stored, even an empty one, later calls skip all file work.
        if (ConfigStore.channel == null) {
            Context context = this.context;
            String fallbackSourceDir = null;
            String sourceDir;
            // Any failure here is caught, so a broken context gives the empty path and an empty
            // channel rather than an exception.
            try {
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                if (applicationInfo != null) {
                    sourceDir = applicationInfo.sourceDir;
                } else {
                    sourceDir = null;
                }
            } catch (Throwable e) {
                e.printStackTrace();
                sourceDir = null;
            }
            // Without an APK path there is nothing to read: the empty path names no file.
            File file = new File(sourceDir != null ? sourceDir : "");
            System.out.println("try to read channel info from apk : " + file.getAbsolutePath());
            boolean exists = file.exists();
            String zipCommentChannel = "";
            String channel;
            if (exists && file.isFile()) {
                byte[] bytes;
                if (file.exists() && file.isFile()) {
                    ByteBuffer buffer;
                    if (file.exists() && file.isFile()) {
                        Map map;
                        if (file.exists() && file.isFile()) {
                            try {
                                // Finds the signing block and splits it into an ID-to-value map. A
                                // missing block or an I/O error gives a null map, and the zip
                                // comment fallback below then runs.
                                map = ApkSignatureUtils.getIdValueMap(ApkSignatureUtils.findApkSigningBlock(file));
                            } catch (IOException e) {
                                e.printStackTrace();
                                map = null;
                            } catch (SignatureBlockNotFoundException e) {
                                System.out.println("APK : " + file.getAbsolutePath() + " not have apk signature block");
                                map = null;
                            }
                        } else {
                            map = null;
                        }
                        System.out.println("getByteBufferValueById , destApk " + file.getAbsolutePath()
                                + " IdValueMap = " + map);
                        if (map != null) {
                            // ID under which the channel is stored in the signing block
                            buffer = (ByteBuffer) map.get(-2012129793);
                        } else {
                            buffer = null;
                        }
                    } else {
                        buffer = null;
                    }
                    System.out.println("getByteValueById , id = -2012129793 , value = " + buffer);
                    if (buffer != null) {
                        byte[] array = buffer.array();
                        int arrayOffset = buffer.arrayOffset();
                        // Copies exactly the buffer's remaining bytes from its backing array,
                        // shifted by arrayOffset. With arrayOffset 8, position 0 and limit 5 it
                        // copies array[8..13), which is five bytes.
                        int start = buffer.position() + arrayOffset;
                        int endOffset = buffer.arrayOffset();
                        bytes = Arrays.copyOfRange(array, start, buffer.limit() + endOffset);
                    } else {
                        bytes = null;
                    }
                } else {
                    bytes = null;
                }
                try {
                    // An absent or zero-length value, or a decoding failure, leaves channel empty.
                    // Otherwise the UTF-8 text is trimmed of surrounding whitespace.
                    if (bytes != null && bytes.length > 0) {
                        channel = new String(bytes, "UTF-8").trim();
                    } else {
                        channel = "";
                    }
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    channel = "";
                }
            } else {
                channel = "";
            }
            Log.i("ChannelReaderUtil", "getChannelByV2 , channel = " + channel);
            // Only an empty signing-block result leads to the second source. The APK path is
            // fetched again with the same error handling.
            if (channel.isEmpty()) {
                try {
                    ApplicationInfo applicationInfo = context.getApplicationInfo();
                    if (applicationInfo != null) {
                        fallbackSourceDir = applicationInfo.sourceDir;
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                File apkFile = new File(fallbackSourceDir != null ? fallbackSourceDir : "");
                try {
                    // Any exception from the zip comment read is logged and leaves
                    // zipCommentChannel at its empty default.
                    zipCommentChannel = SchemeReporter.readZipCommentChannel(apkFile);
                } catch (Exception e) {
                    System.out.println("APK : " + apkFile.getAbsolutePath() + " not have channel info from Zip Comment");
                }
                Log.i("ChannelReaderUtil", "getChannelByV1 , channel = " + zipCommentChannel);
                channel = zipCommentChannel;
            }
            ConfigStore.channel = channel;
        }
        String channel = ConfigStore.channel;
        // Whitespace-only counts as blank, so a cached "  " also returns the default.
        return (channel == null || StringsKt.isBlank(channel)) ? "001" : channel;
    }

    @Override // app.splash.AppInfoHolder
    public final String getChannelCode() {
        // Flags are loaded before any is read. The checks run in a fixed priority: a non-empty
        // override wins, then the test device flag, then emulator, then rooted. Only a device that
        // matches none of them reads the APK channel.
        ChannelFlags.load();
        if (!TextUtils.isEmpty(ChannelFlags.overrideChannel)) {
            return "003";
        }
        if (((Boolean) ChannelFlags.isTestDevice.get()).booleanValue()) {
            return "001";
        }
        if (((Boolean) ChannelFlags.isEmulator.get()).booleanValue()) {
            return "002";
        }
        return ((Boolean) ChannelFlags.isRooted.get()).booleanValue() ? "004" : readChannel();
    }
}
