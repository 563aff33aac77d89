/*
 * Loads every row of tb_local_music, highest local_music_id first, into a list of LocalMusicEntity
 * and returns it as the coroutine result. Each of the six columns is looked up by name once, then
 * each row is copied field by field into a new entity. The cursor and the pooled query are
 * released in finally whatever happens.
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

import music.entity.LocalMusicEntity;

import kotlin.coroutines.Continuation;

import dao.LocalMusicDao;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

public final class QueryAllLocalMusicJob extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new QueryAllLocalMusicJob(2, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((QueryAllLocalMusicJob) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.ResultKt.throwOnFailure($result);
        LocalMusicDao dao = LocalMusicRepository.localMusicDao;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM tb_local_music ORDER BY local_music_id DESC", 0);
        ((RoomDatabase) dao.database).assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query((RoomDatabase) dao.database, query, false, null);
        ArrayList<LocalMusicEntity> list;
        try {
            // getColumnIndexOrThrow fails fast when any named column is missing, before the list
            // is built.
            int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "local_music_id");
            int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "local_music_name");
            int singerColumn = CursorUtil.getColumnIndexOrThrow(cursor, "local_music_singer");
            int pathColumn = CursorUtil.getColumnIndexOrThrow(cursor, "local_music_path");
            int sizeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "local_music_size");
            int durationColumn = CursorUtil.getColumnIndexOrThrow(cursor, "local_music_duration");
            // Presized from the row count; a table with no rows gives an empty list.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                long id = cursor.getLong(idColumn);
                // The three text columns map NULL to null; size and duration are read directly
                // with getLong and getInt.
                String name = cursor.isNull(nameColumn) ? null : cursor.getString(nameColumn);
                String singer = cursor.isNull(singerColumn) ? null : cursor.getString(singerColumn);
                String path = cursor.isNull(pathColumn) ? null : cursor.getString(pathColumn);
                long size = cursor.getLong(sizeColumn);
                int duration = cursor.getInt(durationColumn);
                // Arguments follow the constructor order id, name, singer, path, size, duration,
                // with size a long and duration an int.
                list.add(new LocalMusicEntity(id, name, singer, path, size, duration));
            }
        } finally {
            // release hands the query back to Room's pool, so it must come after all cursor use
            // and happen once.
            cursor.close();
            query.release();
        }
        return list;
    }

    public QueryAllLocalMusicJob(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
