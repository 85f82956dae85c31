/*
 * Gives the host activity's default view-model factory on each call, and throws through
 * requireActivity when not attached.
 */
package com.quaveria.ai_art.presentationUi.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0

class ViewModelFactoryLambda6(val fragment: Fragment) : Function0<ViewModelProvider.Factory> by {fragment.requireActivity().defaultViewModelProviderFactory}
