/*
 * Makes two bundled sample drawables available as PNG files in app storage and records their
 * absolute paths in ConstantsCommon.savedSampleImages. saveSampleImages is the entry point. When
 * the sample folder already holds files, it reuses them; otherwise it starts a coroutine that
 * decodes both drawables in parallel through Glide and writes them with storeImage.
 * completeSavingImage reports the outcome: true once the paths are ready or on an unexpected
 * error, and false when the parallel save throws.
 */
package com.brivatec.newtruelovebyfahad.ui.viewModels

import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import com.frameme.photoeditor.collagemaker.effects.R
import com.project.common.utils.ConstantsCommon
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

@HiltViewModel
class SplashViewModel @Inject constructor(@ApplicationContext private val appContext: Context)  : ViewModel(){

    var savingProcess = false
    /**
     * Starts as null, so observers can tell that no outcome has been reported yet.
     */
    private var _completeSavingImage = MutableLiveData<Boolean>(null)


    private val folderName = "TempDirectoryForSampleImages"
    private val listSample = listOf(
        R.drawable.boy_sample, R.drawable.girl_sample
    )

    /**
     * supervisorScope keeps one failed decode from cancelling the other, but awaitAll still
     * rethrows the first failure, and the catch turns that into false.
     */
    private suspend fun saveImagesConcurrently() {
        supervisorScope {
            try {
                Log.i("PreSplashActivity", "onCreate: saveImagesConcurrently")
                val jobs = listSample.mapIndexed { index, drawableRes ->
                    async(Dispatchers.IO) {
                        val futureTarget = Glide.with(appContext)
                            .asBitmap()
                            .load(drawableRes)
                            .override(800, 800)
                            .submit()
                        val bitmap = futureTarget.get() // Blocking call but in a background thread
                        Log.i("PreSplashActivity", "onCreate: saveImagesConcurrentlyloop")
                        storeImage(appContext, bitmap, "sample_image_$index")
                        // Releases Glide's hold on the bitmap once it has been written to disk.
                        Glide.with(appContext).clear(futureTarget)
                    }
                }
                jobs.awaitAll()
                _completeSavingImage.postValue(true)
            } catch (e: Exception) {
                e.printStackTrace()
                _completeSavingImage.value = false
            }
        }
    }

    /**
     * Creates the sample folder on first use and writes the bitmap as a PNG. The path is added to
     * the shared list only after the write finishes, so a failed write is logged and leaves the
     * list unchanged.
     */
    private fun storeImage(context: Context, image: Bitmap, name: String) {
        val fileSampleImages = File(context.filesDir, folderName)
        if (!fileSampleImages.exists()) {
            fileSampleImages.mkdirs()
        }
        val file = File(fileSampleImages, "$name.png")
        try {
            val stream: OutputStream = FileOutputStream(file)
            image.compress(Bitmap.CompressFormat.PNG, 100, stream)
            stream.close()


            Log.i("TAG", "storeImage: ${ConstantsCommon.savedSampleImages.size}")

            ConstantsCommon.savedSampleImages.add(file.absolutePath)

        } catch (e: FileNotFoundException) {
            Log.e("error", "storeImage: ", e)
        } catch (e: IOException) {
            Log.e("error", "storeImage: ", e)
        }
    }

    val completeSavingImage: LiveData<Boolean> get() = _completeSavingImage

    /**
     * Clears the shared path list before refilling it, so repeated calls do not duplicate entries.
     * Any file in the folder counts as a sample, and if listFiles returns null the folder is
     * treated as empty and the images are saved again.
     */
    fun saveSampleImages(){

        try {
            val fileSampleImages = File(appContext.filesDir, folderName)
            val samplePaths = if (fileSampleImages.exists()) fileSampleImages.listFiles()?.asList() ?: emptyList() else emptyList()
            ConstantsCommon.savedSampleImages.clear()
            if (fileSampleImages.exists() && samplePaths.isNotEmpty()) {
                samplePaths.forEach { file ->
                    ConstantsCommon.savedSampleImages.add(file.absolutePath)
                }
                _completeSavingImage.value = true
            } else {
                // A failure to launch is kept apart and does not mark saving as complete
                runCatching {
                    viewModelScope.launch {
                        Log.i("PreSplashActivity", "onCreate: coroutine")
                        saveImagesConcurrently()
                    }
                }
            }
        }catch (ex: Throwable){
            // Any thrown error still reports true, so the observer moves on without the samples.
            _completeSavingImage.value = true
        }



    }

}
