package app.jallera;

import androidx.annotation.NonNull;

import com.ralterix.radio.database.RadioDatabase;

import dao.ChannelMusicDaoSupport;
import i8.k0_2;
import music.entity.JalleRaEntity;
import storage.DatabaseHolder;

/**
 * Entry point to channel-music database work; the support object is bound once when the class is
 * first loaded.
 */
public abstract class JalleRaDao {

    public static final ChannelMusicDaoSupport database;

    static {
        RadioDatabase db = DatabaseHolder.database;
        if (db != null) {
            database = db.jalleRaDaoSupport();
        } else {
            // The database holder must be filled before this class is first touched; otherwise
            // class init fails and later access throws NoClassDefFoundError.
            throw new IllegalStateException("Database not initialized. Call init() first.");
        }
    }

    public static Object insertJalleRa(@NonNull JalleRaEntity musicItem, @NonNull q7.e_2 continuation) {
        o8.c context = k0_2.b;
        InsertJalleRa action = new InsertJalleRa(musicItem, null);
        // Runs the insert on the dispatcher k0_2.b and returns the suspended marker if the caller
        // has to wait.
        Object result = c1.d.A(action, context, continuation);
        if (result == r7.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return m7.l.a;
    }
}
