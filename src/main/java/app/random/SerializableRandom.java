/*
 * A serializable Kotlin Random that forwards nextBits and both nextInt forms to Random.Default, so
 * all instances share that generator's state.
 */
package app.random;

import java.io.Serializable;

import kotlin.random.Random;

public final class SerializableRandom extends Random implements Serializable {

    @Override
    public int nextBits(int bitCount) {
        return Random.Default.nextBits(bitCount);
    }

    @Override
    public int nextInt() {
        return Random.Default.nextInt();
    }

    @Override
    public int nextInt(int from, int until) {
        return Random.Default.nextInt(from, until);
    }
}
