/*
 * Lifecycle callback that cleans up a registry entry when its owner is destroyed. On ON_DESTROY it
 * removes the entry stored under key from the registry's b map. It then detaches that observer
 * from the lifecycle it registered with.
 */
package app.support;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.qmuiteam.qmui.arch.effect.QMUIFragmentEffectRegistry;

public final class EffectRemovalObserver implements LifecycleEventObserver {
    public final int key;
    public final QMUIFragmentEffectRegistry registry;

    public EffectRemovalObserver(QMUIFragmentEffectRegistry qMUIFragmentEffectRegistry, int i) {
        this.registry = qMUIFragmentEffectRegistry;
        this.key = i;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // All other events are ignored, so the entry lives until destroy.
        if (Lifecycle.Event.ON_DESTROY.equals(event)) {
            QMUIFragmentEffectRegistry qMUIFragmentEffectRegistry = this.registry;
            TypeArgObserver typeArgObserver = (TypeArgObserver) qMUIFragmentEffectRegistry.b.remove(Integer.valueOf(this.key));
            // A missing key, for example after a second ON_DESTROY, leaves nothing to detach.
            if (typeArgObserver != null) {
                typeArgObserver.lifecycle.removeObserver(typeArgObserver);
            }
        }
    }
}
