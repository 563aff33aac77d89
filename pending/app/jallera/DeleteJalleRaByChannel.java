package app.jallera;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import dao.ChannelMusicDaoSupport;

import i8.b0_2;

/**
 * Deletes every channel-music row of one channel; deleting from a channel with no rows is a no-op.
 */
public final class DeleteJalleRaByChannel extends s7.i_2 implements z7.p_2 {

    public final long channelId;

    public DeleteJalleRaByChannel(long channelId, q7.e_2 continuation) {
        super(2, continuation);
        this.channelId = channelId;
    }

    @NonNull
    @Override
    public final q7.e_2 create(Object obj, @NonNull q7.e_2 continuation) {
        return new DeleteJalleRaByChannel(channelId, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object continuation) {
        DeleteJalleRaByChannel deleteByChannel = (DeleteJalleRaByChannel) create((b0_2) p1, (q7.e_2) continuation);
        m7.l unit = m7.l.a;
        deleteByChannel.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(@NonNull Object result) {
        com.bumptech.glide.e_2.n(result);
        ChannelMusicDaoSupport daoSupport = JalleRaDao.database;
        Object obj = daoSupport.database;
        ((RoomDatabase) obj).assertNotSuspendingTransaction();
        // The statement is shared, so each acquire must be paired with a release in the finally.
        SharedSQLiteStatement sharedStmt = (SharedSQLiteStatement) daoSupport.deleteByChannelStatement;
        SupportSQLiteStatement acquired = sharedStmt.acquire();
        // Binds the channel id to the single placeholder.
        acquired.bindLong(1, channelId);
        // The delete is committed only if executeUpdateDelete returns normally; otherwise
        // endTransaction rolls it back.
        try {
            ((RoomDatabase) obj).beginTransaction();
            try {
                acquired.executeUpdateDelete();
                ((RoomDatabase) obj).setTransactionSuccessful();
            } finally {
                ((RoomDatabase) obj).endTransaction();
            }
        } finally {
            sharedStmt.release(acquired);
        }
        return m7.l.a;
    }
}
