/*
 * Supplies the java.util.Random kept in a per-thread holder by casting whatever the holder
 * returns; a non-Random value throws ClassCastException.
 */
package app.random;

import androidx.annotation.NonNull;

import app.concurrent.ThreadLocalHolder;

import java.util.Random;

public final class PerThreadRandom extends RandomBitsSource {

    public final ThreadLocalHolder perThreadRandom = new ThreadLocalHolder(4);

    @NonNull
    @Override
    public Random getRandom() {
        Object obj = perThreadRandom.get();
        return (Random) obj;
    }
}
