package com.elrino.firstopen.core.ads.resume

/** The ad shown when the user comes back to the app. */
data class FOResumeAdConfig(val type: FOResumeAdType)

sealed class FOResumeAdType {
    data class AppOpenAdResume(val adUnitId: String) : FOResumeAdType()
}
