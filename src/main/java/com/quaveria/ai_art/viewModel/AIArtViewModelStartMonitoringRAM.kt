/*
 * Polls RAM usage once a second while ramMonitoringJob is active. A reading below ramThresholdMb
 * stops enhancement and the monitor and publishes an error state. A null reading ends polling.
 */
package com.quaveria.ai_art.viewModel

import android.content.Context
import android.util.Log
import com.frameme.photoeditor.collagemaker.effects.R
import com.quaveria.ai_art.viewstates.FrameViewState
import kotlinx.coroutines.delay

internal suspend fun AIArtViewModel.monitorRam(context: Context){
    if (ramMonitoringJob?.isActive != true) return
    var usedMemoryMB: Long? = getCurrentRamUsageMb(context)
    while (usedMemoryMB != null) {
        Log.i("TAG", "startMonitoringRAM: $usedMemoryMB")
        if (usedMemoryMB < ramThresholdMb) {
            ramMonitoringJob?.cancel()
            ramMonitoringJob = null
            imageEnhancementJob?.cancel()
            Log.i("observeData", "observeData: error")
            _state.value = FrameViewState.Error(
                context.getString(R.string.close_background_apps_try_again))
            return
        }
        delay(1000) // Check every second
        // Re-reading only while the job is active lets cancellation end the loop after the current
        // delay.
        if(ramMonitoringJob?.isActive == true)usedMemoryMB = getCurrentRamUsageMb(context)
        else break
    }
}
