/*
 * Fetches the tb_channel row whose channel_id equals the captured id and returns it as a
 * ChannelEntity, or null when no row matches. The id is bound as the query's only parameter, and
 * the cursor and query are freed in finally.
 */
package app.jallera;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import music.entity.ChannelEntity;

import kotlin.coroutines.Continuation;

import dao.AppDataStore;

import kotlin.jvm.functions.Function2;

public final class QueryChannelByIdJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long channelId;

    public QueryChannelByIdJob(long channelId, Continuation continuation) {
        super(2, continuation);
        this.channelId = channelId;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new QueryChannelByIdJob(this.channelId, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((QueryChannelByIdJob) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        AppDataStore dao = ChannelRepository.channelDao;
        // One placeholder, so the query is acquired with one argument slot and bound at index 1,
        // since binding is one-based.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM tb_channel where channel_id = ? ", 1);
        query.bindLong(1, this.channelId);
        ((RoomDatabase) dao.database).assertNotSuspendingTransaction();
        RoomDatabase database = (RoomDatabase) dao.database;
        String name = null;
        // Stays null unless the cursor has a first row; a lookup for id 7 with no such row returns
        // null.
        ChannelEntity channelEntity = null;
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "channel_id");
            int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "channel_name");
            // Only the first row is read; any further rows are ignored.
            if (cursor.moveToFirst()) {
                long id = cursor.getLong(idColumn);
                // name keeps its null start value when channel_name is NULL.
                if (!cursor.isNull(nameColumn)) {
                    name = cursor.getString(nameColumn);
                }
                channelEntity = new ChannelEntity(id, name);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return channelEntity;
    }
}
