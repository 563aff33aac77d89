/*
 * Runs one of many small deferred actions on a single object, chosen by the integer kind fixed at
 * construction. run() switches on kind, casts target to the type that branch expects, and then
 * acts: it builds or releases ad objects, delivers load results to listeners, drains a reference
 * queue, runs a fragment's pending work, maps click counts to player commands, or flushes
 * identifier counters to a content provider. Only target is shared with other code, and some
 * branches read and write fields on it or on static counters. A kind with no case, such as 13,
 * falls to the default branch, so the kind must match the type of target.
 */
package app.kuaishou.bridge;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.bumptech.glide.RequestManager;
import com.bytedance.sdk.openadsdk.mediation.MediationApiLog;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.qmuiteam.qmui.arch.QMUIFragment;

import java.util.ArrayList;
import java.util.Iterator;

import cache.ActiveResourceCache;
import cache.ResourceReference;
import drag.DragView;
import errors.ErrorReporter;
import events.DownloadCallback;
import gdt.GdtRewardVideoLoader;
import logging.AnimLogger;
import app.audio.CountdownState;
import render.RedrawableView;
import screen.ActivityCloser;
import snow.player.PlayerService;
import support.LoadResult;
import support.LoadTask;
import support.ProviderClient;
import support.ResultListener;
import vivoid.IdentifierStats;

public final class DispatchRunnable implements Runnable {
    /**
     * Chooses the branch in run(); target must have the class that branch casts to, or run()
     * throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    /**
     * Arguments come as (target, kind), the reverse of the field order.
     */
    public DispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                DrawAdLoader drawAdLoader = (DrawAdLoader) this.target;
                // The draw view is built only when an ad is loaded and the context held by the
                // reference is still alive; otherwise nothing happens and no render callback
                // fires.
                if (drawAdLoader.drawAd != null) {
                    Context context = (Context) drawAdLoader.contextRef.get();
                    if (context != null) {
                        drawAdLoader.drawView = drawAdLoader.drawAd.getDrawView(context);
                        // Render success reports the ad size's width and height, not the measured
                        // size of the created view.
                        drawAdLoader.notifyRenderSuccess(drawAdLoader.adSize.getWidth(), drawAdLoader.adSize.getHeight());
                        return;
                    }
                    return;
                }
                return;
            case 1:
                ((AppStore) this.target).update();
                return;
            case 2:
                ((NativeAdWrapper) this.target).render();
                return;
            case 3:
                NativeAdLoader nativeAdLoader = (NativeAdLoader) this.target;
                KsNativeAd ksNativeAd = nativeAdLoader.nativeAd;
                if (ksNativeAd != null) {
                    // The listener is cleared before the field is nulled so the ad stops calling
                    // back into this loader; running it twice is harmless because the null check
                    // skips the second time.
                    ksNativeAd.setVideoPlayListener(null);
                    nativeAdLoader.nativeAd = null;
                    return;
                }
                return;
            case 4:
                FullVideoLoader fullVideoLoader = (FullVideoLoader) this.target;
                fullVideoLoader.getClass();
                MediationApiLog.i("TMe", "ks_KsFullVideoLoader onDestroy");
                KsFullScreenVideoAd ksFullScreenVideoAd = fullVideoLoader.fullScreenVideoAd;
                if (ksFullScreenVideoAd != null) {
                    // Same release pattern as the native case: detach the interaction listener,
                    // then drop the reference.
                    ksFullScreenVideoAd.setFullScreenVideoAdInteractionListener(null);
                    fullVideoLoader.fullScreenVideoAd = null;
                    return;
                }
                return;
            case 5:
                InterstitialAdLoader interstitialAdLoader = (InterstitialAdLoader) this.target;
                KsInterstitialAd ksInterstitialAd = interstitialAdLoader.interstitialAd;
                if (ksInterstitialAd != null) {
                    ksInterstitialAd.setAdInteractionListener(null);
                    interstitialAdLoader.interstitialAd = null;
                    return;
                }
                return;
            case 6:
                RewardVideoLoader rewardVideoLoader = (RewardVideoLoader) this.target;
                KsRewardVideoAd ksRewardVideoAd = rewardVideoLoader.rewardVideoAd;
                if (ksRewardVideoAd != null) {
                    ksRewardVideoAd.setRewardAdInteractionListener(null);
                    rewardVideoLoader.rewardVideoAd = null;
                    return;
                }
                return;
            case 7:
                GdtRewardVideoLoader gdtRewardVideoLoader = (GdtRewardVideoLoader) this.target;
                // The cast truncates toward zero, so a cpm of 12.9 is sent as 12.
                gdtRewardVideoLoader.rewardVideoAd.sendWinNotification((int) gdtRewardVideoLoader.getCpm());
                return;
            case 8:
                // Nothing is delivered until the task holds a result; a value that is not null
                // means success, otherwise the stored exception goes to failure listeners.
                if (((LoadTask) this.target).result != null) {
                    LoadTask loadTask = (LoadTask) this.target;
                    LoadResult loadResult = loadTask.result;
                    Object value = loadResult.value;
                    if (value != null) {
                        synchronized (loadTask) {
                            // Listeners are copied under the task's lock, so a listener that adds
                            // or removes listeners on this thread changes the live list, not the
                            // one being iterated.
                            ArrayList successListeners = new ArrayList(loadTask.successListeners);
                            Iterator it = successListeners.iterator();
                            while (it.hasNext()) {
                                ((ResultListener) it.next()).onResult(value);
                            }
                        }
                        return;
                    }
                    Throwable exception = loadResult.exception;
                    synchronized (loadTask) {
                        ArrayList failureListeners = new ArrayList(loadTask.failureListeners);
                        // With no failure listener the exception is only logged as a warning and
                        // is not rethrown.
                        if (failureListeners.isEmpty()) {
                            AnimLogger.warning("Lottie encountered an error but no failure listener was added:", exception);
                        } else {
                            Iterator it = failureListeners.iterator();
                            while (it.hasNext()) {
                                ((ResultListener) it.next()).onResult(exception);
                            }
                        }
                    }
                    return;
                }
                return;
            case 9:
                ActivityCloser activityCloser = (ActivityCloser) this.target;
                activityCloser.activity.finish();
                return;
            case 10:
                try {
                    // Any Exception from processing is passed to the error reporter and not
                    // propagated to the thread running this.
                    DownloadCallback.process((DownloadCallback) this.target);
                    return;
                } catch (Exception e) {
                    ErrorReporter.report(e);
                    return;
                }
            case 11:
                RequestManager requestManager = (RequestManager) this.target;
                requestManager.c.g(requestManager);
                return;
            case 12:
                ActiveResourceCache activeResources = (ActiveResourceCache) this.target;
                activeResources.getClass();
                // remove() blocks until a reference is queued, so this kind needs a dedicated
                // thread; an interrupt re-sets the flag and ends the loop.
                while (true) {
                    try {
                        // Each dequeued reference goes to cleanup; this loop has no other exit
                        // than interruption.
                        activeResources.cleanup((ResourceReference) activeResources.referenceQueue.remove());
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            case 16:
                QMUIFragment qMUIFragment = (QMUIFragment) this.target;
                // Pending runnables run only while the fragment is resumed; if it is not, the list
                // is left untouched.
                if (qMUIFragment.isResumed()) {
                    ArrayList pendingRunnables = qMUIFragment.m;
                    if (pendingRunnables != null) {
                        if (!pendingRunnables.isEmpty()) {
                            Iterator it2 = pendingRunnables.iterator();
                            while (it2.hasNext()) {
                                ((Runnable) it2.next()).run();
                            }
                        }
                        // The list is set to null after draining, so each queued runnable runs at
                        // most once; a later queue must create a new list.
                        qMUIFragment.m = null;
                        return;
                    }
                    return;
                }
                return;
            case 17:
                ((DragView) this.target).setDragState(0);
                return;
            case 18:
                ((RedrawableView) this.target).invalidate();
                return;
            case 21:
                CountdownState clickCounter = (CountdownState) this.target;
                PlayerService playerService = clickCounter.service;
                // The click count picks the command: 1 toggles play and pause, 2 skips forward, 3
                // skips back, and any other count does nothing. For example, two clicks call
                // skipToNext once.
                switch (clickCounter.clickCount) {
                    case 1:
                        playerService.player.playPause();
                        break;
                    case 2:
                        playerService.player.skipToNext();
                        break;
                    case 3:
                        playerService.player.skipToPrevious();
                        break;
                }
                // The count goes back to zero in every case, so the next burst of clicks starts
                // counting from scratch.
                clickCounter.clickCount = 0;
                return;
            default:
                // Sums all twelve static counters across the three identifier groups; at zero
                // nothing is sent and no counter changes.
                if (IdentifierStats.oaidQueries + IdentifierStats.oaidHits + IdentifierStats.oaidMisses + IdentifierStats.oaidErrors + (IdentifierStats.vaidQueries + IdentifierStats.vaidHits + IdentifierStats.vaidMisses + IdentifierStats.vaidErrors) + ((IdentifierStats.aaidQueries + IdentifierStats.aaidHits) + IdentifierStats.aaidMisses + IdentifierStats.aaidErrors) > 0) {
                    ContentValues contentValues = new ContentValues();
                    // Each group's four counters are formatted into one value, keyed by the group
                    // name, so one row holds all three groups.
                    contentValues.put("oaid", IdentifierStats.formatCounts((IdentifierStats) this.target, IdentifierStats.oaidQueries, IdentifierStats.oaidHits, IdentifierStats.oaidMisses, IdentifierStats.oaidErrors));
                    contentValues.put("vaid", IdentifierStats.formatCounts((IdentifierStats) this.target, IdentifierStats.vaidQueries, IdentifierStats.vaidHits, IdentifierStats.vaidMisses, IdentifierStats.vaidErrors));
                    contentValues.put("aaid", IdentifierStats.formatCounts((IdentifierStats) this.target, IdentifierStats.aaidQueries, IdentifierStats.aaidHits, IdentifierStats.aaidMisses, IdentifierStats.aaidErrors));
                    ContentValues[] contentValuesArr = new ContentValues[1];
                    contentValuesArr[0] = contentValues;
                    ProviderClient providerClient = IdentifierStats.providerClient;
                    providerClient.getClass();
                    Uri uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/STATISTICS_vivo");
                    if (uri != null) {
                        try {
                            // The logged number is the row count that bulkInsert returns; an
                            // exception from the resolver is caught and logged without detail.
                            Log.d("VMS_SDK_DB", "insert:" + providerClient.context.getContentResolver().bulkInsert(uri, contentValuesArr));
                        } catch (Exception e) {
                            Log.e("VMS_SDK_DB", "return insert is error");
                        }
                    }
                    // All twelve counters are zeroed even when the insert failed, so counts from a
                    // failed flush are not sent again.
                    IdentifierStats.oaidMisses = 0;
                    IdentifierStats.oaidHits = 0;
                    IdentifierStats.vaidHits = 0;
                    IdentifierStats.aaidHits = 0;
                    IdentifierStats.oaidErrors = 0;
                    IdentifierStats.vaidErrors = 0;
                    IdentifierStats.aaidErrors = 0;
                    IdentifierStats.oaidQueries = 0;
                    IdentifierStats.vaidQueries = 0;
                    IdentifierStats.aaidQueries = 0;
                    IdentifierStats.vaidMisses = 0;
                    IdentifierStats.aaidMisses = 0;
                }
                return;
        }
    }
}
