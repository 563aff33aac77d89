package support;

import java.io.File;

/** Device checks: whether a path such as a known su binary exists. */
public final class PathChecker {
    private PathChecker() {
    }

    public static boolean isRootPath(String path) {
        // Only existence is checked, not whether the file can be run.
        return new File(path).exists();
    }
}
