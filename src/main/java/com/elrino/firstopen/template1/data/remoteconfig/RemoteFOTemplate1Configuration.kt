/*
 * Declares the first-open flow's remote keys with their defaults and reads them back from the
 * preferences named by prefsName. saveAll copies the listed keys out of a fetched
 * FirebaseRemoteConfig, and the getters read what was stored. The flow uses the single instance
 * remoteFOTemplate1Config.
 */
package com.elrino.firstopen.template1.data.remoteconfig

import com.elrino.firstopen.core.data.remoteconfig.BaseRemoteConfiguration
import com.elrino.firstopen.core.data.remoteconfig.RemoteKeys
import com.elrino.firstopen.template1.data.remoteconfig.value.RemoteValue
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * The first-open flow's own remote values, kept in its preferences: each fetch saves them, and
 * a key the remote config lacks keeps its default.
 */
internal class RemoteFOTemplate1Configuration : BaseRemoteConfiguration() {
    override val prefsName = "fo_template1_remote_config"

    object TimeoutAdFullscreen2ID : RemoteKeys.LongKey("fo_timeout_ad_fullscreen_2id", 4000L)
    object TimeoutAdFullscreenNormal : RemoteKeys.LongKey("fo_timeout_ad_fullscreen_normal", 3000L)
    object LogicAdSplash :
        RemoteKeys.StringEnumKey<RemoteValue.LogicAdSplash>("fo_logic_ad_splash", RemoteValue.LogicAdSplash.BY_PRIORITY)
    object EnableLogicObFull1PriorityNaSplash :
        RemoteKeys.BooleanKey("fo_logic_ob_full1_priority_na_splash", false)
    object EnableLogicObFull2PriorityNaSplash :
        RemoteKeys.BooleanKey("fo_logic_ob_full2_priority_na_splash", false)

    val timeoutAdFullscreen2ID get() = TimeoutAdFullscreen2ID.get()
    val timeoutAdFullscreenNormal get() = TimeoutAdFullscreenNormal.get()

    /** A stored value that names no constant gives the default. */
    val logicAdSplash: RemoteValue.LogicAdSplash
        get() {
            // The value is null before any save, so it matches no constant. For example, a stored
            // "by_display_first" gives BY_DISPLAY_FIRST, while null or "other" gives BY_PRIORITY.
            val value = prefs.getString(LogicAdSplash.remoteKey, null)
            return RemoteValue.LogicAdSplash.entries.firstOrNull { it.getRemoteValue() == value }
                ?: LogicAdSplash.defaultValue
        }

    @JvmName("getBooleanKey")
    fun get(key: RemoteKeys.BooleanKey): Boolean = key.get()

    fun saveAll(remoteConfig: FirebaseRemoteConfig) {
        // Only the keys listed here are saved; a new key left out of this list reads its default.
        listOf(
            TimeoutAdFullscreen2ID, TimeoutAdFullscreenNormal, LogicAdSplash,
            EnableLogicObFull1PriorityNaSplash, EnableLogicObFull2PriorityNaSplash,
        ).forEach { remoteConfig.saveToLocal(it) }
    }
}

internal val remoteFOTemplate1Config = RemoteFOTemplate1Configuration()
