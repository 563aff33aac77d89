package app.datastore;

import androidx.datastore.preferences.core.MutablePreferences;

import base.UnitValue;
import continuation.ContinuationHandle;
import kotlin.coroutines.internal.ContinuationLambda;
import functions.AdAction;

public final class ClearPreferencesAction extends ContinuationLambda implements AdAction {
    public Object preferences;

    public ClearPreferencesAction(int i, ContinuationHandle continuation) {
        super(i, continuation);
    }

    @Override
    public final ContinuationHandle create(Object obj, ContinuationHandle continuation) {
        // Always built with arity 2, whatever arity this instance was given.
        ClearPreferencesAction adItemHolder$clearPreferences$2$1 = new ClearPreferencesAction(2, continuation);
        adItemHolder$clearPreferences$2$1.preferences = obj;
        return adItemHolder$clearPreferences$2$1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ClearPreferencesAction) create((MutablePreferences) obj, (ContinuationHandle) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Checks the incoming result first; only then is every stored key removed.
        com.bumptech.glide.e_2.n(obj);
        ((MutablePreferences) this.preferences).clear();
        return UnitValue.INSTANCE;
    }
}
