package app.jallera;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import dao.ChannelMusicDaoSupport;

import i8.b0_2;

/**
 * Deletes one channel-music row by primary key; this runs on whatever dispatcher the caller picks.
 */
public final class DeleteJalleRaById extends s7.i_2 implements z7.p_2 {

    public final long jalleRaId;

    public DeleteJalleRaById(long jalleRaId, q7.e_2 continuation) {
        super(2, continuation);
        this.jalleRaId = jalleRaId;
    }

    @NonNull
    @Override
    public final q7.e_2 create(Object obj, @NonNull q7.e_2 continuation) {
        return new DeleteJalleRaById(jalleRaId, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object continuation) {
        // The result of invokeSuspend is discarded, since a delete yields Unit.
        DeleteJalleRaById deleteById = (DeleteJalleRaById) create((b0_2) p1, (q7.e_2) continuation);
        m7.l unit = m7.l.a;
        deleteById.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(@NonNull Object result) {
        com.bumptech.glide.e_2.n(result);
        ChannelMusicDaoSupport daoSupport = JalleRaDao.database;
        Object obj = daoSupport.database;
        ((RoomDatabase) obj).assertNotSuspendingTransaction();
        // The shared statement is reused across calls, so it must be released in the outer finally
        // even if the transaction throws.
        SupportSQLiteStatement acquired = ((SharedSQLiteStatement) daoSupport.deleteByIdStatement).acquire();
        // Index 1 binds the only placeholder of the delete statement.
        acquired.bindLong(1, jalleRaId);
        // endTransaction without setTransactionSuccessful rolls back, so a failing delete leaves
        // the table unchanged.
        try {
            ((RoomDatabase) obj).beginTransaction();
            try {
                acquired.executeUpdateDelete();
                ((RoomDatabase) obj).setTransactionSuccessful();
            } finally {
                ((RoomDatabase) obj).endTransaction();
            }
        } finally {
            ((SharedSQLiteStatement) daoSupport.deleteByIdStatement).release(acquired);
        }
        return m7.l.a;
    }
}
