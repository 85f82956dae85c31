// Stand-in for the ad library's native layout for one mediation network (not served).
package com.ads.control.helper.adnative.params

data class NativeLayoutMediation(val adNativeMediation: AdNativeMediation, val layoutId: Int)
