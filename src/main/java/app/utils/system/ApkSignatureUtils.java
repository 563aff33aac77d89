package app.utils.system;

import apkblock.ApkSigningBlock;
import app.apk.SignatureBlockNotFoundException;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Reads the ID-value pairs of an APK's Signing Block (APK Signature Scheme v2), where a channel can
 * be stored. The ZIP records are checked by DeviceUtils.
 */
public final class ApkSignatureUtils {
    private static final int EOCD_SIZE = 22;
    private static final int EOCD_SIGNATURE = 0x06054b50;

    public static ApkSigningBlock findApkSigningBlock(File apk) throws IOException, SignatureBlockNotFoundException {
        try (RandomAccessFile file = new RandomAccessFile(apk, "r")) {
            long fileSize = file.length();
            // The End of Central Directory record is the last one, followed only by its comment,
            // which is at most 65535 bytes long.
            int maxSearch = (int) Math.min(fileSize, EOCD_SIZE + 0xffff);
            ByteBuffer tail = ByteBuffer.allocate(maxSearch).order(ByteOrder.LITTLE_ENDIAN);
            // Reads the last maxSearch bytes, or the whole file when it is smaller than that.
            file.seek(fileSize - maxSearch);
            file.readFully(tail.array());
            // Searches backwards, starting from the last place where a 22-byte record fits.
            for (int pos = maxSearch - EOCD_SIZE; pos >= 0; pos--) {
                // The comment length at offset 20 must reach exactly to the file end, which
                // rejects signature bytes that sit inside a comment.
                if (tail.getInt(pos) == EOCD_SIGNATURE
                        && (tail.getShort(pos + 20) & 0xffff) == maxSearch - EOCD_SIZE - pos) {
                    tail.position(pos);
                    // Example: a 1000000-byte file with no comment gives maxSearch 65557 and pos
                    // 65535, so eocdOffset is 999978.
                    long eocdOffset = fileSize - maxSearch + pos;
                    long centralDirOffset = DeviceUtils.getCentralDirectoryOffset(tail.slice().order(ByteOrder.LITTLE_ENDIAN), eocdOffset);
                    return DeviceUtils.findApkSigningBlock(file, centralDirOffset);
                }
            }
            throw new SignatureBlockNotFoundException("ZIP End of Central Directory record not found");
        }
    }

    /**
     * The pairs between the block's leading size field and its 24-byte footer: each is a
     * little-endian long length, then an int ID and length - 4 bytes of value.
     */
    public static Map<Integer, ByteBuffer> getIdValueMap(ApkSigningBlock signingBlock) throws SignatureBlockNotFoundException {
        ByteBuffer block = signingBlock.block;
        Map<Integer, ByteBuffer> values = new LinkedHashMap<>();
        // Starts after the 8-byte size field that leads the block.
        int pos = 8;
        int end = block.capacity() - 24;
        while (pos < end) {
            if (end - pos < 8) {
                throw new SignatureBlockNotFoundException("Insufficient data to read size of APK Signing Block entry");
            }
            long length = block.getLong(pos);
            // The length includes the 4-byte ID, so it must be at least 4 and must end before the
            // footer.
            if (length < 4 || length > end - pos - 8) {
                throw new SignatureBlockNotFoundException("APK Signing Block entry size out of range: " + length);
            }
            int id = block.getInt(pos + 8);
            // The value is a view on the block's own bytes.
            ByteBuffer value = ByteBuffer.wrap(block.array(), block.arrayOffset() + pos + 12, (int) length - 4).slice();
            // A repeated ID keeps the later value, at the place where the ID first appeared.
            values.put(id, value);
            pos += 8 + (int) length;
        }
        return values;
    }
}
