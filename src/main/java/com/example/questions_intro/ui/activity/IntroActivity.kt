/*
 * A Compose state holding the page index drives the ComposeView, so turning the page only changes
 * that index and the content redraws. The start page comes from the "screen" extra, clamped to the
 * list. Both Continue views call onContinue. That method advances until the last page, then either
 * opens BlendOnBoardingActivity or calls its openMainOrPro, depending on
 * ConstantsCommon.showBlendGuideScreen.
 */
package com.example.questions_intro.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.ads.Constants
import com.example.questions_intro.databinding.ActivityIntroBinding
import com.frameme.photoeditor.collagemaker.effects.R
import com.project.common.utils.ConstantsCommon
import dagger.hilt.android.AndroidEntryPoint

/**
 * Intro pages (a picture, a title and a text each) in the ComposeView, with Continue below.
 * Continue turns the page; on the last page it goes on to the blend guide, or past it as the
 * splash would. The native ad frames stay hidden: no ad fills.
 */
@AndroidEntryPoint
class IntroActivity : Hilt_IntroActivity() {

    /**
     * Each Triple is image, title and text in that order. The list's lastIndex bounds both the
     * start-page clamp and the last-page test in onContinue.
     */
    private val pages = listOf(
        Triple(R.drawable.collage_rating_dialog_image, R.string.collage, R.string.collage_dialog_main_features_description),
        Triple(R.drawable.photo_edit_rating_dialog_image, R.string.photo_edit, R.string.photo_edit_dialog_main_features_description),
        Triple(R.drawable.diverse_templates_rating_dialog_image, R.string.diverse_templates, R.string.framMe_offers_amazing_templates)
    )
    /**
     * Because this is Compose state, incrementing intValue in onContinue recomposes the content
     * with the next page.
     */
    private val page = mutableIntStateOf(0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityIntroBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The value is clamped so an out-of-range extra cannot index past pages: 5 becomes 2, -1
        // becomes 0, and a missing extra gives page 0.
        page.intValue = intent.getIntExtra("screen", 0).coerceIn(0, pages.lastIndex)

        binding.shimmerContainerNative.visibility = View.GONE
        binding.flAdsNative.visibility = View.GONE
        binding.flAdsNativeNew.visibility = View.GONE
        // "light" shows the plain Continue text, any other value the one with a background.
        val light = Constants.introScreenUiButton == "light"
        binding.continueTxtWithoutBg.visibility = if (light) View.VISIBLE else View.GONE
        binding.continueTxt.visibility = if (light) View.GONE else View.VISIBLE
        binding.continueTxt.setOnClickListener { onContinue() }
        binding.continueTxtWithoutBg.setOnClickListener { onContinue() }

        // The composition is kept until this activity's lifecycle is destroyed, rather than being
        // disposed when the view detaches.
        binding.composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(this))
        binding.composeView.setContent {
            // Reading page inside setContent subscribes the composition to it, so each change
            // redraws the image and both texts.
            val (image, title, text) = pages[page.intValue]
            Column(
                Modifier.fillMaxSize().padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painterResource(image), null,
                    Modifier.fillMaxWidth().weight(1f), contentScale = ContentScale.Fit
                )
                Text(
                    stringResource(title), color = colorResource(R.color.heading_txt),
                    fontSize = 22.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center
                )
                Text(
                    stringResource(text), color = colorResource(R.color.sub_heading_txt),
                    fontSize = 14.sp, textAlign = TextAlign.Center
                )
            }
        }
    }

    private fun onContinue() {
        // On pages 0 and 1, Continue only advances; the screen is left only from page 2, the
        // lastIndex.
        if (page.intValue < pages.lastIndex) {
            page.intValue++
            return
        }
        if (ConstantsCommon.showBlendGuideScreen) {
            startActivity(Intent(this, BlendOnBoardingActivity::class.java))
            overridePendingTransition(0, 0)
            // Finishing keeps the intro out of the back stack, matching what openMainOrPro does on
            // the other branch.
            finish()
        } else {
            BlendOnBoardingActivity.openMainOrPro(this)
        }
    }
}
