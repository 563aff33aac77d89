/*
 * Marker value for the closed splash state. Every ClosedState equals every other one and shares
 * one fixed hash. SplashAdLaunchTask pushes instance into the splash state flow.
 */
package ad.splash;

public final class ClosedState {
    public static final ClosedState instance = new ClosedState();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality is by type, so even a separately built ClosedState equals instance.
        if (!(obj instanceof ClosedState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1413052477;
    }

    @Override
    public final String toString() {
        return "Closed";
    }
}
