/*
 * Plays a video bundled in the app's raw resources on a Compose surface placed inside a
 * view-binding layout. onCreate shows the inflated layout, then fills its compose view with a
 * column holding RawVideoPlayer. RawVideoPlayer builds one ExoPlayer per composition, starts it,
 * hands it to a PlayerView and releases it when it leaves composition. The composition is tied to
 * the activity lifecycle and is also disposed in onDestroy.
 */
package com.example.questions_intro.ui.activity

import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.example.questions_intro.databinding.ActivityExploreFeatureBinding
import com.frameme.photoeditor.collagemaker.effects.R

class ExploreFeatureActivity : AppCompatActivity(){

    /**
     * Inflation waits until first access, which is in onCreate, after the activity has its layout
     * inflater.
     */
    private val binding by lazy { ActivityExploreFeatureBinding.inflate(layoutInflater) }


    @Composable
    fun RawVideoPlayer(
        modifier: Modifier
    ) {
        val context = LocalContext.current

        // remember keeps one player across recompositions; without it each recomposition would
        // build and start another player.
        val exoPlayer = remember {
            // The android.resource scheme locates the raw resource by package name and resource
            // id.
            val videoUri = Uri.parse("android.resource://${context.packageName}/${R.raw.explore_feature_video}")
            ExoPlayer.Builder(context).build().apply {
                val mediaItem = MediaItem.fromUri(videoUri)
                setMediaItem(mediaItem)
                prepare()
                playWhenReady = true
            }
        }

        // With a Unit key the effect runs once, and onDispose frees the player when the composable
        // leaves composition.
        DisposableEffect(Unit) {
            onDispose { exoPlayer.release() }
        }

        AndroidView(
            factory = { ctx ->
                PlayerView(ctx).apply {
                    player = exoPlayer
                }
            },
            modifier = modifier
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootView)

        with(binding.composeView) {
            // Disposing on the activity's destroyed state runs the onDispose above, so the player
            // is released with the screen.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(this@ExploreFeatureActivity)
            )
            setContent {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.SpaceBetween,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    RawVideoPlayer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp)
                            .align(Alignment.CenterHorizontally)
                    )
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // A failure while disposing is logged instead of being thrown out of onDestroy.
        runCatching {
            binding.composeView.disposeComposition()
        }.onFailure {
            Log.e("ExploreFeatureActivity", "onDestroy: $it")
        }

    }

}
