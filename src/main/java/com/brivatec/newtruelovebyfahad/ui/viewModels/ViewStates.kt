/*
 * Sealed base for AiArtViewModel's view states, so subclasses must share its package and module.
 */
package com.brivatec.newtruelovebyfahad.ui.viewModels

import androidx.annotation.Keep

@Keep
sealed class ViewStates
