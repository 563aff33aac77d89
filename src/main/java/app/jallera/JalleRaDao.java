/*
 * Holds the process-wide channel-music DAO and a suspend-style insert that runs off the caller's
 * thread. The static field is resolved once from DatabaseHolder when the class is first used, and
 * the lambda classes in this package read it from there.
 */
package app.jallera;

import androidx.annotation.NonNull;

import com.ralterix.radio.database.RadioDatabase;

import dao.ChannelMusicDaoSupport;
import kotlinx.coroutines.Dispatchers;
import music.entity.JalleRaEntity;
import app.database.DatabaseHolder;

public abstract class JalleRaDao {

    public static final ChannelMusicDaoSupport database;

    static {
        RadioDatabase db = DatabaseHolder.database;
        if (db != null) {
            database = db.getJalleRaDao();
        } else {
            // This throws during class initialisation, so the first access fails with
            // ExceptionInInitializerError and later accesses fail with NoClassDefFoundError.
            // DatabaseHolder.database must be set before anything touches this class.
            throw new IllegalStateException("Database not initialized. Call init() first.");
        }
    }

    public static Object insertJalleRa(@NonNull JalleRaEntity musicItem, @NonNull kotlin.coroutines.Continuation continuation) {
        kotlinx.coroutines.CoroutineDispatcher context = Dispatchers.getIO();
        // This instance is only a template; the coroutine machinery makes the running copy through
        // create, with a real continuation.
        InsertJalleRa action = new InsertJalleRa(musicItem, null);
        // Runs the insert on Dispatchers.IO and returns the suspended marker if the caller
        // has to wait.
        Object result = kotlinx.coroutines.BuildersKt.withContext(context, action, continuation);
        if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return kotlin.Unit.INSTANCE;
    }
}
