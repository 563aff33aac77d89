/*
 * Marker value for the idle splash state. It follows the same pattern as ClosedState: equal by
 * type, with a constant hash and the name "Idle".
 */
package ad.splash;

public final class IdleState {
    public static final IdleState instance = new IdleState();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any IdleState compares equal, not just instance.
        if (!(obj instanceof IdleState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 213225451;
    }

    @Override
    public final String toString() {
        return "Idle";
    }
}
