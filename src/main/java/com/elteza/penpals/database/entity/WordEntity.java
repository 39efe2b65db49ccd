package com.elteza.penpals.database.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import lombok.Data;

/**
 * A sensitive word, as the server lists it and the local table keeps it.
 */
@Data
@Entity(tableName = "word")
public class WordEntity {

    @PrimaryKey
    private long id;
    private String word;
}
