/*
 * Offers the same typed get, save and remove calls as the SharedPreferences wrapper but routes
 * every one to PreferenceService, which stores Preference records. It adds direct access to a
 * record and a Flowable of changes for one key. Save calls check the key and quietly drop writes
 * that fail the check instead of passing them on.
 */
package com.galrovio.serialboxV2.utils.preference

import android.text.TextUtils

import com.galrovio.serialboxV2.model.Preference
import com.galrovio.serialboxV2.services.PreferenceService

import io.reactivex.Flowable

open class SharedPref(private val preferenceService: PreferenceService) {

    fun clear(){
        preferenceService.removeAll()
    }

    /**
     * Reads the record's value, falling back to an empty string when there is no record or its
     * value is null.
     */
    operator fun get(key:String): String{
        return preferenceService.getPreference(key)?.value ?: ""
    }

    fun getBoolean(key: String): Boolean {
        return preferenceService.getBoolean(key, false)
    }

    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return preferenceService.getBoolean(key, defaultValue)
    }

    fun getFloat(key: String): Float {
        return preferenceService.getFloat(key, -1.0f)
    }

    fun getFloat(key: String, defaultValue: Float): Float {
        return preferenceService.getFloat(key, defaultValue)
    }

    fun getInt(key: String): Int {
        return preferenceService.getInt(key)
    }

    fun getInt(key: String, defaultValue: Int): Int {
        return preferenceService.getInt(key, defaultValue)
    }

    fun getLong(key: String): Long {
        return preferenceService.getLong(key, 0)
    }

    fun getPreference(key: String): Preference? {
        return preferenceService.getPreference(key)
    }

    fun getString(key: String): String? {
        return preferenceService.getString(key)
    }

    fun getString(key: String, defaultValue: String?): String? {
        return preferenceService.getString(key, defaultValue)
    }

    fun observePreferenceChanges(key: String): Flowable<Preference>{
       return preferenceService.observePreferenceChanges(key)
    }

    fun remove(key: String) {
        preferenceService.remove(key)
    }

    /**
     * A null key makes this and the other numeric and Boolean saves do nothing.
     */
    fun save(key: String?, value: Float) {
        if(key != null){
            preferenceService.save(key, value)
        }
    }

    fun save(key: String?, value: Int) {
        if(key != null){
            preferenceService.save(key, value)
        }
    }

    fun save(key: String?, value: Long) {
        if(key != null){
            preferenceService.save(key, value)
        }
    }

    /**
     * Needs a non-empty key and a non-null value; unlike the SharedPreferences wrapper, an empty
     * string value is still stored. The isEmpty check excludes null, so key!! cannot throw here.
     */
    fun save(key: String?, value: String?) {
        if (!TextUtils.isEmpty(key) && value != null) {
            preferenceService.save(key!!, value)
        }
    }

    fun save(key: String?, value: Boolean) {
        if (key != null) {
            preferenceService.save(key, value)
        }
    }
}
