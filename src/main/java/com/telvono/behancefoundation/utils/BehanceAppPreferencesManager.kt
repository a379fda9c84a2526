/*
 * A single process-wide store for the app's boolean, string and long settings, all kept in one
 * private SharedPreferences file. Every accessor keys on the preference enum constant's name,
 * whichever module's enum it takes, so all share one key space. Getters return the caller's
 * default for a missing key; setters and removers use apply(), which updates memory at once and
 * writes to disk in the background. Many methods are aliases forwarding to the same operation.
 */
package com.telvono.behancefoundation.utils

import android.content.Context
import android.content.SharedPreferences
import com.telvono.behancefoundation.data.dto.enums.BehanceAppBooleanPreferenceType
import com.telvono.behancefoundation.data.dto.enums.BehanceAppLongPreferenceType
import com.telvono.behancefoundation.data.dto.enums.BehanceAppStringPreferenceType

/**
 * The app's own settings, kept in one SharedPreferences file under each preference type's name.
 */
class BehanceAppPreferencesManager private constructor(context: Context) {

    /**
     * Only the application context is used to open the file, and the Context passed in is not
     * stored.
     */
    @JvmField
    val sharedPreferences: SharedPreferences =
        context.applicationContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /**
     * Same object as sharedPreferences under a second name.
     */
    @JvmField
    val preferences: SharedPreferences = sharedPreferences

    /**
     * Read fresh on each access; includes every key in the file, whichever enum wrote it.
     */
    val preferenceKeys: Set<String>
        get() = sharedPreferences.all.keys

    /**
     * The key is the constant's name, so renaming a constant orphans its stored value and the
     * default comes back.
     */
    fun getBoolean(type: BehanceAppBooleanPreferenceType, defaultValue: Boolean): Boolean =
        sharedPreferences.getBoolean(type.name, defaultValue)

    fun getBooleanPreference(type: BehanceAppBooleanPreferenceType, defaultValue: Boolean): Boolean =
        getBoolean(type, defaultValue)

    fun setBoolean(type: BehanceAppBooleanPreferenceType, value: Boolean) {
        sharedPreferences.edit().putBoolean(type.name, value).apply()
    }

    fun setBooleanPreference(preferenceType: BehanceAppBooleanPreferenceType, value: Boolean) =
        setBoolean(preferenceType, value)

    fun savePreference(type: BehanceAppBooleanPreferenceType, value: Boolean) = setBoolean(type, value)

    /**
     * Removing the key makes later getBoolean calls return the caller's default.
     */
    fun resetPreference(type: BehanceAppBooleanPreferenceType) {
        sharedPreferences.edit().remove(type.name).apply()
    }

    /**
     * Returns defaultValue when the key is missing, including after setString(type, null).
     */
    fun getString(type: BehanceAppStringPreferenceType, defaultValue: String?): String? =
        sharedPreferences.getString(type.name, defaultValue)

    /**
     * Passing null removes the key, since SharedPreferences treats a null string as a removal.
     */
    fun setString(type: BehanceAppStringPreferenceType, value: String?) {
        sharedPreferences.edit().putString(type.name, value).apply()
    }

    fun setStringPreference(type: BehanceAppStringPreferenceType, value: String?) = setString(type, value)

    fun savePreference(type: BehanceAppStringPreferenceType, value: String?) = setString(type, value)

    fun getStringPreference(type: BehanceAppStringPreferenceType, defaultValue: String?): String? = getString(type, defaultValue)

    fun removePreference(type: BehanceAppStringPreferenceType) = removeStringPreference(type)

    fun removePreference(type: BehanceAppBooleanPreferenceType) = resetPreference(type)

    // The network module's copies of the preference enums name the same preferences: their names are the keys.
    fun getBooleanPreference(type: com.telvono.network.dto.enums.BehanceAppBooleanPreferenceType, defaultValue: Boolean): Boolean =
        sharedPreferences.getBoolean(type.name, defaultValue)

    /**
     * A name shared by both enums maps to the same key, so writing here overwrites the other
     * enum's value of that name.
     */
    fun savePreference(type: com.telvono.network.dto.enums.BehanceAppBooleanPreferenceType, value: Boolean) {
        sharedPreferences.edit().putBoolean(type.name, value).apply()
    }

    fun getStringPreference(type: com.telvono.network.dto.enums.BehanceAppStringPreferenceType, defaultValue: String?): String? =
        sharedPreferences.getString(type.name, defaultValue)

    fun savePreference(type: com.telvono.network.dto.enums.BehanceAppStringPreferenceType, value: String?) {
        sharedPreferences.edit().putString(type.name, value).apply()
    }

    fun removePreference(type: com.telvono.network.dto.enums.BehanceAppStringPreferenceType) {
        sharedPreferences.edit().remove(type.name).apply()
    }

    fun removePreference(type: com.telvono.network.dto.enums.BehanceAppBooleanPreferenceType) {
        sharedPreferences.edit().remove(type.name).apply()
    }

    fun removeStringPreference(type: BehanceAppStringPreferenceType) {
        sharedPreferences.edit().remove(type.name).apply()
    }

    /**
     * Long, boolean and string keys share one file; reading a key stored as another type throws
     * ClassCastException.
     */
    fun getLong(type: BehanceAppLongPreferenceType, defaultValue: Long): Long =
        sharedPreferences.getLong(type.name, defaultValue)

    fun setLong(type: BehanceAppLongPreferenceType, value: Long) {
        sharedPreferences.edit().putLong(type.name, value).apply()
    }

    fun setLongPreference(type: BehanceAppLongPreferenceType, value: Long) = setLong(type, value)

    companion object {
        // Changing this name points every instance at a new, empty file.
        private const val PREFERENCES_NAME = "behance_app_preferences"

        // Volatile so a thread sees an instance published by another thread without taking the
        // lock.
        @Volatile
        private var instance: BehanceAppPreferencesManager? = null

        @JvmStatic
        fun getInstance(context: Context): BehanceAppPreferencesManager =
            instance ?: synchronized(this) {
                // The second check inside the lock stops two racing first calls from building two
                // instances; only the first caller's context is used.
                instance ?: BehanceAppPreferencesManager(context).also { instance = it }
            }

        // Creates the singleton if needed and hands out its SharedPreferences directly.
        @JvmStatic
        fun getPreferences(context: Context): SharedPreferences = getInstance(context).sharedPreferences
    }
}
