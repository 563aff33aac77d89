/*
 * Deletes one local music row through the local music DAO's delete adapter inside a database
 * transaction, as a coroutine body that returns Unit. LocalMusicRepository.localMusicDao supplies
 * both the database and the adapter, so running this body first initializes that repository.
 */
package app.jallera;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import music.entity.LocalMusicEntity;

import kotlin.coroutines.Continuation;

import dao.LocalMusicDao;

import kotlin.jvm.functions.Function2;

public final class DeleteLocalMusicJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LocalMusicEntity music;

    public DeleteLocalMusicJob(LocalMusicEntity localMusicEntity, Continuation continuation) {
        super(2, continuation);
        this.music = localMusicEntity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Copies the captured entity into the fresh instance, so each run deletes the entity given
        // to the constructor.
        return new DeleteLocalMusicJob(this.music, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        Object invokeSuspend;
        // The value returned by invokeSuspend is not passed back; invoke returns Unit either way.
        DeleteLocalMusicJob job = (DeleteLocalMusicJob) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        invokeSuspend = unit;
        return invokeSuspend;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        LocalMusicDao dao = LocalMusicRepository.localMusicDao;
        LocalMusicEntity localMusicEntity = this.music;
        ((RoomDatabase) dao.database).assertNotSuspendingTransaction();
        ((RoomDatabase) dao.database).beginTransaction();
        // setTransactionSuccessful runs only after the delete adapter returns without throwing, so
        // endTransaction in finally rolls back a delete that fails.
        try {
            ((EntityDeletionOrUpdateAdapter) dao.deleteAdapter).handle(localMusicEntity);
            ((RoomDatabase) dao.database).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) dao.database).endTransaction();
        }
        return Unit.INSTANCE;
    }
}
