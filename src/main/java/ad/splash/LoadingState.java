package ad.splash;

/**
 * Singleton splash state while a splash ad is being loaded; every LoadingState compares equal.
 */
public final class LoadingState {
    public static final LoadingState instance = new LoadingState();

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof LoadingState;
    }

    @Override
    public final int hashCode() {
        // A fixed hash keeps hashCode consistent with equals, which treats all instances as equal.
        return 1418215219;
    }

    @Override
    public final String toString() {
        return "Loading";
    }
}
