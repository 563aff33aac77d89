/*
 * Counts the rows of tb_channel_music that belong to one channel, as a coroutine body that reads
 * the shared JalleRaDao.database handle. invoke makes a fresh copy through create and runs
 * invokeSuspend at once, so the count is read synchronously on the calling thread and returned
 * boxed as an Integer.
 */
package app.jallera;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import dao.ChannelMusicDaoSupport;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CountJalleRa extends SuspendLambda implements Function2<Object, Object, Object> {

    public final long channelId;

    public CountJalleRa(long channelId, Continuation continuation) {
        super(2, continuation);
        this.channelId = channelId;
    }

    @NonNull
    @Override
    public final Continuation create(Object obj, @NonNull Continuation continuation) {
        return new CountJalleRa(channelId, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((CountJalleRa) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NonNull Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        ChannelMusicDaoSupport daoSupport = JalleRaDao.database;
        daoSupport.getClass();
        // The query has one placeholder, which is filled with channelId on the next line.
        RoomSQLiteQuery acquired = RoomSQLiteQuery.acquire("SELECT count(*) FROM tb_channel_music where channel_id = ? ", 1);
        acquired.bindLong(1, channelId);
        RoomDatabase room = (RoomDatabase) daoSupport.database;
        // Room throws here if a suspending transaction is open on this thread.
        room.assertNotSuspendingTransaction();
        int i = 0;
        Cursor cursor = DBUtil.query(room, acquired, false, null);
        try {
            // COUNT returns a single row; moveToFirst guards an empty cursor, in which case i
            // stays 0.
            if (cursor.moveToFirst()) {
                i = cursor.getInt(0);
            }
        } finally {
            // The cursor is closed and the query returned to Room's pool even when reading throws.
            cursor.close();
            acquired.release();
        }
        return i;
    }
}
