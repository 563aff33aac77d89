/*
 * Resumption frame for a flow emit: each resume records the result, sets the sign bit of label to
 * mark the frame as resumed, and calls emitter.emit again with a null value and this frame.
 */
package app.datastore;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector emitter;

    public EmitContinuation(FlowCollector asyncEmitter, Continuation continuation) {
        super(continuation);
        emitter = asyncEmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return emitter.emit(null, this);
    }
}
