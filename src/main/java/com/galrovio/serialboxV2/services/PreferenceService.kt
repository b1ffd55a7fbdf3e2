/*
 * Keeps typed key-value settings as database rows, each holding its value as text plus the ordinal
 * of its DataType. A Hashtable in front of the table acts as a cache, and construction subscribes
 * to the whole table to fill it. Reads check the cache and, on a miss, query the DAO synchronously
 * on the caller's thread. Typed getters throw SerialBoxException when the stored ordinal differs
 * from the expected one. Writes update the cache at once and insert the row later on the
 * scheduler, so a read right after a save sees the new value.
 */
package com.galrovio.serialboxV2.services

import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import com.galrovio.serialboxV2.db.SerialBoxDatabase
import com.galrovio.serialboxV2.model.Preference
import com.galrovio.serialboxV2.utils.SerialBoxException
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import java.util.Hashtable
import java.util.concurrent.TimeUnit

class PreferenceService(
    private val serialBoxDatabase: SerialBoxDatabase,
    private val scheduler: Scheduler,
    private val objectMapper: ObjectMapper
) {
    /**
     * Only the ordinal is stored, so reordering or inserting constants changes what existing rows
     * mean: Text is 0, Integer 1, Float 2, Set 3, Long 4, Boolean 5.
     */
    enum class DataType {
        Text, Integer, Float, Set, Long, Boolean
    }

    /**
     * Hashtable is synchronized, which matters because the table subscription writes it on the
     * scheduler while getters and savers use it from the caller's thread.
     */
    private val preferenceMap = Hashtable<String, Preference>()
    private val compositeDisposable = CompositeDisposable()

    init {
        observePreferenceChanges()
    }


    /**
     * Debounce waits for one quiet second and applies only the last list. Entries are only added
     * or overwritten here, never dropped, so a key leaves the cache only through remove or
     * removeAll.
     */
    private fun observePreferenceChanges() {
        compositeDisposable.add(
            serialBoxDatabase.preferencesDao()
                .getAllPreferences()
                .subscribeOn(scheduler)
                .debounce(1, TimeUnit.SECONDS)
                .observeOn(scheduler)
                .subscribe { list ->
                    for (preference in list) {
                        preferenceMap[preference.key] = preference
                    }
                })
    }

    private fun savePreference(key: String, value: String, type: DataType) {
        preferenceMap[key] = Preference(key, value, type.ordinal)
        compositeDisposable.add(Completable.fromAction {
            serialBoxDatabase.preferencesDao().insertPreference(
                Preference(key, value, type.ordinal)
            )
        }
            .subscribeOn(scheduler)
            .subscribe())
    }

    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean {
        var outcome = defaultValue
        var preference = preferenceMap[key]
        if (preference == null) {
            // A row fetched on a miss is not put in the cache, so later misses for the same key
            // query the database again.
            preference = serialBoxDatabase.preferencesDao().fetchPreference(key)
        }
        if (preference != null) {
            // Example: save("k", 1) stores type 1, so getBoolean("k") sees 1 ≠ 5 and throws
            // instead of returning the default.
            if (preference.type != DataType.Boolean.ordinal) {
                throw SerialBoxException(
                    "invalid Boolean type, for key: " + key + ", type " + preference.value + " , " + preference.type + " "
                )
            }
            outcome = preference.value.toBoolean()
        }
        return outcome
    }

    fun getFloat(key: String, defaultValue: Float = -1f): Float {
        var outcome = defaultValue
        var preference = preferenceMap[key]
        if (preference == null) {
            preference = serialBoxDatabase.preferencesDao().fetchPreference(key)
        }
        if (preference != null) {
            if (preference.type != DataType.Float.ordinal) {
                throw SerialBoxException(
                    "invalid float type, for key: " + key + ", type " + preference.value + ", " + preference.type + " "
                )
            }
            outcome = preference.value.toFloat()
        }
        return outcome
    }

    fun getInt(key: String, defaultValue: Int = -1): Int {
        var outcome = defaultValue
        var preference = preferenceMap[key]
        if (preference == null) {
            preference = serialBoxDatabase.preferencesDao().fetchPreference(key)
        }
        if (preference != null) {
            if (preference.type != DataType.Integer.ordinal) {
                throw SerialBoxException(
                    "invalid int type, for key: " + key + ", type " + preference.value + ", " + preference.type + "  "
                )
            }
            // Example: save("n", 5) stores "5" with type 1, so getInt("n") returns 5, while
            // getLong("n") throws because 1 is not Long's 4.
            outcome = preference.value.toInt()
        }
        return outcome
    }

    fun getLong(key: String, defaultValue: Long = 0): Long {
        var outcome: Long = defaultValue
        var preference = preferenceMap[key]
        if (preference == null) {
            preference = serialBoxDatabase.preferencesDao().fetchPreference(key)
        }
        if (preference != null) {
            if (preference.type != DataType.Long.ordinal) {
                throw SerialBoxException(
                    "invalid Long type, for key: " + key + ", type " + preference.value + " , " + preference.type + " "
                )
            }
            outcome = preference.value.toLong()
        }
        return outcome
    }

    /**
     * Raw row with no type check, or null when neither the cache nor the database has the key.
     */
    fun getPreference(key: String): Preference? {
        var preference = preferenceMap[key]
        if (preference == null) {
            preference = serialBoxDatabase.preferencesDao().fetchPreference(key)
        }
        return preference
    }

    @Throws(JsonProcessingException::class)
    fun getSet(key: String, defaultValue: HashSet<String> = HashSet()): HashSet<String> {
        var preference = preferenceMap[key]
        if (preference == null) {
            preference = serialBoxDatabase.preferencesDao().fetchPreference(key)
        }
        // No type check; the text is parsed as a JSON array, so a set saved as ["a","b"] comes
        // back as a HashSet of a and b.
        if (preference == null) return defaultValue
        return objectMapper.readValue<HashSet<String>>(
            preference.value,
            object : TypeReference<HashSet<String>>() {})
    }

    fun getString(key: String, defaultValue: String? = ""): String? {
        var outcome = defaultValue
        var preference = preferenceMap[key]
        if (preference == null) {
            preference = serialBoxDatabase.preferencesDao().fetchPreference(key)
        }
        if (preference != null) {
            // No type check, so any row reads back as its stored text, such as "5" for an int.
            outcome = preference.value ?: outcome
        }
        return outcome
    }

    /**
     * Skips the cache, and the caller owns this subscription because it is not added to the
     * composite disposable.
     */
    fun observePreferenceChanges(key: String): Flowable<Preference> {
        return serialBoxDatabase.preferencesDao().getPreference(key).subscribeOn(scheduler)
    }

    fun remove(key: String) {
        preferenceMap.remove(key)
        compositeDisposable.add(Completable.fromAction {
            serialBoxDatabase.preferencesDao().removePreference(key)
        }
            .subscribeOn(scheduler)
            .subscribe())
    }

    fun removeAll() {
        preferenceMap.clear()
        // Unlike remove, the database delete runs synchronously on the caller's thread.
        serialBoxDatabase.preferencesDao().removeAll()
    }

    fun save(key: String, value: Float) {
        savePreference(key, value.toString(), DataType.Float)
    }

    fun save(key: String, value: Int) {
        savePreference(key, value.toString(), DataType.Integer)
    }

    fun save(key: String, value: Long) {
        savePreference(key, value.toString(), DataType.Long)
    }

    fun save(key: String, value: String) {
        savePreference(key, value, DataType.Text)
    }

    @Throws(JsonProcessingException::class)
    fun save(key: String, set: Set<String>) {
        // The JSON goes through save(key, String), so the row carries the Text type, not Set, and
        // getString returns the raw JSON.
        val value = objectMapper.writeValueAsString(set)
        save(key, value)
    }

    fun save(key: String, value: Boolean) {
        savePreference(key, value.toString(), DataType.Boolean)
    }

}
