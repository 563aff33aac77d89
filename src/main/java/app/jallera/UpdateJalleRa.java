/*
 * Writes a changed JalleRaEntity back through the DAO's update adapter inside a Room transaction.
 * create copies musicItem into a fresh lambda, and invokeSuspend performs the blocking update and
 * returns Unit. invoke runs it at once and also returns Unit.
 */
package app.jallera;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import dao.ChannelMusicDaoSupport;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import music.entity.JalleRaEntity;

public final class UpdateJalleRa extends SuspendLambda implements Function2<Object, Object, Object> {

    @NonNull
    public final JalleRaEntity musicItem;

    public UpdateJalleRa(@NonNull JalleRaEntity musicItem, Continuation continuation) {
        super(2, continuation);
        this.musicItem = musicItem;
    }

    @NonNull
    @Override
    public final Continuation create(Object obj, @NonNull Continuation continuation) {
        return new UpdateJalleRa(musicItem, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object continuation) {
        UpdateJalleRa updateJalleRa = (UpdateJalleRa) create((CoroutineScope) p1, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        updateJalleRa.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(@NonNull Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        ChannelMusicDaoSupport daoSupport = JalleRaDao.database;
        // Room's update adapter matches the row by the entity's primary key. If no row matches,
        // nothing changes and no error is raised.
        JalleRaEntity entity = musicItem;
        Object obj = daoSupport.database;
        ((RoomDatabase) obj).assertNotSuspendingTransaction();
        ((RoomDatabase) obj).beginTransaction();
        // An exception from handle skips setTransactionSuccessful, so endTransaction rolls back
        // and the exception reaches the caller.
        try {
            ((EntityDeletionOrUpdateAdapter) daoSupport.updateAdapter).handle(entity);
            ((RoomDatabase) obj).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) obj).endTransaction();
        }
        return Unit.INSTANCE;
    }
}
