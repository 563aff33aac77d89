package app.scheme;

import java.io.File;
import java.io.IOException;
import java.util.zip.ZipFile;

/**
 * Reads the channel that a v1-signed APK carries in its ZIP comment.
 */
public final class SchemeReporter {
    /**
     * Returns the APK's ZIP comment, or "" when it has none.
     */
    public static String readZipCommentChannel(File apk) throws IOException {
        // try-with-resources closes the ZIP file even when reading the comment throws.
        try (ZipFile zip = new ZipFile(apk)) {
            String comment = zip.getComment();
            return comment != null ? comment : "";
        }
    }
}
