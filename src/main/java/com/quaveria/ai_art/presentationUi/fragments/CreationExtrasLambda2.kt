/*
 * Returns the host activity's default view-model creation extras each time it is invoked;
 * requireActivity throws when no activity is attached.
 */
package com.quaveria.ai_art.presentationUi.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0

class CreationExtrasLambda2(val fragment: Fragment) : Function0<CreationExtras> by {
    fragment.requireActivity().defaultViewModelCreationExtras}
