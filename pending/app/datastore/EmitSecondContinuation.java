package app.datastore;

import continuation.ContinuationHandle;
import coroutine.SuspendContinuation;

public final class EmitSecondContinuation extends SuspendContinuation {
    public Object result;
    public int label;
    public final ValueCollector emitter;

    public EmitSecondContinuation(ValueCollector asyncEmitter, ContinuationHandle continuation) {
        super(continuation);
        emitter = asyncEmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sign bit flags a resumed call, letting emit carry on from the stored label.
        label |= Integer.MIN_VALUE;
        return emitter.emit(null, this);
    }
}
