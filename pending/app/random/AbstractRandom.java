/*
 * Base for random sources that supply raw ints and bit chunks, with a ranged nextInt built on
 * them. It also holds two shared sources, one of them picked once at class load from the SDK
 * level.
 */
package app.random;

import app.platform.SdkVersion;
import app.platformrandom.PlatformRandom;

public abstract class AbstractRandom {

    public abstract int nextInt();

    public abstract int nextBits(int bitCount);

    /**
     * Returns from plus a uniform offset, and throws when until <= from. A width that is a power
     * of two uses exact bits: width 8 takes nextBits(3), and width 1 takes nextBits(0) and so
     * returns from.
     */
    public int nextInt(int from, int until) {
        if (until > from) {
            int n = until - from;

            if (n > 0 || n == (int) 0x80000000) {
                int v = n;

                if ((-n & n) == n) {
                    int bits = 31 - Integer.numberOfLeadingZeros(v);
                    int rn = nextBits(bits);
                    return from + rn;
                }

                int rv;
                int bits;
                do {
                    // Other widths reject any draw in the final partial block of non-negative
                    // ints, where the sum below overflows negative, so every remainder stays
                    // equally likely.
                    bits = nextInt() >>> 1;
                    rv = bits % n;
                } while (((bits - rv) + (n - 1)) < 0);
                return from + rv;
            } else {
                // The width overflowed int, so full draws are retried until one falls in range.
                while (true) {
                    int rv = nextInt();
                    if (from <= rv && rv < until) {
                        return rv;
                    }
                }
            }
        }
        throw new IllegalArgumentException("Random range is empty: [" + from + ", " + until + ").");
    }

    public static final SerializableRandom defaultRandom = new SerializableRandom();

    public static final RandomBitsSource platformRandom;

    static {
        // the per-thread source is used only on known SDK levels below 34
        Integer num = SdkVersion.sdkInt;
        platformRandom = ((num != null && num < 34) ? new PerThreadRandom() : new PlatformRandom());
    }
}
