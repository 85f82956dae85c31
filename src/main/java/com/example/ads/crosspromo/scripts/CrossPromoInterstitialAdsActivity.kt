/*
 * Shows the cross-promo list full screen, driven by the activity-scoped view model's LiveData. A
 * RecyclerView added in code fills the ad image area. A Success swaps in an adapter over the
 * returned apps, and an Error closes the screen. The fetch starts only when the LiveData has no
 * data yet, so a recreated activity reuses a result the view model already holds. Each row shows
 * an app's name and image, and a tap opens its link.
 */
package com.example.ads.crosspromo.scripts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.net.toUri
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.ads.crosspromo.api.retrofit.helper.Response
import com.example.ads.crosspromo.api.retrofit.model.CrossPromo
import com.example.ads.crosspromo.helper.hide
import com.example.ads.crosspromo.helper.openUrl
import com.example.ads.crosspromo.viewModel.CrossPromoViewModel
import com.example.ads.databinding.ActivityCrossPromoAdsBinding
import com.example.ads.databinding.CrosspromoIconsRowItemBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * The house interstitial: lists the developer's other apps from the cross-promo server; a tap opens
 * the app's store page, the close button (or a failed fetch, as with an ad that does not fill)
 * closes it.
 */
@AndroidEntryPoint
class CrossPromoInterstitialAdsActivity : Hilt_CrossPromoInterstitialAdsActivity() {
    private val crossPromoViewModel: CrossPromoViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityCrossPromoAdsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.closeAdBtn.setOnClickListener { finish() }
        // The list is built here rather than in the layout, and a LinearLayoutManager stacks the
        // rows vertically by default.
        val appsList = RecyclerView(this).apply { layoutManager = LinearLayoutManager(this@CrossPromoInterstitialAdsActivity) }
        binding.adImageLayout.addView(appsList, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        // The observer is added before the fetch starts, so it sees Loading and then the result.
        // LiveData hands its current value to a new observer, so a stored Success fills the list
        // at once. Loading changes nothing.
        crossPromoViewModel.getCrossPromoAds().observe(this) { response ->
            when (response) {
                is Response.Success -> appsList.adapter = CrossPromoAdapter(response.data.orEmpty())
                is Response.Error -> finish()
                else -> {}
            }
        }
        // Data is null before any fetch, during Loading, after an Error, and for a Success that
        // carries a null list. In every one of these cases a new request starts.
        if (crossPromoViewModel.getCrossPromoAds().value?.data == null) {
            crossPromoViewModel.getCrossPromoAds(packageName)
        }
    }

    /**
     * Inner so that rows can use the activity as the context for opening links. The list is fixed
     * at construction, and each new result replaces the whole adapter.
     */
    private inner class CrossPromoAdapter(private val apps: List<CrossPromo>) :
        RecyclerView.Adapter<CrossPromoAdapter.Holder>() {
        inner class Holder(val binding: CrosspromoIconsRowItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(CrosspromoIconsRowItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = apps.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val app = apps[position]
            holder.binding.adTv.text = app.appName
            // Glide.with(view) ties the load to that view, and into() on a reused holder cancels
            // the load the holder's previous row started.
            Glide.with(holder.binding.thumbnailIv).load(app.imageUrl).into(holder.binding.thumbnailIv)
            // The spinner is hidden as soon as the row binds, not when the image arrives.
            holder.binding.progressCircular.hide()
            holder.binding.root.setOnClickListener {
                // A row with no link does nothing on tap; openUrl logs the error instead of
                // throwing when no app can open the link.
                app.appUrl?.let { openUrl(this@CrossPromoInterstitialAdsActivity, it.toUri()) }
            }
        }
    }
}
