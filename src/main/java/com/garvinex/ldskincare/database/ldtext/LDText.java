package com.garvinex.ldskincare.database.ldtext;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One app text kept on the device: its key and its text in the current language.
 */
@Entity(tableName = "ldtext_table")
public class LDText {

    @PrimaryKey(autoGenerate = true)
    private int id;

    private String identifier;

    private String currentText;

    public LDText(String identifier, String currentText) {
        this.identifier = identifier;
        this.currentText = currentText;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getCurrentText() {
        return currentText;
    }
}
