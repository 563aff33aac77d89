/*
 * Lifecycle observer that attaches itself to the given lifecycle as soon as it is built and
 * detaches on ON_DESTROY. Its constructor also walks the class hierarchy by reflection, and any
 * error in that walk is swallowed. Instances are the values detached by EffectRemovalObserver when
 * their key is removed.
 */
package app.support;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import e6.e_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class TypeArgObserver implements LifecycleEventObserver {
    public final Lifecycle lifecycle;

    public TypeArgObserver(e_2 handler, Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
        // Registering inside the constructor means the observer starts getting events before the
        // reflection below runs.
        lifecycle.addObserver(this);
        // Looks up the first generic type argument; the result is not kept
        try {
            Class cls;
            // The loop climbs from e_2 until it finds the class whose direct superclass is
            // CryptoUtil. If no such class exists, cls ends up null and the lookup is skipped.
            for (cls = e_2.class; cls != null && cls.getSuperclass() != CryptoUtil.class; cls = cls.getSuperclass()) {
            }
            if (cls != null) {
                Type genericSuperclass = cls.getGenericSuperclass();
                if (genericSuperclass instanceof ParameterizedType) {
                    Type[] actualTypeArguments = ((ParameterizedType) genericSuperclass).getActualTypeArguments();
                    if (actualTypeArguments.length > 0) {
                        Class cls2 = (Class) actualTypeArguments[0];
                    }
                }
            }
        } catch (Throwable unused) {
        }
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // Only ON_DESTROY has an effect. Removing the observer then stops further callbacks.
        if (event != Lifecycle.Event.ON_START && event == Lifecycle.Event.ON_DESTROY) {
            this.lifecycle.removeObserver(this);
        }
    }
}
