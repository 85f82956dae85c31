/*
 * Copies selected Firebase Remote Config values into a SharedPreferences file named by the
 * subclass, and reads booleans and longs back from it with each key's default. The application
 * field must be assigned before prefs is used, since prefs looks the file up on every access. The
 * reads return only the defaults until saveToLocal has stored a value.
 */
package com.elrino.firstopen.core.data.remoteconfig

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.util.LruCache
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

internal abstract class BaseRemoteConfiguration {
    lateinit var application: Application

    private val _cache: LruCache<String, String> = LruCache(Int.MAX_VALUE)

    fun RemoteKeys.LongKey.get(): Long {
        return prefs.getLong(this.remoteKey, this.defaultValue)
    }

    fun RemoteKeys.BooleanKey.get(): Boolean {
        return prefs.getBoolean(this.remoteKey, this.defaultValue)
    }

    abstract val prefsName: String

    fun FirebaseRemoteConfig.saveToLocal(keyType: RemoteKeys) {
        //check key is exist or not
        val hasKey = runCatching {
            // An empty string means the key is absent from Remote Config, and the method returns
            // without writing; if getString throws, the key is treated as present and the typed
            // read below decides.
            this.getString(keyType.remoteKey).isNotEmpty()
        }.getOrDefault(true)
        if (!hasKey) {
            return
        }

        val editor = prefs.edit()
        val key = keyType.remoteKey

        when (keyType) {
            is RemoteKeys.BooleanKey -> {
                val value = runCatching {
                    this.getBoolean(key)
                }.getOrDefault(keyType.defaultValue)
                editor.putBoolean(key, value)
            }

            is RemoteKeys.LongKey -> {
                val value = runCatching {
                    this.getLong(key)
                }.getOrDefault(keyType.defaultValue)
                editor.putLong(key, value)
            }

            is RemoteKeys.StringEnumKey<*> -> {
                // If the read fails, the enum default's remote value is stored instead.
                val enumValue = runCatching {
                    this.getString(key)
                }.getOrDefault(keyType.defaultValue.getRemoteValue())
                editor.putString(key, enumValue)
            }
        }
        editor.apply()
    }

    val prefs: SharedPreferences
        get() = application.getSharedPreferences(prefsName, Context.MODE_PRIVATE)

}
