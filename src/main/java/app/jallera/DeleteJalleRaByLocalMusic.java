/*
 * Runs the DAO's deleteByChannelStatement with localMusicId as its only argument, in one Room
 * transaction, as a coroutine body. create copies the id into a fresh lambda, and invokeSuspend
 * acquires the shared statement, executes it, commits and hands it back. invoke drops the outcome
 * and returns Unit, and the row count from executeUpdateDelete is not passed on.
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

/**
 * Deletes every channel-music row of one local track, across all channels.
 */
public final class DeleteJalleRaByLocalMusic extends SuspendLambda implements Function2<Object, Object, Object> {

    public final long localMusicId;

    public DeleteJalleRaByLocalMusic(long localMusicId, Continuation continuation) {
        super(2, continuation);
        this.localMusicId = localMusicId;
    }

    @NonNull
    @Override
    public final Continuation create(Object obj, @NonNull Continuation continuation) {
        return new DeleteJalleRaByLocalMusic(localMusicId, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object continuation) {
        DeleteJalleRaByLocalMusic deleteByLocalMusic = (DeleteJalleRaByLocalMusic) create((CoroutineScope) p1, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        deleteByLocalMusic.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(@NonNull Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        ChannelMusicDaoSupport daoSupport = JalleRaDao.database;
        Object obj = daoSupport.database;
        ((RoomDatabase) obj).assertNotSuspendingTransaction();
        // Kept in a local so that acquire and release act on the same shared statement object.
        SharedSQLiteStatement sharedStmt = (SharedSQLiteStatement) daoSupport.deleteByChannelStatement;
        SupportSQLiteStatement acquired = sharedStmt.acquire();
        // Binds the local music id to the single placeholder.
        acquired.bindLong(1, localMusicId);
        try {
            ((RoomDatabase) obj).beginTransaction();
            try {
                // A failure here skips setTransactionSuccessful, so endTransaction rolls the
                // change back.
                acquired.executeUpdateDelete();
                ((RoomDatabase) obj).setTransactionSuccessful();
            } finally {
                ((RoomDatabase) obj).endTransaction();
            }
        } finally {
            sharedStmt.release(acquired);
        }
        return Unit.INSTANCE;
    }
}
