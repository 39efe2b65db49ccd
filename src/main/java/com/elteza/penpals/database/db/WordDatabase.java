/*
 * Room database containing only the word table, at schema version 1 with no exported schema. Room
 * supplies the implementation of this class and of wordDao.
 */
package com.elteza.penpals.database.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.elteza.penpals.database.dao.WordDao;
import com.elteza.penpals.database.entity.WordEntity;

@Database(entities = {WordEntity.class}, version = 1, exportSchema = false)
public abstract class WordDatabase extends RoomDatabase {

    public abstract WordDao wordDao();
}
