/*
 * Counts the rows of tb_local_music with a raw Room query on the local music DAO's database and
 * returns the count boxed as an Integer. It runs as a coroutine body built through create and
 * invoke.
 */
package app.jallera;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import dao.LocalMusicDao;

import kotlin.jvm.functions.Function2;

public final class CountLocalMusicJob extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is unused, so each new instance carries no captured state; 2 is the
        // arity handed to SuspendLambda.
        return new CountLocalMusicJob(2, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((CountLocalMusicJob) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.ResultKt.throwOnFailure($result);
        LocalMusicDao dao = LocalMusicRepository.localMusicDao;
        int defaultCount = 0;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select count(*) from tb_local_music", 0);
        ((RoomDatabase) dao.database).assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query((RoomDatabase) dao.database, query, false, null);
        int count;
        try {
            // count(*) yields one row, but an empty cursor still falls back to 0 instead of
            // throwing.
            count = cursor.moveToFirst() ? cursor.getInt(0) : defaultCount;
        } finally {
            // Closing and releasing in finally returns the pooled query to Room even when reading
            // the cursor throws.
            cursor.close();
            query.release();
        }
        return new Integer(count);
    }

    public CountLocalMusicJob(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
