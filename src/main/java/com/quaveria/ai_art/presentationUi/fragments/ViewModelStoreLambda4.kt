/*
 * Each invocation looks up the host activity's view-model store, throwing through requireActivity
 * when no activity is attached.
 */
package com.quaveria.ai_art.presentationUi.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0

class ViewModelStoreLambda4(val fragment: Fragment) : Function0<ViewModelStore> by {fragment.requireActivity().viewModelStore}
