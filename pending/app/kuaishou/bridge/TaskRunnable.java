package app.kuaishou.bridge;

import android.content.Context;
import android.os.ConditionVariable;
import android.os.Process;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.ralterix.android.ad.activity.LocalRewardActivity;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.android.HandlerDispatcher;

import common.RecordPref;
import common.StatUploader;
import rpc.ReportClient;
import store.RecordStore;

/**
 * Runs one of many small tasks, chosen by kind. Target is the object acted on and argument is its
 * input. Each branch casts them to the types it expects, so a kind paired with the wrong objects
 * fails with ClassCastException when run, not when constructed.
 */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public Object argument;

    /**
     * Takes argument first and kind last, unlike the kind-first constructor below; both fill the
     * same fields.
     */
    public TaskRunnable(Object r1, Object target, int i) {
        this.kind = i;
        this.argument = r1;
        this.target = target;
    }

    @Override
    public final void run() {
        // Shared counter for the loops in kinds 13 and 25.
        int i = 0;
        switch (this.kind) {
            case 11:
                ((View) this.argument).setEnabled(true);
                return;
            case 12:
                try {
                    // lastResult is overwritten on both paths: with the real reply on success, or
                    // with a failure result on any throwable.
                    ReportClient.lastResult = ((ReportClient) this.target).dataReportService.reportData((DataReportRequest) this.argument);
                    Log.d("APSecuritySdk", "rpc success");
                } catch (Throwable error) {
                    DataReportResult dataReportResult = new DataReportResult();
                    ReportClient.lastResult = dataReportResult;
                    dataReportResult.success = false;
                    // The stack trace is rendered twice, once into resultCode and once into the
                    // debug log.
                    StringWriter stringWriter = new StringWriter();
                    error.printStackTrace(new PrintWriter(stringWriter));
                    dataReportResult.resultCode = "static data rpc upload error, " + stringWriter.toString();
                    StringWriter stringWriter2 = new StringWriter();
                    error.printStackTrace(new PrintWriter(stringWriter2));
                    Log.d("APSecuritySdk", "rpc failed:" + stringWriter2.toString());
                }
                return;
            case 13:
                // A non-empty argument is uploaded first, and a failed upload stops the task
                // before any stored records are sent. An empty argument goes straight to draining
                // the store.
                if (!TextUtils.isEmpty((String) this.argument)) {
                    Context context = (Context) this.target;
                    if (!StatUploader.upload(context, (String) this.argument)) {
                        return;
                    }
                }
                // Sends at most 4 stored records per run. It stops at the first empty peek or
                // failed upload. For example, 6 stored records with all uploads succeeding means 4
                // sent in this run.
                while (i < 4) {
                    Context peekContext = (Context) this.target;
                    // Peeks the first stored record, or null when none is stored
                    String value = null;
                    // Holds the RecordPref class lock while reading, so code locking on the same
                    // class cannot change the store mid-read.
                    synchronized (RecordPref.class) {
                        Log.d("RecordPref", "stat peek");
                        if (peekContext != null) {
                            RecordStore store = RecordPref.load(peekContext);
                            // LinkedHashMap iterates in insertion order, so this reads the
                            // earliest inserted record. It only reads the record; nothing here
                            // removes it.
                            if (!((LinkedHashMap) store.records).isEmpty()) {
                                try {
                                    value = (String) ((Map.Entry) ((LinkedHashMap) store.records).entrySet().iterator().next()).getValue();
                                } catch (Throwable error) {
                                    Log.e("RecordPref", "stat peek failed", error);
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
            case 15:
                // The condition is opened in finally, so a thread waiting on it is released even
                // if the runnable throws.
                Object condition = this.target;
                try {
                    ((Runnable) this.argument).run();
                    return;
                } finally {
                    ((ConditionVariable) condition).open();
                }
            case 16:
                // 10 is THREAD_PRIORITY_BACKGROUND, applied to the current thread before the work
                // runs.
                Process.setThreadPriority(10);
                ((Runnable) this.argument).run();
                return;
            case 20:
                LocalRewardActivity localRewardActivity = (LocalRewardActivity) this.argument;
                ImageView imageView = localRewardActivity.bottomImageView;
                if (imageView != null) {
                    RequestManager requestManager = Glide.with(imageView);
                    String url = (String) this.target;
                    RequestBuilder builder = requestManager.load(url);
                    ImageView imageView2 = localRewardActivity.bottomImageView;
                    if (imageView2 != null) {
                        builder.into(imageView2);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("bottomImageView");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("bottomImageView");
                throw null;
            case 23:
                ((CancellableContinuation) this.target).resumeUndispatched((CoroutineDispatcher) this.argument, Unit.INSTANCE);
                return;
            case 24:
                ((CancellableContinuation) this.argument).resumeUndispatched(((HandlerDispatcher) this.target), Unit.INSTANCE);
                return;
            default:
                // Resumes the continuation held in argument with a result built from the exception
                // held in target.
                IntrinsicsKt.intercepted((Continuation) this.argument).resumeWith(ResultKt.createFailure((Exception) this.target));
                return;
        }
    }

    public TaskRunnable(int i, Object target, Object obj) {
        this.kind = i;
        this.target = target;
        this.argument = obj;
    }
}
