/*
 * Looks up the tb_channel_music row that links a given channel to a given local track and maps it
 * to a JalleRaEntity, or returns null if no such row exists. invoke makes a copy that holds both
 * ids and runs invokeSuspend directly. invokeSuspend binds the ids, reads the first row through
 * Room's query helpers, and always closes the cursor and releases the query.
 */
package app.jallera;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import dao.ChannelMusicDaoSupport;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import music.entity.JalleRaEntity;

public final class QueryJalleRaByIds extends SuspendLambda implements Function2<Object, Object, Object> {

    public final long channelId;
    public final long localMusicId;

    public QueryJalleRaByIds(long channelId, long localMusicId, Continuation continuation) {
        super(2, continuation);
        this.channelId = channelId;
        this.localMusicId = localMusicId;
    }

    @NonNull
    @Override
    public final Continuation create(Object obj, @NonNull Continuation continuation) {
        return new QueryJalleRaByIds(channelId, localMusicId, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((QueryJalleRaByIds) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NonNull Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        ChannelMusicDaoSupport daoSupport = JalleRaDao.database;
        daoSupport.getClass();
        // Placeholder order matters: position 1 is channel_id and position 2 is
        // channel_local_music_id, which matches the bindLong calls below.
        RoomSQLiteQuery acquired = RoomSQLiteQuery.acquire("SELECT * FROM tb_channel_music where channel_id = ? AND channel_local_music_id = ?", 2);
        acquired.bindLong(1, channelId);
        acquired.bindLong(2, localMusicId);
        RoomDatabase room = (RoomDatabase) daoSupport.database;
        room.assertNotSuspendingTransaction();
        JalleRaEntity entity = null;
        Cursor cursor = DBUtil.query(room, acquired, false, null);
        try {
            // Columns are found by name, so the column order of SELECT * does not matter. A
            // missing column throws IllegalArgumentException before any row is read.
            int jalleRaId = CursorUtil.getColumnIndexOrThrow(cursor, "channel_music_id");
            int channelLocalMusicId = CursorUtil.getColumnIndexOrThrow(cursor, "channel_local_music_id");
            int channelIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channel_id");
            int jalleRaSortId = CursorUtil.getColumnIndexOrThrow(cursor, "channel_music_sort_id");
            // Only the first row is read, so any other rows with the same pair are ignored. An
            // empty result leaves entity null.
            if (cursor.moveToFirst()) {
                long mId = cursor.getLong(jalleRaId);
                long mLocalId = cursor.getLong(channelLocalMusicId);
                long mChannelId = cursor.getLong(channelIdIndex);
                int mSortId = cursor.getInt(jalleRaSortId);
                // The constructor takes its arguments in this order: row id, local music id,
                // channel id, sort id.
                entity = new JalleRaEntity(mId, mLocalId, mChannelId, mSortId);
            }
        } finally {
            cursor.close();
            acquired.release();
        }
        return entity;
    }
}
