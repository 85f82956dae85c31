/*
 * A shared lambda that takes no arguments and returns null.
 */
package com.quaveria.ai_art.viewModel

internal val nullBitmapProvider = { null }
