/*
 * Continuation object that stores the result and label of a suspended LocalInsertAdLoader.loadAd
 * call.
 */
package ad.interstitial;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend frame that re-enters LocalInsertAdLoader.loadAd when resumed
public final class LoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final LocalInsertAdLoader loader;

    public LoadContinuation(LocalInsertAdLoader loader, Continuation completion) {
        super(completion);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label while keeping its lower bits, then calls loadAd again with a
        // null activity and this frame.
        this.label |= Integer.MIN_VALUE;
        return this.loader.loadAd(null, this);
    }
}
