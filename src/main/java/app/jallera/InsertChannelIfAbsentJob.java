/*
 * Inserts a channel only when findChannel returns null for its channelName, so an existing name is
 * left untouched and only logged. The lookup and the insert run as separate steps, and only the
 * insert is wrapped in a transaction. ChannelRepository.insertChannel runs this body on the IO
 * dispatcher.
 */
package app.jallera;

import android.util.Log;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import music.entity.ChannelEntity;

import kotlin.coroutines.Continuation;

import dao.AppDataStore;

import kotlin.jvm.functions.Function2;

public final class InsertChannelIfAbsentJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChannelEntity channel;

    public InsertChannelIfAbsentJob(ChannelEntity channelEntity, Continuation continuation) {
        super(2, continuation);
        this.channel = channelEntity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new InsertChannelIfAbsentJob(this.channel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        Object invokeSuspend;
        // The value returned by invokeSuspend is ignored; invoke returns Unit either way.
        InsertChannelIfAbsentJob job = (InsertChannelIfAbsentJob) create((CoroutineScope) scope, (Continuation) completion);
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
        // The lookup key is the entity's channelName, so a stored channel with the same name
        // causes a skip whatever its id.
        ChannelEntity entity = dao.findChannel(channelEntity.channelName);
        if (entity == null) {
            ((RoomDatabase) dao.database).assertNotSuspendingTransaction();
            ((RoomDatabase) dao.database).beginTransaction();
            // The commit is marked only after insert returns, so an insert that throws is rolled
            // back by endTransaction in finally.
            try {
                ((EntityInsertionAdapter) dao.insertAdapter).insert(channelEntity);
                ((RoomDatabase) dao.database).setTransactionSuccessful();
            } finally {
                ((RoomDatabase) dao.database).endTransaction();
            }
        } else {
            // Only an info line under the class name tag is written; the database is not touched.
            Log.i("InsertChannelIfAbsentJob", "已存在");
        }
        return Unit.INSTANCE;
    }
}
