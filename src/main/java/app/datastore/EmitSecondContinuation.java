/*
 * Resumption frame for a flow emit: a resume stores the incoming result, flags label with its sign
 * bit as resumed, and re-invokes emitter.emit with null and this same frame.
 */
package app.datastore;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitSecondContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector emitter;

    public EmitSecondContinuation(FlowCollector asyncEmitter, Continuation continuation) {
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
