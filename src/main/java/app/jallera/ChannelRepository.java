/*
 * Holds the channel DAO taken from the shared database when the class loads, and offers a
 * suspending insert that moves the insert-if-absent work onto the IO dispatcher. The channel jobs
 * read channelDao directly, so the database must be set before any of them first touches this
 * class.
 */
package app.jallera;

import com.ralterix.radio.database.RadioDatabase;

import app.database.DatabaseHolder;

import dao.AppDataStore;

import kotlinx.coroutines.Dispatchers;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import music.entity.ChannelEntity;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.coroutines.Continuation;

public abstract class ChannelRepository {
    public static final AppDataStore channelDao;

    static {
        RadioDatabase radioDatabase = DatabaseHolder.database;
        // A null database aborts class initialization, and by Java's rules later uses of this
        // class then fail too instead of retrying.
        if (radioDatabase == null) {
            throw new IllegalStateException("Database not initialized. Call init() first.");
        }
        channelDao = radioDatabase.getChannelDao();
    }

    public static Object insertChannel(ChannelEntity channelEntity, Continuation continuation) {
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        // The insert runs on the dispatcher from Dispatchers.IO; the suspended marker is passed straight
        // through so the caller resumes later.
        Object withContext = kotlinx.coroutines.BuildersKt.withContext(dispatcher, new InsertChannelIfAbsentJob(channelEntity, null), continuation);
        if (withContext == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return withContext;
        }
        return Unit.INSTANCE;
    }
}
