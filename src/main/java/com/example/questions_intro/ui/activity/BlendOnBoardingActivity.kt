/*
 * onCreate shows the first sample as the main image and wires the four thumbnails to blend with
 * their own sample. blend swaps the main image and animates a progress loop in lifecycleScope,
 * then switches from the progress layout to the great-work layout. Skip and Done both end in the
 * companion's openMainOrPro, which IntroActivity also calls when it bypasses this screen.
 */
package com.example.questions_intro.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.example.inapp.helpers.Constants
import com.example.questions_intro.databinding.ActivityBlendOnBoardingBinding
import com.frameme.photoeditor.collagemaker.effects.R
import com.project.common.utils.ConstantsCommon
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Blend guide: the user picks one of four sample photos, watches it being blended (progress from 0
 * to 100 %) and sees "great work"; Done or Skip goes on to the main screen (pro) or the Pro screen.
 * The banner frame stays hidden: no ad fills.
 */
@AndroidEntryPoint
class BlendOnBoardingActivity : Hilt_BlendOnBoardingActivity() {

    private lateinit var binding: ActivityBlendOnBoardingBinding
    /**
     * The order matters because index i feeds the thumbnail item{i}Img in onCreate, so the list
     * must hold at least four drawables.
     */
    private val samples = listOf(
        R.drawable.boy_sample, R.drawable.girl_sample, R.drawable.slider_image_1_new, R.drawable.slider_image_2_new
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBlendOnBoardingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.flAdsBanner.visibility = View.GONE
        binding.mainImg.setImageResource(samples[0])
        listOf(binding.item0Img, binding.item1Img, binding.item2Img, binding.item3Img).forEachIndexed { i, item ->
            item.setImageResource(samples[i])
            item.setOnClickListener { blend(samples[i]) }
        }
        binding.skipTxt.setOnClickListener { openMainOrPro(this) }
        binding.doneTxt.setOnClickListener { openMainOrPro(this) }
    }

    private fun blend(sample: Int) {
        // Taps are ignored while a blend runs, so two loops never drive the same progress bar at
        // once.
        if (binding.progressLayout.visibility == View.VISIBLE) return
        binding.mainImg.setImageResource(sample)
        binding.applyGuide.visibility = View.GONE
        binding.greatWorkLayout.visibility = View.GONE
        binding.progressLayout.visibility = View.VISIBLE
        lifecycleScope.launch {
            // The loop runs 21 steps of 5 (0, 5 … 100) with a 50 ms pause each, so one blend takes
            // about 1.05 s.
            for (progress in 0..100 step 5) {
                binding.progressBar.progress = progress
                binding.progressTextBelow.text = getString(R.string.blend_progress, progress)
                delay(50)
            }
            binding.progressLayout.visibility = View.GONE
            binding.greatWorkLayout.visibility = View.VISIBLE
        }
    }

    companion object {
        /** The end of the first-open flow, as the splash routes it: main screen when pro, else the Pro screen. */
        fun openMainOrPro(activity: Activity) {
            // This reads the in-memory pro flag, so it reflects whatever value isProVersion holds
            // at the moment of the tap.
            if (Constants.isProVersion()) {
                activity.startActivity(
                    Intent().setClassName(activity, "com.brivatec.newtruelovebyfahad.ui.activities.main.MainActivity")
                        .putExtra("shortcut_extra_key", ConstantsCommon.receivedData)
                )
                // The first-open flow is recorded as done only on the pro path; the Pro screen
                // route leaves fo_completed unset.
                activity.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).edit()
                    .putBoolean("fo_completed", true).apply()
            } else {
                activity.startActivity(
                    Intent().setClassName(activity, "com.brivatec.newtruelovebyfahad.ui.activities.pro.ProActivity")
                        .putExtra("show_ad", true)
                )
            }
            // Zero animations replace the default transition, and finish removes this screen from
            // the back stack so Back cannot return to it.
            activity.overridePendingTransition(0, 0)
            activity.finish()
        }
    }
}
