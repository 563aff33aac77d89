/*
 * Stores one fixed string under DataStoreRepository.SAVED_STRING_KEY in a preferences object. It
 * is a two-argument suspend lambda: invoke binds the MutablePreferences to a fresh copy via
 * create, then invokeSuspend writes the value and replaces any earlier one.
 */
package app.datastore;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.internal.ContinuationLambda;
import kotlin.jvm.functions.Function2;

public final class SetStringPreference extends ContinuationLambda implements Function2<Object, Object, Object> {
    public final String value;
    /**
     * Set only on copies made by create; the constructor leaves it null.
     */
    public Object preferences;

    public SetStringPreference(String str, Continuation continuation) {
        super(2, continuation);
        this.value = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SetStringPreference setStringPreference = new SetStringPreference(this.value, continuation);
        setStringPreference.preferences = obj;
        return setStringPreference;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetStringPreference) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed Result is rethrown before the write, so nothing is written on that path.
        kotlin.ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.preferences).set(DataStoreRepository.SAVED_STRING_KEY, this.value);
        return Unit.INSTANCE;
    }
}
