package com.project.common.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.graphics.BitmapFactory
import com.project.common.databinding.ActivitySaveAndShareNewBinding
import com.project.common.utils.setOnSingleClickListener
import dagger.hilt.android.AndroidEntryPoint

/**
 * Save & Share: shows the image an editor has just saved (extra image_path) and lets the user
 * share it, go home, make another or go back. The editor reads the choice from the result's
 * "where".
 */
@AndroidEntryPoint
class SaveAndShareNew : Hilt_SaveAndShareNew(0) {

    val binding by lazy { ActivitySaveAndShareNewBinding.inflate(layoutInflater) }
    private val imagePath get() = intent.getStringExtra("image_path").orEmpty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.editorTxt.text = intent.getStringExtra("from_editor").orEmpty()
        binding.savedImage.setImageBitmap(BitmapFactory.decodeFile(imagePath))
        binding.backImg.setOnSingleClickListener { finishWith("back") }
        binding.homeImg.setOnSingleClickListener { finishWith("home") }
        binding.makeAnotherBtn.setOnSingleClickListener { finishWith("makeAnOther") }
        binding.shareBtn.setOnSingleClickListener { share() }
    }

    private fun finishWith(where: String) {
        setResult(Activity.RESULT_OK, Intent().putExtra("where", where))
        finish()
    }

    /** Shares the saved image through its media-store entry. */
    private fun share() {
        val uri = contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.Images.Media._ID),
            "${MediaStore.Images.Media.DATA}=?", arrayOf(imagePath), null
        )?.use { if (it.moveToFirst()) Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, it.getLong(0).toString()) else null }
            ?: return
        val send = Intent(Intent.ACTION_SEND).setType("image/*").putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(Intent.createChooser(send, null))
    }
}
