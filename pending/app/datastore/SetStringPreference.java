package app.datastore;

import androidx.datastore.preferences.core.MutablePreferences;

import base.UnitValue;
import continuation.ContinuationHandle;
import kotlin.coroutines.internal.ContinuationLambda;
import functions.AdAction;

public final class SetStringPreference extends ContinuationLambda implements AdAction {
    public final String value;
    public Object preferences;

    /**
     * Arity 2: the action takes the mutable preferences and a continuation.
     */
    public SetStringPreference(String str, ContinuationHandle continuation) {
        super(2, continuation);
        this.value = str;
    }

    @Override
    public final ContinuationHandle create(Object obj, ContinuationHandle continuation) {
        // Each run gets a fresh copy carrying the same value, with the preferences attached
        // afterwards.
        SetStringPreference setStringPreference = new SetStringPreference(this.value, continuation);
        setStringPreference.preferences = obj;
        return setStringPreference;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetStringPreference) create((MutablePreferences) obj, (ContinuationHandle) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Called on the incoming result before any write, so a failed result stops the edit before
        // the key is set.
        com.bumptech.glide.e_2.n(obj);
        ((MutablePreferences) this.preferences).set(DataStoreRepository.SAVED_STRING_KEY, this.value);
        return UnitValue.INSTANCE;
    }
}
