/*
 * Wraps one Preferences DataStore, reached through the application context from App, behind typed
 * suspend getters and setters. The keys sit in the companion and are passed into each call. Every
 * read takes the first emission of the data flow as a one-time snapshot, and every write goes
 * through edit, which applies the change as a single transaction. Calls must run in a coroutine,
 * and App.appContext() must be usable before the first call.
 */
package com.proxy.favour.ui.util

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.proxy.favour.ui.App
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class DatastoreUtils private constructor() {

    companion object {
        /**
         * lazy creates the shared instance on first access, and the private constructor leaves
         * this as the only way to get one.
         */
        val instance by lazy { DatastoreUtils() }

        /**
         * The delegate gives one DataStore per process for the file named DatastoreUtils, because
         * two DataStores open on the same file fail at runtime.
         */
        private val Context.dataStore: DataStore<Preferences> by preferencesDataStore("DatastoreUtils")

        val isAgreePrivacy = booleanPreferencesKey("is_agree_privacy")
        val vpsData = stringPreferencesKey(name = "vps_data")
        val globalData = stringPreferencesKey(name = "global_data")
        val positionData = stringPreferencesKey(name = "position_data")
        val nodeName = stringPreferencesKey(name = "node_name")
        val selectedNode = stringPreferencesKey(name = "selected_node")
        val useLast = booleanPreferencesKey("use_last")
        val globalVer = intPreferencesKey("global_ver")
        val pullTime = longPreferencesKey("pull_time")
    }

    /**
     * A missing key reads as false, so an unset flag and a stored false cannot be told apart.
     */
    suspend fun getBoolean(key: Preferences.Key<Boolean>): Boolean {
        return (App.appContext().dataStore.data.map { it[key] ?: false }.first())
    }

    /**
     * Unlike getBoolean, this returns null when the key was never saved, and so do getLong and
     * getString.
     */
    suspend fun getInt(key: Preferences.Key<Int>): Int? {
        return (App.appContext().dataStore.data.map { it[key] }.first())
    }

    suspend fun getLong(key: Preferences.Key<Long>): Long? {
        return (App.appContext().dataStore.data.map { it[key] }.first())
    }

    suspend fun getString(key: Preferences.Key<String>): String? {
        return (App.appContext().dataStore.data.map { it[key] }.first())
    }

    suspend fun saveBoolean(key: Preferences.Key<Boolean>, value: Boolean): Unit {
        App.appContext().dataStore.edit { settings ->
            settings[key] = value
        }
    }

    suspend fun saveInt(key: Preferences.Key<Int>, value: Int): Unit {
        App.appContext().dataStore.edit { settings ->
            settings[key] = value
        }
    }

    suspend fun saveLong(key: Preferences.Key<Long>, value: Long): Unit {
        App.appContext().dataStore.edit { settings ->
            settings[key] = value
        }
    }

    /**
     * edit suspends until the change is written to disk, and a key that already holds a value is
     * overwritten.
     */
    suspend fun saveString(key: Preferences.Key<String>, value: String): Unit {
        App.appContext().dataStore.edit { settings ->
            settings[key] = value
        }
    }

}
