/*
 * Deletes one channel-music row by id through the DAO's shared delete statement, inside its own
 * Room transaction. create copies jalleRaId into a fresh lambda, and invokeSuspend acquires the
 * statement, binds the id, executes it, commits and releases it. invoke runs it at once and
 * returns Unit.
 */
package app.jallera;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import dao.ChannelMusicDaoSupport;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DeleteJalleRaById extends SuspendLambda implements Function2<Object, Object, Object> {

    public final long jalleRaId;

    public DeleteJalleRaById(long jalleRaId, Continuation continuation) {
        super(2, continuation);
        this.jalleRaId = jalleRaId;
    }

    @NonNull
    @Override
    public final Continuation create(Object obj, @NonNull Continuation continuation) {
        return new DeleteJalleRaById(jalleRaId, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object continuation) {
        DeleteJalleRaById deleteById = (DeleteJalleRaById) create((CoroutineScope) p1, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The value returned by invokeSuspend is dropped, and Unit is returned instead.
        deleteById.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(@NonNull Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        ChannelMusicDaoSupport daoSupport = JalleRaDao.database;
        Object obj = daoSupport.database;
        ((RoomDatabase) obj).assertNotSuspendingTransaction();
        // The shared statement is reused across calls, so the outer finally must release it
        // whatever happens.
        SupportSQLiteStatement acquired = ((SharedSQLiteStatement) daoSupport.deleteByIdStatement).acquire();
        acquired.bindLong(1, jalleRaId);
        try {
            ((RoomDatabase) obj).beginTransaction();
            try {
                // If this throws, setTransactionSuccessful is skipped and endTransaction rolls
                // back, so the row stays in place.
                acquired.executeUpdateDelete();
                ((RoomDatabase) obj).setTransactionSuccessful();
            } finally {
                ((RoomDatabase) obj).endTransaction();
            }
        } finally {
            ((SharedSQLiteStatement) daoSupport.deleteByIdStatement).release(acquired);
        }
        return Unit.INSTANCE;
    }
}
