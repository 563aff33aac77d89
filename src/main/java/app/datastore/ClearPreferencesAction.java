/*
 * Empties a preferences object. It is a suspend lambda: invoke hands the MutablePreferences to a
 * fresh copy built by create, and invokeSuspend removes every entry from it before returning Unit.
 */
package app.datastore;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.internal.ContinuationLambda;
import kotlin.jvm.functions.Function2;

public final class ClearPreferencesAction extends ContinuationLambda implements Function2<Object, Object, Object> {
    public Object preferences;

    /**
     * The arity given here goes to the base class; create always rebuilds with 2, matching the two
     * arguments of invoke.
     */
    public ClearPreferencesAction(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ClearPreferencesAction adItemHolder$clearPreferences$2$1 = new ClearPreferencesAction(2, continuation);
        adItemHolder$clearPreferences$2$1.preferences = obj;
        return adItemHolder$clearPreferences$2$1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ClearPreferencesAction) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed Result is rethrown here, so the clear is skipped.
        kotlin.ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.preferences).clear();
        return Unit.INSTANCE;
    }
}
