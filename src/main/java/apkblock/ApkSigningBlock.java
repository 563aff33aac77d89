package apkblock;

import java.nio.ByteBuffer;

/**
 * An APK Signing Block as read from the file (little-endian, with its leading size field) and the
 * offset in the file where it starts.
 */
public final class ApkSigningBlock {
    public final ByteBuffer block;
    /**
     * Offset in the file of the block's first byte, its leading size field.
     */
    public final long offset;

    public ApkSigningBlock(ByteBuffer block, long offset) {
        this.block = block;
        this.offset = offset;
    }
}
