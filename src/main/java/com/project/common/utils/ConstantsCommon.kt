package com.project.common.utils

import androidx.lifecycle.MutableLiveData

/**
 * State shared by the modules for the running process: the chosen language, the network flag the
 * main screen's network callback keeps, the first-open flow flags the splash reads, the rewarded
 * unlocks and the AI-art / editor session values. Nothing here is persisted; the data stores are.
 */
object ConstantsCommon {

    var languageCode = "en"

    /** Set by the main screen's network callback; the lists show frames only while it is true. */
    var networkAvailable = false

    fun isNetworkAvailable() = networkAvailable

    /** Posted true/false when the connection comes or goes, for the feature and frames screens. */
    val updateInternetStatusFeature = MutableLiveData<Boolean>()
    val updateInternetStatusFrames = MutableLiveData<Boolean>()

    /** Set once the OpenCV library has loaded; saving needs it. */
    var openCVSuccess = false

    /** Cleared while a frame or image is loading, so taps do not start a second load. */
    var enableClicks = true

    /** True while the editor works on a draft. */
    var isDraft = false

    /** Counts saves in this session; the home screen acts on the second one. */
    var saveSession = 0

    // First-open flow
    var surveyCompleted = false
    var introOnBoardingCompleted = false
    var showOpenScreen = true
    var showBlendGuideScreen = true
    var introScreenCounter = 0

    /** Shortcut data the app was opened with, passed on to the main screen. */
    var receivedData: String? = null

    /** Action of the foreground notification the app was opened from, if any. */
    var foregroundNotification: String? = null

    /** Remote "animation_auto_mode": Lottie renders in automatic mode instead of hardware. */
    var lottieRenderModeAutomatic = false

    /** Ids of the assets unlocked by a rewarded ad. */
    val rewardedAssetsList = mutableListOf<Int>()

    /** Set when rewardedAssetsList changed, so the home list is refreshed once. */
    var notifyAdapterForRewardedAssets = false

    /** Paths of the sample images copied to the files dir at start. */
    val savedSampleImages = mutableListOf<String>()

    // AI art enhance / save
    var enhanceImageUrl: String? = null
    var originalWidthEnhanceImage = 0
    var originalHeightEnhanceImage = 0

    // Editor state of the previous save, cleared when a new result is saved
    var previousSaveResultTuple: Any? = null
    var previousTextModelList: MutableList<Any> = mutableListOf()
    var previousImageModelList: MutableList<Any> = mutableListOf()
    var previousImageTouchListModelMutableList: MutableList<Any> = mutableListOf()

    // photo editor
    /** The effects list (GetEffectsQuery) once the photo editor fetched it; null before or offline. */
    var effectList: com.brivatec.newtruelovebyfahad.GetEffectsQuery.Data? = null
    // frame placer: the main screen's frames by kind (category title to its frames) and
    // the frame the user opened from the main or the feature screen; the frame lists read them
    var soloFramesSubData: LinkedHashMap<String, List<com.brivatec.newtruelovebyfahad.GetMainScreenQuery.Frame?>>? = null
    var dualFramesSubData: LinkedHashMap<String, List<com.brivatec.newtruelovebyfahad.GetMainScreenQuery.Frame?>>? = null
    var multiplexFramesSubData: LinkedHashMap<String, List<com.brivatec.newtruelovebyfahad.GetMainScreenQuery.Frame?>>? = null
    var pipFramesSubData: LinkedHashMap<String, List<com.brivatec.newtruelovebyfahad.GetMainScreenQuery.Frame?>>? = null
    var greetingFramesSubData: LinkedHashMap<String, List<com.brivatec.newtruelovebyfahad.GetMainScreenQuery.Frame?>>? = null
    var collageFramesSubData: LinkedHashMap<String, List<com.brivatec.newtruelovebyfahad.GetMainScreenQuery.Frame?>>? = null
    var currentFrameMain: com.brivatec.newtruelovebyfahad.GetMainScreenQuery.Frame? = null
    var currentFrameFeature: com.brivatec.newtruelovebyfahad.GetFeatureScreenQuery.Frame? = null
    // Frames screens
    /** The stored favourite frames, read back from favourite_frames; null where a row is no frame. */
    var favouriteFrames: List<com.brivatec.newtruelovebyfahad.GetFeatureScreenQuery.Frame?> = emptyList()
}
