package com.elrino.firstopen.template1.data.remoteconfig.value

/** A remote config value given as one of a fixed set of strings. */
interface RemoteValue {
    fun getRemoteValue(): String

    enum class LogicAdSplash(private val value: String) : RemoteValue {
        BY_PRIORITY("by_priority"),
        BY_DISPLAY_FIRST("by_display_first"),
        ONLY_INTER("only_inter");

        override fun getRemoteValue(): String = value
    }
}
