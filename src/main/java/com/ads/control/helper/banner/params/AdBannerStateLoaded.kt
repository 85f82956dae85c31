/*
 * Holds a loaded banner result as a state with a shorter string form.
 */
package com.ads.control.helper.banner.params

data class AdBannerStateLoaded(val result: BannerResult.Loaded) : AdBannerState() {
    override fun toString(): String {
        return "Loaded(result=$result)"
    }
}
