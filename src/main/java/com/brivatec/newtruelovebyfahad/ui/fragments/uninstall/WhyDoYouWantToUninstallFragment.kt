/*
 * Uninstall reason page: the reasons come from a string array and show as radio rows in a Compose
 * list, and the chosen string lives in Compose state. The primary button maps that string back to
 * its array index for onReason. onReason routes index 0 to the problem page and every other index,
 * after an optional interstitial, to the system settings page. Cancel closes the activity.
 */
package com.brivatec.newtruelovebyfahad.ui.fragments.uninstall

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.findNavController
import com.brivatec.newtruelovebyfahad.databinding.FragmentWhyDoYouWantToUninstallBinding
import com.example.ads.Constants
import com.example.ads.admobs.utils.aperoNative
import com.example.ads.admobs.utils.showInterstitialApero
import com.example.inapp.helpers.Constants.isProVersion
import com.frameme.photoeditor.collagemaker.effects.R

/**
 * First page of the uninstall survey: the user picks a reason. "Having a problem using the app"
 * leads to the problem page; any other reason goes on to the system page to uninstall.
 */
class WhyDoYouWantToUninstallFragment :
    BaseFragment<FragmentWhyDoYouWantToUninstallBinding>(FragmentWhyDoYouWantToUninstallBinding::inflate) {

    override fun onViewCreated(binding: FragmentWhyDoYouWantToUninstallBinding) {
        // Read once per view; their order fixes the indices that onReason checks.
        val reasons = resources.getStringArray(R.array.uninstall_reasons).toList()
        binding.composeView.setContent {
            // Holds the chosen reason string, or null; remember keeps it across recompositions.
            val selected: MutableState<Any?> = remember { mutableStateOf(null) }
            // The primary button does nothing until a reason is chosen. indexOf returns the first
            // match, so a repeated string routes as its first copy.
            UninstallPage(
                getString(R.string.uninstall_why_title), null,
                getString(R.string.uninstall_btn), getString(R.string.uninstall_cancel_btn),
                onPrimary = { selected.value?.let { onReason(reasons.indexOf(it)) } },
                onSecondary = { requireActivity().finish() }
            ) {
                // The cap gives the lazy list a bounded height inside the page's Column.
                LazyColumn(Modifier.heightIn(max = 400.dp)) { lazyListContent(reasons, this@WhyDoYouWantToUninstallFragment, selected, this) }
            }
        }
        // The ad needs both a non-pro user and the nativeReasonUninstall flag; otherwise the
        // shimmer is hidden.
        if (!isProVersion() && Constants.nativeReasonUninstall) {
            aperoNative(requireActivity(), viewLifecycleOwner, binding.flAdsNative, binding.shimmerContainerNative)
        } else {
            binding.shimmerContainerNative.visibility = android.view.View.GONE
        }
    }

    private fun onReason(index: Int) {
        if (index == 0) {
            findNavController().navigate(R.id.problemUsingAppFragment)
        } else if (!isProVersion() && Constants.uninstallInterAd) {
            // The settings page opens from the interstitial's callback, which is passed with the
            // "uninstall" label.
            showInterstitialApero(requireActivity(), { requireActivity().openUninstallSettings() }, "uninstall")
        } else {
            requireActivity().openUninstallSettings()
        }
    }

    companion object {
        /** One row per reason; a tap on the row or its radio button selects it. */
        @JvmStatic
        fun lazyListContent(
            list: List<*>,
            fragment: WhyDoYouWantToUninstallFragment,
            selected: MutableState<Any?>,
            scope: LazyListScope
        ) {
            // Selection compares by equality, so rows with equal strings would show as selected
            // together.
            scope.items(list) { reason ->
                Row(
                    Modifier.fillMaxWidth().clickable { selected.value = reason },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    RadioButton(selected = selected.value == reason, onClick = { selected.value = reason })
                    Text(reason.toString())
                }
            }
        }
    }
}
