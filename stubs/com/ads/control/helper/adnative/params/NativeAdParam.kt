// Stand-in for the ad library's native helper requests (not served): show a given result, or load.
package com.ads.control.helper.adnative.params

sealed interface NativeAdParam {
    data class Ready(val result: NativeResult.Loaded) : NativeAdParam

    sealed interface Request : NativeAdParam {
        data object CreateRequest : Request
        data object ReloadRequest : Request
    }
}
