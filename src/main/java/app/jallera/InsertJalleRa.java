/*
 * Inserts one JalleRaEntity through the DAO's insertion adapter inside a Room transaction.
 * JalleRaDao.insertJalleRa builds this lambda and runs it with withContext on the IO dispatcher.
 * create copies musicItem into a fresh instance, and invokeSuspend does the blocking write and
 * returns Unit.
 */
package app.jallera;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import dao.ChannelMusicDaoSupport;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import music.entity.JalleRaEntity;

public final class InsertJalleRa extends SuspendLambda implements Function2<Object, Object, Object> {

    @NonNull
    public final JalleRaEntity musicItem;

    public InsertJalleRa(@NonNull JalleRaEntity musicItem, Continuation continuation) {
        super(2, continuation);
        this.musicItem = musicItem;
    }

    @NonNull
    @Override
    public final Continuation create(Object obj, @NonNull Continuation continuation) {
        return new InsertJalleRa(musicItem, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object continuation) {
        InsertJalleRa insertJalleRa = (InsertJalleRa) create((CoroutineScope) p1, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        insertJalleRa.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(@NonNull Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        ChannelMusicDaoSupport daoSupport = JalleRaDao.database;
        // The entity is captured before the transaction, so the same object passes through to the
        // adapter.
        JalleRaEntity entity = musicItem;
        Object obj = daoSupport.database;
        ((RoomDatabase) obj).assertNotSuspendingTransaction();
        ((RoomDatabase) obj).beginTransaction();
        // Any exception from the adapter, such as a constraint failure, skips
        // setTransactionSuccessful, so endTransaction rolls back and the exception propagates to
        // the caller.
        try {
            ((EntityInsertionAdapter) daoSupport.insertAdapter).insert(entity);
            ((RoomDatabase) obj).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) obj).endTransaction();
        }
        return Unit.INSTANCE;
    }
}
