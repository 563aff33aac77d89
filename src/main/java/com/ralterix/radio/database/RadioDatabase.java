/*
 * Declares a Room database of three entity tables at schema version 1, with schema export turned
 * off. Room generates the subclass that implements the three abstract DAO getters.
 */
package com.ralterix.radio.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import dao.AppDataStore;
import dao.ChannelMusicDaoSupport;
import dao.LocalMusicDao;

import music.entity.ChannelEntity;
import music.entity.JalleRaEntity;
import music.entity.LocalMusicEntity;

@Database(
        entities = {LocalMusicEntity.class, ChannelEntity.class, JalleRaEntity.class},
        version = 1,
        exportSchema = false
)
public abstract class RadioDatabase extends RoomDatabase {
    public abstract LocalMusicDao getLocalMusicDao();
    public abstract AppDataStore getChannelDao();
    public abstract ChannelMusicDaoSupport getJalleRaDao();
}
