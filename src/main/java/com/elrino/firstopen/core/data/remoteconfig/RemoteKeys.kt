package com.elrino.firstopen.core.data.remoteconfig

import com.elrino.firstopen.template1.data.remoteconfig.value.RemoteValue

/** A remote config key of the first-open flow with the value used until the remote one is saved. */
sealed class RemoteKeys(val remoteKey: String) {
    open class BooleanKey(remoteKey: String, val defaultValue: Boolean) : RemoteKeys(remoteKey)

    open class LongKey(remoteKey: String, val defaultValue: Long) : RemoteKeys(remoteKey)

    open class StringEnumKey<T : RemoteValue>(remoteKey: String, val defaultValue: T) : RemoteKeys(remoteKey)
}
