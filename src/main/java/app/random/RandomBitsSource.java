/*
 * Adapts a java.util.Random supplied by a subclass to Kotlin's Random by forwarding nextInt and
 * taking the top bits for nextBits.
 */
package app.random;

import androidx.annotation.NonNull;

import java.util.Random;

public abstract class RandomBitsSource extends kotlin.random.Random {

    @NonNull
    public abstract Random getRandom();

    @Override
    public int nextBits(int bitCount) {
        // The mask is all ones for bitCount > 0 and zero for bitCount 0. Java treats a shift by 32
        // as a shift by 0, so without the mask nextBits(0) would return the whole int.
        int v = -bitCount >> 31;
        int m = getRandom().nextInt();
        return (m >>> (32 - bitCount)) & v;
    }

    @Override
    public int nextInt() {
        return getRandom().nextInt();
    }
}
