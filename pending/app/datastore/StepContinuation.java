package app.datastore;

import continuation.ContinuationHandle;
import coroutine.SuspendContinuation;

public final class StepContinuation extends SuspendContinuation {
    public Object state;
    public Object result;
    public int label;
    public final DataStoreRepository repository;

    public StepContinuation(DataStoreRepository dataStoreRepository, ContinuationHandle continuation) {
        super(continuation);
        this.repository = dataStoreRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit so loadData knows it is resuming with this frame rather than starting
        // anew.
        this.label |= Integer.MIN_VALUE;
        return this.repository.loadData(this);
    }
}
