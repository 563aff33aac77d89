/*
 * Holds the local music DAO taken from the shared database when the class loads. The local music
 * jobs read it directly, and a null database makes initialization throw.
 */
package app.jallera;

import com.ralterix.radio.database.RadioDatabase;

import app.database.DatabaseHolder;

import dao.LocalMusicDao;

public abstract class LocalMusicRepository {
    public static final LocalMusicDao localMusicDao;

    static {
        RadioDatabase radioDatabase = DatabaseHolder.database;
        if (radioDatabase == null) {
            throw new IllegalStateException("Database not initialized. Call init() first.");
        }
        localMusicDao = radioDatabase.getLocalMusicDao();
    }
}
