package app.key;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

// A key that adds nothing to the digest.
public final class EmptySignature implements Key {
    /**
     * Shared instance; it writes no bytes, so every use contributes the same empty input to a
     * digest.
     */
    public static final EmptySignature INSTANCE = new EmptySignature();

    @Override
    public final void updateDiskCacheKey(MessageDigest digest) {
    }

    @Override
    public final String toString() {
        return "EmptySignature";
    }
}
