/*
 * Static slot for one shared RadioDatabase; it is null until something assigns it.
 */
package app.database;

import com.ralterix.radio.database.RadioDatabase;

public abstract class DatabaseHolder {

    public static RadioDatabase database;
}
