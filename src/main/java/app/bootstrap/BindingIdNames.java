/*
 * Static lookup from integer id to name, holding only entry 0 mapped to "_all".
 */
package app.bootstrap;

import android.util.SparseArray;

public abstract class BindingIdNames {
    public static final SparseArray idToName = new SparseArray(1);

    static {
        idToName.put(0, "_all");
    }
}
