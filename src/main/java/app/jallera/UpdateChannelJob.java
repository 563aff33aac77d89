/*
 * Writes changes to one channel row through the channel DAO's update adapter inside a database
 * transaction, as a coroutine body that returns Unit. ChannelRepository.channelDao supplies both
 * the database and the adapter, so running this body first initializes that repository.
 */
package app.jallera;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import music.entity.ChannelEntity;

import kotlin.coroutines.Continuation;

import dao.AppDataStore;

import kotlin.jvm.functions.Function2;

public final class UpdateChannelJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChannelEntity channel;

    public UpdateChannelJob(ChannelEntity channelEntity, Continuation continuation) {
        super(2, continuation);
        this.channel = channelEntity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Copies the captured channel into the fresh instance, so each run updates the entity
        // given to the constructor.
        return new UpdateChannelJob(this.channel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        Object invokeSuspend;
        // The value returned by invokeSuspend is not passed back; invoke returns Unit either way.
        UpdateChannelJob job = (UpdateChannelJob) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        invokeSuspend = unit;
        return invokeSuspend;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        AppDataStore dao = ChannelRepository.channelDao;
        ChannelEntity channelEntity = this.channel;
        ((RoomDatabase) dao.database).assertNotSuspendingTransaction();
        ((RoomDatabase) dao.database).beginTransaction();
        // setTransactionSuccessful runs only after the update adapter returns without throwing, so
        // endTransaction in finally rolls back an update that fails.
        try {
            ((EntityDeletionOrUpdateAdapter) dao.updateAdapter).handle(channelEntity);
            ((RoomDatabase) dao.database).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) dao.database).endTransaction();
        }
        return Unit.INSTANCE;
    }
}
