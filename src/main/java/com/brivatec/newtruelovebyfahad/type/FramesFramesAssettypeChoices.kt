/*
 * Maps the server's asset type strings to enum constants. safeValueOf falls back to UNKNOWN__ for
 * any raw value it does not recognise, and type lists only the four known values, not UNKNOWN__.
 */
package com.brivatec.newtruelovebyfahad.type

import com.apollographql.apollo3.api.EnumType

enum class FramesFramesAssettypeChoices constructor(
  val rawValue: String
) {
  FRAME("FRAME"),
  
  BLEND("BLEND"),
  
  EFFECT("EFFECT"),
  
  PIP("PIP"),
  
  /**
   * Returned by [safeValueOf] for a raw value this client doesn't know about.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
        name = "FramesFramesAssettypeChoices",
        values = listOf(
            "FRAME",
            "BLEND",
            "EFFECT",
            "PIP"
        )
    )

    fun safeValueOf(rawValue: String) = values().firstOrNull { it.rawValue == rawValue } ?:
        UNKNOWN__
  }
}
