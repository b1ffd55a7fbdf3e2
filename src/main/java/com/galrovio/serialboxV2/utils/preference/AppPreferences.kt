/*
 * Wraps a SharedPreferences instance with typed getters that fall back to fixed defaults and
 * setters that write one key at a time. One editor is created at construction and reused, and
 * every mutating call puts its change and commits at once, so each save or remove is written
 * synchronously before it returns.
 */
package com.galrovio.serialboxV2.utils.preference

import android.content.SharedPreferences
import android.text.TextUtils

class AppPreferences(var mSharedPref: SharedPreferences) {
    /**
     * Shared by every mutator; because each one commits right after its put, no change is left
     * pending between calls.
     */
    var mEditor: SharedPreferences.Editor = mSharedPref.edit()

    fun clear() {
        mEditor.clear()
        mEditor.commit()
    }

    /**
     * Returns a stored value of any type as text through the all-values map, so an Int 5 reads as
     * "5"; a missing key yields an empty string.
     */
    operator fun get(key: String?): String {
        return if (mSharedPref.contains(key)) mSharedPref.all[key].toString() else ""
    }

    fun getBoolean(key: String?): Boolean {
        return mSharedPref.getBoolean(key, false)
    }

    fun getBoolean(key: String?, defaultValue: Boolean): Boolean {
        return mSharedPref.getBoolean(key, defaultValue)
    }

    /**
     * A missing key reads as -1.0f here, -1 for getInt, 0 for getLong and an empty string for
     * getString.
     */
    fun getFloat(key: String?): Float {
        return mSharedPref.getFloat(key, -1.0f)
    }

    fun getFloat(key: String?, defaultValue: Float): Float {
        return mSharedPref.getFloat(key, defaultValue)
    }

    fun getInt(key: String?): Int {
        return mSharedPref.getInt(key, -1)
    }

    fun getInt(key: String?, defaultValue: Int): Int {
        return mSharedPref.getInt(key, defaultValue)
    }

    fun getLong(key: String?): Long {
        return mSharedPref.getLong(key, 0L)
    }

    fun getString(key: String?): String? {
        return mSharedPref.getString(key, "")
    }

    fun getString(key: String?, defaultValue: String?): String? {
        return mSharedPref.getString(key, defaultValue)
    }

    fun getStringSet(key: String?): Set<String>? {
        return mSharedPref.getStringSet(key, HashSet<String>())
    }

    fun remove(key: String?) {
        mEditor.remove(key)
        mEditor.commit()
    }

    fun save(key: String?, value: Float) {
        mEditor.putFloat(key, value)
        mEditor.commit()
    }

    fun save(key: String?, value: Int) {
        mEditor.putInt(key, value)
        mEditor.commit()
    }

    fun save(key: String?, value: Long) {
        mEditor.putLong(key, value)
        mEditor.commit()
    }

    /**
     * A null or empty value is skipped, so saving "" leaves any earlier value in place.
     */
    fun save(key: String?, value: String?) {
        if (!TextUtils.isEmpty(value)) {
            mEditor.putString(key, value)
            mEditor.commit()
        }
    }

    fun save(key: String?, value: Set<String>?) {
        mEditor.putStringSet(key, value)
        mEditor.commit()
    }

    fun save(key: String?, value: Boolean) {
        mEditor.putBoolean(key, value)
        mEditor.commit()
    }
}
