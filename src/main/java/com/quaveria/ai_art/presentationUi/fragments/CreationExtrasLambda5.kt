/*
 * Each call reads the host activity's default creation extras, so invoking it on a detached
 * fragment makes requireActivity throw.
 */
package com.quaveria.ai_art.presentationUi.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0

class CreationExtrasLambda5(val fragment: Fragment) :Function0<CreationExtras> by {fragment.requireActivity().defaultViewModelCreationExtras}
