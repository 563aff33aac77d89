/*
 * Reads every row of tb_channel, highest channel_id first, into a list of ChannelEntity through a
 * raw Room query, and returns that list as the coroutine result. The cursor and the pooled query
 * are freed in finally even if reading throws.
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

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

public final class QueryAllChannelsJob extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new QueryAllChannelsJob(2, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((QueryAllChannelsJob) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.ResultKt.throwOnFailure($result);
        AppDataStore dao = ChannelRepository.channelDao;
        // No bind arguments. ORDER BY channel_id DESC means that for stored ids 3, 1 and 2 the
        // list holds id 3 first and id 1 last.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM tb_channel ORDER BY channel_id DESC", 0);
        ((RoomDatabase) dao.database).assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query((RoomDatabase) dao.database, query, false, null);
        ArrayList<ChannelEntity> list;
        try {
            // Column indexes are resolved once by name, and a missing column throws before any row
            // is read.
            int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "channel_id");
            int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "channel_name");
            // getCount presizes the list; an empty table gives an empty list, not null.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                long id = cursor.getLong(idColumn);
                // A NULL channel_name becomes a null name in the entity.
                String name = cursor.isNull(nameColumn) ? null : cursor.getString(nameColumn);
                list.add(new ChannelEntity(id, name));
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }

    public QueryAllChannelsJob(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
