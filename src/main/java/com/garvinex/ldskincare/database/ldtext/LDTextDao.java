/*
 * Room DAO for ldtext_table: single-row insert, update and delete, clearing the whole table, and
 * observable reads of all texts or of one text by key.
 */
package com.garvinex.ldskincare.database.ldtext;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface LDTextDao {

    @Insert
    void insert(LDText ldText);

    @Delete
    void delete(LDText ldText);

    /**
     * Rows are matched by the id primary key. An LDText whose id is still 0 after construction
     * matches no row, so nothing is updated.
     */
    @Update
    void update(LDText ldText);

    @Query("DELETE FROM ldtext_table")
    void deleteAllLDTexts();

    @Query("SELECT * FROM ldtext_table")
    LiveData<List<LDText>> getAllLDTexts();

    /**
     * Emits null while no text has this key.
     */
    @Query("SELECT * FROM ldtext_table WHERE identifier LIKE :name LIMIT 1")
    LiveData<LDText> getLDTextByName(String name);
}
