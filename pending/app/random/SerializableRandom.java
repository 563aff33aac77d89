package app.random;

import java.io.Serializable;

/**
 * Holds no fields and delegates every call to the shared platform source, so serializing it
 * carries no random state.
 */
public final class SerializableRandom extends AbstractRandom implements Serializable {

    @Override
    public int nextBits(int bitCount) {
        return AbstractRandom.platformRandom.nextBits(bitCount);
    }

    @Override
    public int nextInt() {
        return AbstractRandom.platformRandom.nextInt();
    }

    @Override
    public int nextInt(int from, int until) {
        return AbstractRandom.platformRandom.nextInt(from, until);
    }
}
