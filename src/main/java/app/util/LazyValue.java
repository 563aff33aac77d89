/*
 * Computes a Boolean once, on the first get, and caches it under double-checked locking.
 */
package app.util;

public abstract class LazyValue {
    public Boolean value;
    public volatile boolean initialized;

    public final Object get() {
        if (this.initialized) {
            return this.value;
        }

        // Double-checked locking pattern
        synchronized (this) {
            if (!this.initialized) {
                this.value = compute();
                // The flag is written after value, so the volatile flag publishes it. If compute
                // throws, the flag stays false and get retries.
                this.initialized = true;
            }
            return this.value;
        }
    }

    public abstract Boolean compute();
}
