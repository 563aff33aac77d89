/*
 * Continuation frame for AdManager.loadLocalReward. It stores the state-machine label and the last
 * resumed result, and on resumption it calls loadLocalReward again with itself, so the method
 * picks up where it suspended.
 */
package app.reward;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ads.AdManager;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadRewardContinuation extends ContinuationImpl {

    @NonNull
    public final AdManager loader;

    /**
     * The state index read by loadLocalReward; its sign bit is set on each resumption.
     */
    public int label;

    /**
     * The value or failure passed in on resumption, for loadLocalReward to read.
     */
    public Object result;

    public LoadRewardContinuation(@NonNull AdManager loader, @NonNull Continuation continuation) {
        super(continuation);
        this.loader = loader;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NonNull Object result) {
        this.result = result;
        // Sign bit marks the call as a resumption
        label |= Integer.MIN_VALUE;
        return loader.loadLocalReward(null, this);
    }
}
