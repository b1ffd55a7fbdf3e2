/*
 * Key-value rows in the preference table, read once or observed, and written with REPLACE.
 */
package com.galrovio.serialboxV2.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.galrovio.serialboxV2.model.Preference;

import io.reactivex.Flowable;

import java.util.List;

@Dao
public interface PreferencesDao {
    /**
     * The backticks quote key, which is an SQL keyword; an absent key gives null.
     */
    @Query("SELECT * FROM preference WHERE `key` = :key")
    Preference fetchPreference(String key);

    @Query("SELECT * FROM preference")
    Flowable<List<Preference>> getAllPreferences();

    /**
     * Emits the preference and again after each change of the table; nothing while it is absent.
     */
    @Query("SELECT * FROM preference WHERE `key` = :key")
    Flowable<Preference> getPreference(String key);

    /**
     * REPLACE swaps out any row whose primary key conflicts with the new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertPreference(Preference preference);

    @Query("DELETE FROM preference WHERE `key` = :key")
    void removePreference(String key);

    /**
     * Clears every preference at once.
     */
    @Query("DELETE FROM preference")
    void removeAll();
}
