// Stand-in for the ad library's native helper states (not served).
package com.ads.control.helper.adnative.params

sealed class AdNativeState {
    data object None : AdNativeState()
    data object Loading : AdNativeState()
    data class Loaded(val nativeResult: NativeResult.Loaded) : AdNativeState()
    data object Fail : AdNativeState()
    data object Cancel : AdNativeState()
}
