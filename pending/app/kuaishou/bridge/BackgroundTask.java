/*
 * Runs one deferred job, chosen by the integer type. Types 0 to 8 call load on an ad loader with
 * the slot value set and then log the load with the context. Type 9 hands a payment call to
 * PayTask.a, type 10 shows a modal warning dialog, type 11 downloads a URL into a zip file, and
 * any other type starts an activity. Both constructors only store four values, and run reads them
 * back and casts them to what the chosen branch expects. A caller must therefore pair each type
 * with arguments of the matching classes, or run throws a ClassCastException.
 */
package app.kuaishou.bridge;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;

import adloader.AdConfigCache2;
import adloader.AdEventLogger;
import adloader.ExpressAdLoader;
import adloader.SplashAdLoader;
import callback.DownloadCallback;
import dialog.DialogClickListener;
import dialog.DialogKeyListener;
import download.DownloadTask;
import launch.AdActivityLauncher;
import pay.PayCallback;
import request.DownloadRequest;
import scheme.SchemeReporter;
import util.ErrorLogger;
import util.FileUtils;

public final class BackgroundTask implements Runnable {

    /**
     * Selects the branch in run: 0 to 11 each have their own case, and any other value falls to
     * the activity-launch branch.
     */
    public final int type;

    /**
     * The object the branch acts on, depending on type: an ad loader, a PayTask, a DownloadTask or
     * an AdActivityLauncher.
     */
    public final Object target;

    /**
     * Depends on type: the slot value set for loads, a String for payment, a DownloadCallback for
     * downloads, or the monitor that the launch branch notifies on failure.
     */
    public final Object secondaryArg;

    /**
     * Depends on type: a Context for loads, a PayCallback, the Activity that hosts the dialog, a
     * DownloadRequest, or the Intent to start.
     */
    public final Object primaryArg;

    /**
     * Ad-load form: the context goes to primaryArg and the slot value set to secondaryArg, and
     * type comes last, unlike the four-argument form below.
     */
    public BackgroundTask(Object target, MediationAdSlotValueSet mediationAdSlotValueSet, Context context, int type) {
        this.type = type;
        this.target = target;
        this.secondaryArg = mediationAdSlotValueSet;
        this.primaryArg = context;
    }

    /**
     * General form used by the non-load types; the arguments are stored unchecked, so a type
     * mismatch only shows up when run casts them.
     */
    public BackgroundTask(int type, Object target, Object primaryArg, Object secondaryArg) {
        this.type = type;
        this.target = target;
        this.primaryArg = primaryArg;
        this.secondaryArg = secondaryArg;
    }

    @Override
    public final void run() {
        int taskType = this.type;
        switch (taskType) {
            case 0:
                Object loaderObject = this.target;
                Object contextObject = this.primaryArg;
                FeedAdLoader feedAdLoader = (FeedAdLoader) loaderObject;
                Context context = (Context) contextObject;
                // Feed and draw loaders receive the application context, which outlives the
                // caller's Activity, and the logger gets the same application context.
                feedAdLoader.load(context.getApplicationContext(), (MediationAdSlotValueSet) this.secondaryArg);
                AdLoadLogger.logLoad(context.getApplicationContext(), getClass().getName());
                return;
            case 1:
                Object drawLoaderObject = this.target;
                Object drawContextObject = this.primaryArg;
                DrawAdLoader drawAdLoader = (DrawAdLoader) drawLoaderObject;
                Context drawContext = (Context) drawContextObject;
                drawAdLoader.load(drawContext.getApplicationContext(), (MediationAdSlotValueSet) this.secondaryArg);
                AdLoadLogger.logLoad(drawContext.getApplicationContext(), getClass().getName());
                return;
            case 2:
                ((BannerAdLoader) this.target).load((MediationAdSlotValueSet) this.secondaryArg);
                AdLoadLogger.logLoad((Context) this.primaryArg, getClass().getName());
                return;
            case 3:
                ((InterstitialAdLoader) this.target).load((MediationAdSlotValueSet) this.secondaryArg);
                AdLoadLogger.logLoad((Context) this.primaryArg, getClass().getName());
                return;
            case 4:
                ((FullScreenAdLoader) this.target).load((MediationAdSlotValueSet) this.secondaryArg);
                AdLoadLogger.logLoad(((Context) this.primaryArg).getApplicationContext(), getClass().getName());
                return;
            case 5:
                ((RewardAdLoader) this.target).load((MediationAdSlotValueSet) this.secondaryArg);
                AdLoadLogger.logLoad(((Context) this.primaryArg).getApplicationContext(), getClass().getName());
                return;
            case 6:
                ((ExpressAdLoader) this.target).load((MediationAdSlotValueSet) this.secondaryArg, (Context) this.primaryArg);
                AdEventLogger.logLoad((Context) this.primaryArg, getClass().getName());
                return;
            case 7:
                Object splashLoaderObject = this.target;
                Object splashContextObject = this.primaryArg;
                SplashAdLoader splashAdLoader = (SplashAdLoader) splashLoaderObject;
                Context splashContext = (Context) splashContextObject;
                splashAdLoader.load(splashContext.getApplicationContext(), (MediationAdSlotValueSet) this.secondaryArg);
                AdEventLogger.logLoad(splashContext.getApplicationContext(), getClass().getName());
                return;
            case 8:
                Object configLoaderObject = this.target;
                Object configContextObject = this.primaryArg;
                AdConfigCache2 adConfigCache2 = (AdConfigCache2) configLoaderObject;
                Context configContext = (Context) configContextObject;
                // reads the static cache so the class is initialized before loading
                HashMap cache = AdConfigCache2.cache;
                adConfigCache2.load(configContext, (MediationAdSlotValueSet) this.secondaryArg);
                AdEventLogger.logLoad(configContext, getClass().getName());
                return;
            case 9:
                // Type 9 forwards the payment task, callback and string unchanged, and no load
                // logging follows.
                PayTask.a((PayTask) this.target, (PayCallback) this.primaryArg, (String) this.secondaryArg);
                return;
            case 10:
                Activity activity = (Activity) this.primaryArg;
                DialogClickListener clickListener = new DialogClickListener(this);
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                TextUtils.isEmpty((CharSequence) null);
                // The label is a non-empty literal, so this check passes and the single negative
                // button is always added, with a click listener that holds this task.
                if (!TextUtils.isEmpty("确定")) {
                    builder.setNegativeButton("确定", clickListener);
                }
                builder.setTitle("安全警告");
                builder.setMessage("安全连接证书校验无效，将无法保证访问数据的安全性，请安装支付宝后重试。");
                Dialog dialog = builder.create();
                // Touches outside the dialog do not dismiss it, and key presses go to
                // DialogKeyListener.
                dialog.setCanceledOnTouchOutside(false);
                dialog.setOnKeyListener(new DialogKeyListener());
                // Showing can throw; the error is caught and logged under the mspl tag, so run
                // still returns normally.
                try {
                    dialog.show();
                    return;
                } catch (Throwable error) {
                    com.bumptech.glide.c.d("mspl", "showDialog ");
                    StringWriter stringWriter = new StringWriter();
                    error.printStackTrace(new PrintWriter(stringWriter));
                    stringWriter.toString();
                    return;
                }

            case 11:
                DownloadTask downloadTask = (DownloadTask) this.target;
                // The directory is passed to FileUtils.delete when it exists and is then
                // recreated, so each download starts from a fresh directory.
                File file = new File(downloadTask.downloadDir);
                if (file.exists()) {
                    FileUtils.delete(downloadTask.downloadDir);
                }
                file.mkdir();
                DownloadRequest downloadRequest = (DownloadRequest) this.primaryArg;
                String url = downloadRequest.url;
                // The zip always goes to downloading.zip inside that directory; for example, a
                // downloadDir of /data/x gives /data/x/downloading.zip.
                String zipPath = ((DownloadTask) this.target).downloadDir + "/downloading.zip";
                DownloadCallback callback = (DownloadCallback) this.secondaryArg;
                try {
                    HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(url).openConnection();
                    httpURLConnection.connect();
                    // Only HTTP 200 writes the file. Any other code disconnects, then is thrown
                    // and handled by the same catch as I/O errors.
                    if (httpURLConnection.getResponseCode() == 200) {
                        httpURLConnection.getContentLength();
                        File zipFile = new File(zipPath);
                        if (zipFile.exists()) {
                            // Any leftover zip from an earlier run is removed before the output
                            // stream is opened.
                            zipFile.delete();
                        }
                        try (InputStream inputStream = httpURLConnection.getInputStream();
                             FileOutputStream fileOutputStream = new FileOutputStream(zipFile)) {
                            // Copies in 4096-byte chunks until read returns -1; try-with-resources
                            // closes both streams whether the copy finishes or throws.
                            byte[] buffer = new byte[4096];
                            while (true) {
                                int read = inputStream.read(buffer);
                                if (read == -1) {
                                    break;
                                }
                                fileOutputStream.write(buffer, 0, read);
                            }
                            // Completion is signalled only after the whole body has been copied;
                            // an exception during the copy goes to the outer catch instead.
                            callback.onDownloadComplete();
                        }
                        return;
                    }
                    int responseCode = httpURLConnection.getResponseCode();
                    httpURLConnection.disconnect();
                    throw new IOException("Server returned HTTP " + responseCode);
                } catch (Throwable downloadError) {
                    callback.getClass();
                    com.bumptech.glide.c.e(downloadError);
                    ((DownloadTask) callback.task).downloading = false;
                    return;
                }
            default:
                try {
                    // Prefers the launcher's activity. When it is null, ErrActNull2 is logged and
                    // bizContext's context is used instead, and if that is also null nothing is
                    // started.
                    if (((AdActivityLauncher) this.target).activity != null) {
                        ((AdActivityLauncher) this.target).activity.startActivity((Intent) this.primaryArg);
                    } else {
                        ErrorLogger.logEvent(((AdActivityLauncher) this.target).bizContext, "biz", "ErrActNull2", "");
                        Context fallbackContext = ((AdActivityLauncher) this.target).bizContext.context;
                        if (fallbackContext != null) {
                            fallbackContext.startActivity((Intent) this.primaryArg);
                        }
                    }
                    return;
                } catch (Throwable startError) {
                    ErrorLogger.logError(((AdActivityLauncher) this.target).bizContext, "biz", "ErrActEx2", startError);
                    AdActivityLauncher launcher = (AdActivityLauncher) this.target;
                    SchemeReporter.report(launcher.activity, launcher.bizContext, "startActivityEx");
                    Object lock = this.secondaryArg;
                    // The result is written and notify is called while holding the monitor in
                    // secondaryArg, which notify requires; one thread waiting on that object wakes
                    // and can read scheme_failed.
                    synchronized (lock) {
                        try {
                            ((AdActivityLauncher) this.target).result = "scheme_failed";
                            this.secondaryArg.notify();
                        } catch (Throwable notifyError) {
                            ErrorLogger.logError(((AdActivityLauncher) this.target).bizContext, "biz", "BSAResultEx", notifyError);
                        }
                    }
                    return;
                }
        }
    }
}
