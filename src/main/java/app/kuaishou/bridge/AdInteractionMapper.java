package app.kuaishou.bridge;

/**
 * Turns a Kuaishou interaction type into the mediation's: 1 (install an app) into 4 (download),
 * 2 (open a page) into 3 (landing page), anything else into -1 (unknown).
 */
public final class AdInteractionMapper {
    private AdInteractionMapper() {
    }

    public static int mapInteractionType(int ksInteractionType) {
        switch (ksInteractionType) {
            case 1:
                return 4;
            case 2:
                return 3;
            default:
                // Any unlisted type, including 0 and negative values, maps to -1.
                return -1;
        }
    }
}
