/*
 * Room access to the "word" table: inserting a batch replaces any row with the same primary key,
 * getWordWithMaxId returns the row with the highest id or null if the table is empty, and
 * getAllWord reads every row.
 */
package com.elteza.penpals.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.elteza.penpals.database.entity.WordEntity;

import java.util.List;

@Dao
public interface WordDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertWordList(WordEntity... words);

    @Query("SELECT * FROM word ORDER BY id DESC LIMIT 1")
    WordEntity getWordWithMaxId();

    @Query("SELECT * FROM word")
    List<WordEntity> getAllWord();
}
