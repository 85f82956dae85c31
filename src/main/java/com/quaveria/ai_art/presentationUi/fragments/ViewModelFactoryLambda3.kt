/*
 * Each call returns the host activity's default view-model factory; requireActivity throws when
 * the fragment is detached.
 */
package com.quaveria.ai_art.presentationUi.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0

class ViewModelFactoryLambda3(val fragment:Fragment) : Function0<ViewModelProvider.Factory> by {fragment.requireActivity().defaultViewModelProviderFactory}
