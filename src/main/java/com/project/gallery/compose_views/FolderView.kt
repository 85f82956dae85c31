/*
 * While showFolders is true, fills the screen with a nearly opaque surface colour and hosts a
 * RecyclerView bound to the given GalleryFolderAdapter inside Compose. The AndroidView factory
 * builds the RecyclerView and stores it in remembered state. When showFolders turns false and the
 * Box leaves composition, the DisposableEffect uses that reference to detach the adapter. Turning
 * showFolders back on builds a fresh RecyclerView and attaches the same adapter again.
 */
package com.project.gallery.compose_views

import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.frameme.photoeditor.collagemaker.effects.R
import com.project.gallery.ui.adapters.GalleryFolderAdapter

@Composable
fun CreateFolderView(
    folderAdapter: GalleryFolderAdapter,
    showFolders: MutableState<Boolean>,
) {
    if (showFolders.value) {
        // An alpha of 0.97 lets whatever is beneath show very faintly.
        val bgColor = colorResource(R.color.surface_clr).copy(
            alpha = 0.97f
        )
        Box(
            Modifier
                .fillMaxSize()
                .background(bgColor)
                .clip(RoundedCornerShape(0.dp))
        ) {
            // remember keeps the reference across recompositions, but the reference is lost once
            // the Box leaves composition.
            var folderRecycler: RecyclerView? by remember { mutableStateOf(null) }
            AndroidView(modifier = Modifier.padding(start = 0.dp, end = 0.dp, top = 0.dp, bottom = 8.dp), factory = { context ->
                RecyclerView(context).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    layoutManager = LinearLayoutManager(context)
                    adapter = folderAdapter
                }.also { folderRecycler = it }
            }, update = {
            })
            // Detach the adapter when the view leaves the composition
            DisposableEffect(Unit) {
                onDispose {
                    // Setting the adapter to null unregisters the RecyclerView from the adapter,
                    // so the reused adapter stops pointing at a discarded view.
                    folderRecycler?.adapter = null
                    folderRecycler = null
                }
            }
        }
    }
}
