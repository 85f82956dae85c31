package com.project.common.enum_classes

/** The editor's bottom tool that is open; NONE when none is. */
enum class EditorBottomTypes {
    NONE
}
