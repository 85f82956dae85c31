package com.project.common.utils.enums

/**
 * The home screen's feature entries; title is what the buttons and the slider pass on. The frame
 * kinds (SOLO ... COLLAGEFRAME) are matched by name against a frames list's tag.
 */
enum class MainMenuOptions(val title: String) {
    COLLAGE("Collage"),
    PHOTOEDITOR("Photo Editor"),
    AIENHANCER("AI Enhancer"),
    SOLO("Solo"),
    DUAL("Dual"),
    MULTIPLEX("Multiplex"),
    PIP("Pip"),
    SHAPE("Shape"),
    GREETING("Greeting"),
    COLLAGEFRAME("Collage Frame")
}

/** The editors the home slider's pages open, by title. */
enum class MainMenuBlendOptions(val title: String) {
    AIENHANCER("AI Enhancer")
}

/** The tag of a frame or asset: which ones need pro, a rewarded ad, or nothing. */
enum class PurchaseTag(val tag: String) {
    PRO("paid"),
    REWARDED("rewarded"),
    FREE("Free")
}

enum class CollageStyle {
    REGULAR,
    IRREGULAR
}
