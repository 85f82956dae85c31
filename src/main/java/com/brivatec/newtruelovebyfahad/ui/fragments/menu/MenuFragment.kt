/*
 * Builds the app menu: close, rate us, share, privacy policy, remove ads and a collapsible list of
 * other apps from the cross-promo view model. Close closes MainActivity's drawer or else finishes
 * the host activity. The recommended-apps button and list start hidden; each cross-promo emission
 * rebuilds the list with only the apps that have a URL and shows the button only when that list is
 * non-empty. Only non-pro users request the list, and the remove-ads entry is hidden for pro
 * users. The binding is held only while the view exists.
 */
package com.brivatec.newtruelovebyfahad.ui.fragments.menu

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivatec.newtruelovebyfahad.databinding.FragmentMenuBinding
import com.brivatec.newtruelovebyfahad.ui.activities.main.MainActivity
import com.brivatec.newtruelovebyfahad.utils.gone
import com.brivatec.newtruelovebyfahad.utils.setSingleClickListener
import com.brivatec.newtruelovebyfahad.utils.visible
import com.example.ads.crosspromo.api.retrofit.helper.Response
import com.example.ads.crosspromo.api.retrofit.model.CrossPromo
import com.example.ads.crosspromo.helper.openUrl
import com.example.ads.crosspromo.viewModel.CrossPromoViewModel
import com.example.inapp.helpers.Constants.isProVersion
import com.frameme.photoeditor.collagemaker.effects.R
import com.google.android.material.textview.MaterialTextView
import com.project.common.utils.privacyPolicy
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.FragmentComponentManager

/**
 * The menu: rate us and share (the store page), privacy policy, remove ads (the Pro screen) and the
 * developer's other apps from the cross-promo list. Main's drawer holds it (Home's menu button opens
 * the drawer); close closes the drawer there and the screen elsewhere.
 */
@AndroidEntryPoint
class MenuFragment : Fragment() {

    private var _binding: FragmentMenuBinding? = null

    private val crossPromoViewModel: CrossPromoViewModel by activityViewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (FragmentComponentManager(this).generatedComponent() as MenuFragment_GeneratedInjector).injectMenuFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentMenuBinding.inflate(inflater, container, false).also { _binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = _binding ?: return
        // A market-scheme URI for this package, used by rate us.
        val storeUri = Uri.parse("market://details?id=${requireContext().packageName}")
        // The elvis operator reaches finish only when the host is not a MainActivity.
        binding.closeBtn.setSingleClickListener { (activity as? MainActivity)?.closeDrawer() ?: requireActivity().finish() }
        binding.rateUsTv.setSingleClickListener { openUrl(requireContext(), storeUri) }
        binding.shareTv.setSingleClickListener {
            // The share text embeds this package's web store page.
            val text = getString(R.string.share_app_text, "https://play.google.com/store/apps/details?id=${requireContext().packageName}")
            val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
            // Any failure to start the chooser is swallowed, so the tap does nothing instead of
            // crashing.
            runCatching { startActivity(Intent.createChooser(intent, null)) }
        }
        binding.privacyPolicyTv.setSingleClickListener { requireActivity().privacyPolicy() }
        // Only the visibility depends on pro; the click listener below is set in every case.
        if (isProVersion()) binding.removeAdsTv.gone()
        binding.removeAdsTv.setSingleClickListener {
            // The Pro screen is started by class name with from_frames set to false.
            startActivity(Intent().setClassName(requireContext(), "com.brivatec.newtruelovebyfahad.ui.activities.pro.ProActivity").putExtra("from_frames", false))
        }
        binding.recommendedAppsRv.layoutManager = LinearLayoutManager(requireContext())
        // Both stay hidden until a response with at least one app arrives.
        binding.recommendedAppsRv.gone()
        binding.recommendedAppsBtn.gone()
        binding.recommendedAppsBtn.setSingleClickListener {
            // Each tap toggles the list between visible and gone.
            if (binding.recommendedAppsRv.visibility == View.VISIBLE) binding.recommendedAppsRv.gone() else binding.recommendedAppsRv.visible()
        }
        // A non-success response or null data gives an empty list, which hides the button; each
        // emission replaces the adapter.
        crossPromoViewModel.getCrossPromoAds().observe(viewLifecycleOwner) { response ->
            val apps = (response as? Response.Success)?.data.orEmpty().filter { !it.appUrl.isNullOrEmpty() }
            binding.recommendedAppsRv.adapter = RecommendedAppsRV(apps)
            if (apps.isEmpty()) binding.recommendedAppsBtn.gone() else binding.recommendedAppsBtn.visible()
        }
        // The package name is passed along with the request.
        if (!isProVersion()) crossPromoViewModel.getCrossPromoAds(requireContext().packageName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /** One row per recommended app; a tap opens its store page. */
    private class RecommendedAppsRV(private val apps: List<CrossPromo>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = apps.size
        /**
         * Each row is a text view built in code; setPadding takes pixels.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(MaterialTextView(parent.context).apply { setPadding(32, 24, 32, 24) }) {}
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val app = apps[position]
            (holder.itemView as MaterialTextView).text = app.appName
            // The stored appUrl is parsed as given and opened with the row's context.
            holder.itemView.setSingleClickListener { openUrl(holder.itemView.context, Uri.parse(app.appUrl)) }
        }
    }
}
