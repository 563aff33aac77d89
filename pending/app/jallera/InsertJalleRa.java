package app.jallera;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import dao.ChannelMusicDaoSupport;

import i8.b0_2;

import music.entity.JalleRaEntity;

/**
 * Inserts one channel-music entity inside its own transaction.
 */
public final class InsertJalleRa extends s7.i_2 implements z7.p_2 {

    @NonNull
    public final JalleRaEntity musicItem;

    public InsertJalleRa(@NonNull JalleRaEntity musicItem, q7.e_2 continuation) {
        super(2, continuation);
        this.musicItem = musicItem;
    }

    @NonNull
    @Override
    public final q7.e_2 create(Object obj, @NonNull q7.e_2 continuation) {
        return new InsertJalleRa(musicItem, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object continuation) {
        InsertJalleRa insertJalleRa = (InsertJalleRa) create((b0_2) p1, (q7.e_2) continuation);
        m7.l unit = m7.l.a;
        insertJalleRa.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(@NonNull Object result) {
        com.bumptech.glide.e_2.n(result);
        ChannelMusicDaoSupport daoSupport = JalleRaDao.database;
        JalleRaEntity entity = musicItem;
        Object obj = daoSupport.database;
        ((RoomDatabase) obj).assertNotSuspendingTransaction();
        ((RoomDatabase) obj).beginTransaction();
        // Any insert failure, such as a conflict under the adapter's strategy, skips
        // setTransactionSuccessful and rolls back.
        try {
            ((EntityInsertionAdapter) daoSupport.insertAdapter).insert(entity);
            ((RoomDatabase) obj).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) obj).endTransaction();
        }
        return m7.l.a;
    }
}
