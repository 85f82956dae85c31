/*
 * Returns the host activity's view-model store on each call; a detached fragment makes
 * requireActivity throw.
 */
package com.quaveria.ai_art.presentationUi.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0

class ViewModelStoreLambda1(val fragment: Fragment): Function0<ViewModelStore> by {fragment.requireActivity().viewModelStore}
