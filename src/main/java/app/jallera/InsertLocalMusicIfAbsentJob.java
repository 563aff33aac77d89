/*
 * Inserts a local music entry only when findLocalMusic returns null for the entity's
 * localMusicName, so a match is left untouched and only logged. The lookup and the insert run as
 * separate steps, and only the insert is wrapped in a transaction, with the DAO taken from
 * LocalMusicRepository.
 */
package app.jallera;

import android.util.Log;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import music.entity.LocalMusicEntity;

import kotlin.coroutines.Continuation;

import dao.LocalMusicDao;

import kotlin.jvm.functions.Function2;

public final class InsertLocalMusicIfAbsentJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LocalMusicEntity music;

    public InsertLocalMusicIfAbsentJob(LocalMusicEntity localMusicEntity, Continuation continuation) {
        super(2, continuation);
        this.music = localMusicEntity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new InsertLocalMusicIfAbsentJob(this.music, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        Object invokeSuspend;
        // The value returned by invokeSuspend is ignored; invoke returns Unit either way.
        InsertLocalMusicIfAbsentJob job = (InsertLocalMusicIfAbsentJob) create((CoroutineScope) scope, (Continuation) completion);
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
        // The key passed to findLocalMusic is localMusicName, so any stored entry that
        // findLocalMusic matches on that value causes a skip whatever its id.
        LocalMusicEntity entity = dao.findLocalMusic(localMusicEntity.localMusicName);
        if (entity == null) {
            ((RoomDatabase) dao.database).assertNotSuspendingTransaction();
            ((RoomDatabase) dao.database).beginTransaction();
            // The commit is marked only after insert returns, so an insert that throws is rolled
            // back by endTransaction in finally.
            try {
                ((EntityInsertionAdapter) dao.insertAdapter).insert(localMusicEntity);
                ((RoomDatabase) dao.database).setTransactionSuccessful();
            } finally {
                ((RoomDatabase) dao.database).endTransaction();
            }
        } else {
            // Only an info line under the class name tag is written; the database is not touched.
            Log.i("InsertLocalMusicIfAbsentJob", "已存在");
        }
        return Unit.INSTANCE;
    }
}
