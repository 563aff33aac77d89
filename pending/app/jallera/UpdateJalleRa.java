package app.jallera;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import dao.ChannelMusicDaoSupport;

import i8.b0_2;

import music.entity.JalleRaEntity;

/**
 * Updates a channel-music row matched by its primary key.
 */
public final class UpdateJalleRa extends s7.i_2 implements z7.p_2 {

    @NonNull
    public final JalleRaEntity musicItem;

    public UpdateJalleRa(@NonNull JalleRaEntity musicItem, q7.e_2 continuation) {
        super(2, continuation);
        this.musicItem = musicItem;
    }

    @NonNull
    @Override
    public final q7.e_2 create(Object obj, @NonNull q7.e_2 continuation) {
        return new UpdateJalleRa(musicItem, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object continuation) {
        UpdateJalleRa updateJalleRa = (UpdateJalleRa) create((b0_2) p1, (q7.e_2) continuation);
        m7.l unit = m7.l.a;
        updateJalleRa.invokeSuspend(unit);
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
        // If no row matches the key the update changes nothing and still commits.
        try {
            ((EntityDeletionOrUpdateAdapter) daoSupport.updateAdapter).handle(entity);
            ((RoomDatabase) obj).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) obj).endTransaction();
        }
        return m7.l.a;
    }
}
