/*
 * Runs one deferred action on a target object, often with an extra argument, the branch being
 * chosen by the integer kind. Most branches show or load ads on an Activity, Context or ViewGroup,
 * wrap another Runnable with a thread priority, a StrictMode policy or a ConditionVariable signal,
 * drain stored statistics, or resume Kotlin coroutine continuations. Argument is the only mutable
 * field: the limited-dispatcher branch overwrites it with each task it runs and may re-dispatch
 * this same object. Three constructors take the same fields in different orders, so callers must
 * pass values in the order of the one they use.
 */
package app.kuaishou.bridge;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.ConditionVariable;
import android.os.Process;
import android.os.StrictMode;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.github.gzuliyujiang.dialog.ModalDialog;
import com.ralterix.android.ad.activity.LocalRewardActivity;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.qmuiteam.qmui.widget.pullLayout.QMUIPullLayout;
import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.android.HandlerDispatcher;

import callback.ResultCallback;
import cleanup.Cleaner;
import common.ErrorLogger;
import common.RecordPref;
import common.StatUploader;
import dispatch.LimitedWorkerDispatcher;
import events.DownloadCallback;
import events.EventDispatcher;
import events.QueuedPost;
import executor.ExecutorThreadFactory;
import gdt.AdEventLogger;
import gdt.GdtFullScreenLoader;
import gdt.GdtRewardVideoLoader;
import gdt.GdtSplashLoader;
import gdt.GdtVideoAdLoader;
import input.InputView;
import keyboard.KeyInjector;
import payconfig.PayConfig;
import paymodel.PayCallback;
import payui.AdActivityLauncher;
import payui.PayResultCallback;
import security.SecurityReporter;
import store.RecordStore;
import strategy.ThrowableStrategy;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    /**
     * Not final: the limited-dispatcher branch replaces it with the next task, so after run() it
     * may no longer hold what was passed in.
     */
    public Object argument;

    /**
     * Order here is (argument, target, kind).
     */
    public TaskRunnable(Object argument, Object target, int kind) {
        this.kind = kind;
        this.argument = argument;
        this.target = target;
    }

    @Override
    public final void run() {
        // Loop counter used by two branches: stat draining counts up to four rounds and the
        // limited dispatcher counts tasks run before it may yield.
        int i = 0;
        switch (this.kind) {
            case 0:
                ((FullVideoLoader) this.target).showAd(((Activity) this.argument));
                return;
            case 1:
                InterstitialAdLoader interstitialAdLoader = (InterstitialAdLoader) this.target;
                if (interstitialAdLoader.interstitialAd != null) {
                    // Sound is enabled exactly when the loader does not report muted; with no
                    // loaded ad this does nothing.
                    interstitialAdLoader.interstitialAd.showInterstitialAd((Activity) this.argument, interstitialAdLoader.isMuted() ? new KsVideoPlayConfig.Builder().videoSoundEnable(false).build() : new KsVideoPlayConfig.Builder().videoSoundEnable(true).build());
                    return;
                }
                return;
            case 2:
                ((RewardVideoLoader) this.target).showAd(((Activity) this.argument));
                return;
            case 3:
                ((SplashAdLoader) this.target).showAd(((ViewGroup) this.argument));
                return;
            case 4:
                ((GdtFullScreenLoader) this.target).loadAd(((Context) this.argument));
                AdEventLogger.log(((Context) this.argument), TaskRunnable.class.getName());
                return;
            case 5:
                GdtFullScreenLoader fullScreenLoader = (GdtFullScreenLoader) this.target;
                Activity interstitialActivity = (Activity) this.argument;
                UnifiedInterstitialAD unifiedInterstitialAD = fullScreenLoader.interstitialAd;
                if (unifiedInterstitialAD != null) {
                    unifiedInterstitialAD.showFullScreenAD(interstitialActivity);
                    return;
                }
                return;
            case 6:
                ((GdtVideoAdLoader) this.target).loadAd(((Context) this.argument));
                AdEventLogger.log(((Context) this.argument), TaskRunnable.class.getName());
                return;
            case 7:
                GdtVideoAdLoader videoAdLoader = (GdtVideoAdLoader) this.target;
                Activity videoActivity = (Activity) this.argument;
                // Nothing is shown when the ad, the activity, or a live activity is missing, so a
                // finishing activity never gets the ad.
                if (videoAdLoader.videoAd != null && videoActivity != null && !videoActivity.isFinishing()) {
                    videoAdLoader.videoAd.show(videoActivity);
                    return;
                }
                return;
            case 8:
                ((GdtRewardVideoLoader) this.target).loadAd(((Context) this.argument).getApplicationContext());
                AdEventLogger.log(((Context) this.argument), TaskRunnable.class.getName());
                return;
            case 9:
                GdtRewardVideoLoader rewardVideoLoader = (GdtRewardVideoLoader) this.target;
                Activity rewardActivity = (Activity) this.argument;
                if (rewardVideoLoader.rewardVideoAd != null) {
                    // Under server bidding the ad's own ECPM is set back as its bid price before
                    // showing.
                    if (rewardVideoLoader.serviceConfig.isServerBidding()) {
                        LiteAbstractAD rewardVideoAd = rewardVideoLoader.rewardVideoAd;
                        rewardVideoAd.setBidECPM(rewardVideoAd.getECPM());
                    }
                    rewardVideoLoader.rewardVideoAd.showAD(rewardActivity);
                    return;
                }
                return;
            case 10:
                ((GdtSplashLoader) this.target).showAd(((ViewGroup) this.argument));
                return;
            case 11:
                ((View) this.argument).setEnabled(true);
                return;
            case 12:
                try {
                    // The result is stored in a static field, so a later report overwrites the
                    // earlier one.
                    SecurityReporter.lastResult = ((SecurityReporter) this.target).rpcService.reportData((DataReportRequest) this.argument);
                    Log.d("APSecuritySdk", "rpc success");
                } catch (Throwable error) {
                    DataReportResult dataReportResult = new DataReportResult();
                    SecurityReporter.lastResult = dataReportResult;
                    dataReportResult.success = false;
                    StringWriter stringWriter = new StringWriter();
                    error.printStackTrace(new PrintWriter(stringWriter));
                    dataReportResult.resultCode = "static data rpc upload error, " + stringWriter.toString();
                    StringWriter stringWriter2 = new StringWriter();
                    error.printStackTrace(new PrintWriter(stringWriter2));
                    Log.d("APSecuritySdk", "rpc failed:" + stringWriter2.toString());
                }
                return;
            case 13:
                // A non-empty argument is uploaded first, and if that upload fails the stored
                // records are not touched at all.
                if (!TextUtils.isEmpty((String) this.argument)) {
                    Context context = (Context) this.target;
                    if (!StatUploader.upload(context, (String) this.argument)) {
                        return;
                    }
                }
                // Uploads at most four stored records per run; each round peeks the first one and
                // stops when none is left or an upload returns false.
                while (i < 4) {
                    Context peekContext = (Context) this.target;
                    // Peeks the first stored record, or null when none is stored
                    String value = null;
                    // Reading the store under the class lock keeps the peek from overlapping other
                    // code that locks the same class.
                    synchronized (RecordPref.class) {
                        com.bumptech.glide.c.d("RecordPref", "stat peek");
                        if (peekContext != null) {
                            RecordStore store = RecordPref.load(peekContext);
                            if (!((LinkedHashMap) store.records).isEmpty()) {
                                try {
                                    // Takes the first entry in the map's iteration order; an error
                                    // while reading is logged and leaves value null, which ends
                                    // the loop.
                                    value = (String) ((Map.Entry) ((LinkedHashMap) store.records).entrySet().iterator().next()).getValue();
                                } catch (Throwable error) {
                                    com.bumptech.glide.c.e(error);
                                }
                            }
                        }
                    }
                    if (TextUtils.isEmpty(value) || !StatUploader.upload((Context) this.target, value)) {
                        return;
                    }
                    i++;
                }
                return;
            case 14:
                AdActivityLauncher adActivityLauncher = (AdActivityLauncher) this.target;
                PayCallback payCallback = adActivityLauncher.payCallback;
                // Acts only when a pay callback exists and its activity was never created; then
                // the event is always logged.
                if (payCallback != null && !payCallback.activityCreated) {
                    ErrorLogger.logEvent(payCallback, "biz", "ErrActNotCreated", "");
                    // Only when the config enables failing here is the callback marked and given
                    // the default result, ending the payment with that result.
                    if (PayConfig.getInstance().failOnActNotCreated) {
                        adActivityLauncher.payCallback.notCreatedReported = true;
                        String defaultResult = StatUploader.defaultResult();
                        ResultCallback resultCallback = (ResultCallback) this.argument;
                        ((PayResultCallback) resultCallback).onResult(defaultResult);
                        return;
                    }
                    return;
                }
                return;
            case 15:
                Object condition = this.target;
                try {
                    ((Runnable) this.argument).run();
                    return;
                } finally {
                    ((ConditionVariable) condition).open();
                }
            case 16:
                // Lowers the calling thread to background priority (10) before the task; the
                // change stays on the thread after the task returns.
                Process.setThreadPriority(10);
                ((Runnable) this.argument).run();
                return;
            case 17:
                ExecutorThreadFactory threadFactory = (ExecutorThreadFactory) this.target;
                if (threadFactory.preventNetworkOperations) {
                    // With network operations forbidden, any network call from this thread crashes
                    // it through penaltyDeath.
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                }
                try {
                    ((Runnable) this.argument).run();
                    return;
                } catch (Throwable error) {
                    // The strategy's kind decides what happens to the throwable: 14 drops it
                    // silently, 15 logs it at error level if that level is loggable, and any other
                    // kind rethrows it wrapped in a RuntimeException.
                    int strategyKind = ((ThrowableStrategy) threadFactory.uncaughtThrowableStrategy).kind;
                    if (strategyKind == 14) {
                        return;
                    }
                    if (strategyKind == 15) {
                        if (Log.isLoggable("GlideExecutor", 6)) {
                            Log.e("GlideExecutor", "Request threw uncaught throwable", error);
                            return;
                        }
                        return;
                    }
                    throw new RuntimeException("Request threw uncaught throwable", error);
                }
            case 18:
                ((ModalDialog) this.target).e.setText((CharSequence) this.argument);
                return;
            case 19:
                Cleaner.clean(this.target);
                return;
            case 20:
                LocalRewardActivity localRewardActivity = (LocalRewardActivity) this.argument;
                ImageView imageView = localRewardActivity.bottomImageView;
                if (imageView != null) {
                    // The request is bound to the image view, and the URL in target is loaded as a
                    // Drawable into the same view.
                    RequestManager requestManager = Glide.with(imageView);
                    String url = (String) this.target;
                    requestManager.getClass();
                    RequestBuilder builder = new RequestBuilder(requestManager.glide, requestManager, Drawable.class, requestManager.context).load(url);
                    ImageView imageView2 = localRewardActivity.bottomImageView;
                    if (imageView2 != null) {
                        builder.into(imageView2);
                        return;
                    }
                    // Reaching either of these throws because the activity's bottom image view was
                    // never set.
                    Intrinsics.throwUninitializedPropertyAccessException("bottomImageView");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("bottomImageView");
                throw null;
            case 21:
                QMUIPullLayout pullLayout = (QMUIPullLayout) this.target;
                int pullLayoutValue = QMUIPullLayout.k;
                pullLayout.getClass();
                throw null;
            case 22:
                KeyInjector keyInjector = (KeyInjector) this.target;
                InputView inputView = (InputView) this.argument;
                int keyState = KeyInjector.state;
                keyInjector.getClass();
                // Sends one key-down event (action 0) with code 131 to the view, using the current
                // uptime as both down time and event time.
                inputView.dispatchKeyEvent(new KeyEvent(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), 0, 131, 0, 0, -1, 0));
                return;
            case 23:
                ((CancellableContinuation) this.target).resumeUndispatched((CoroutineDispatcher) this.argument, Unit.INSTANCE);
                return;
            case 24:
                ((CancellableContinuation) this.argument).resumeUndispatched(((HandlerDispatcher) this.target), Unit.INSTANCE);
                return;
            case 25:
                LimitedWorkerDispatcher limitedDispatcher;
                // Runs tasks back to back: an exception goes to the coroutine exception handler
                // instead of ending the loop, and the loop returns once no task is queued.
                do {
                    try {
                        ((Runnable) this.argument).run();
                    } catch (Throwable error) {
                        CoroutineExceptionHandlerKt.handleCoroutineException(EmptyCoroutineContext.INSTANCE, error);
                    }
                    limitedDispatcher = (LimitedWorkerDispatcher) this.target;
                    AtomicIntegerFieldUpdater updater = LimitedWorkerDispatcher.runningWorkers;
                    Runnable next = limitedDispatcher.nextTask();
                    if (next == null) {
                        return;
                    }
                    this.argument = next;
                } while (++i < 16 || !limitedDispatcher.delegate.isDispatchNeeded(limitedDispatcher));
                // Re-dispatches this same object, whose argument now holds the next unrun task, so
                // other work on the delegate can run first.
                limitedDispatcher.delegate.dispatch(limitedDispatcher, this);
                return;
            case 26:
                QueuedPost post = ((DownloadCallback) this.argument).poll();
                if (post == null) {
                    // This branch expects a post to be queued before it runs; an empty queue is
                    // treated as an error.
                    throw new IllegalStateException("No pending post available");
                }
                ((EventDispatcher) this.target).invoke(post);
                return;
            default:
                // Fails the continuation with the exception in target, resuming it through its
                // interceptor instead of on the calling thread.
                IntrinsicsKt.intercepted((Continuation) this.argument).resumeWith(ResultKt.createFailure((Exception) this.target));
                return;
        }
    }

    /**
     * Order here is (kind, target, argument).
     */
    public TaskRunnable(int i, Object target, Object obj) {
        this.kind = i;
        this.target = target;
        this.argument = obj;
    }

    /**
     * Fixes kind at 26 and gives the dispatcher a fresh queue of its own to poll posts from.
     */
    public TaskRunnable(EventDispatcher eventDispatcher) {
        this.kind = 26;
        this.target = eventDispatcher;
        this.argument = new DownloadCallback(27, 0);
    }
}
