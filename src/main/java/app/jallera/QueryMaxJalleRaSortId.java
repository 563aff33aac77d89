/*
 * Reads the largest channel_music_sort_id in use for one channel, or 0 when the channel has no
 * rows. invoke copies the channel id into a new instance and runs invokeSuspend on the spot, which
 * returns the value boxed as an Integer.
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

public final class QueryMaxJalleRaSortId extends SuspendLambda implements Function2<Object, Object, Object> {

    public final long channelId;

    public QueryMaxJalleRaSortId(long channelId, Continuation continuation) {
        super(2, continuation);
        this.channelId = channelId;
    }

    @NonNull
    @Override
    public final Continuation create(Object obj, @NonNull Continuation continuation) {
        return new QueryMaxJalleRaSortId(channelId, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((QueryMaxJalleRaSortId) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NonNull Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        ChannelMusicDaoSupport daoSupport = JalleRaDao.database;
        daoSupport.getClass();
        // MAX over no rows gives NULL, and COALESCE turns that into 0. So an empty channel returns
        // 0, and a channel whose sort ids are 2, 5 and 7 returns 7.
        RoomSQLiteQuery acquired = RoomSQLiteQuery.acquire("SELECT COALESCE(MAX(channel_music_sort_id),0) FROM tb_channel_music where channel_id = ?", 1);
        acquired.bindLong(1, channelId);
        RoomDatabase room = (RoomDatabase) daoSupport.database;
        room.assertNotSuspendingTransaction();
        int i = 0;
        Cursor cursor = DBUtil.query(room, acquired, false, null);
        try {
            // The aggregate always yields one row; this guard leaves i at 0 if the cursor is empty
            // anyway.
            if (cursor.moveToFirst()) {
                i = cursor.getInt(0);
            }
        } finally {
            // Cleanup runs on both the normal and the throwing path, which returns the pooled
            // query to Room.
            cursor.close();
            acquired.release();
        }
        return i;
    }
}
