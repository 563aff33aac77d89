/*
 * Resumption frame for DataStoreRepository.loadData: each resume stores the incoming result, sets
 * the sign bit of label so loadData treats this object as its own resumed frame, and re-enters
 * loadData with it.
 */
package app.datastore;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepContinuation extends ContinuationImpl {
    public Object state;
    public Object result;
    public int label;
    public final DataStoreRepository repository;

    public StepContinuation(DataStoreRepository dataStoreRepository, Continuation continuation) {
        super(continuation);
        this.repository = dataStoreRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.loadData(this);
    }
}
