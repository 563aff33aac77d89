package app.apk;

/**
 * Thrown when an APK has no APK Signing Block, or its block or ZIP records are malformed.
 */
public final class SignatureBlockNotFoundException extends Exception {
    /**
     * Checked, so every reader of an APK must handle a missing or malformed block.
     */
    public SignatureBlockNotFoundException(String message) {
        super(message);
    }
}
