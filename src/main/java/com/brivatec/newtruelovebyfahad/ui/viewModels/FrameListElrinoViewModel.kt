/*
 * Keeps the frame picked for the frame list as a Frame body and a FrameObject, each in a state
 * flow that starts as null. The setters store only non-null values and resetFrameData clears both,
 * so a screen can observe the current choice and drop it when done.
 */
package com.brivatec.newtruelovebyfahad.ui.viewModels

import androidx.lifecycle.ViewModel
import com.brivatec.newtruelovebyfahad.GetFeatureScreenQuery.Frame
import com.brivatec.newtruelovebyfahad.ui.activities.main.FrameObject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class FrameListElrinoViewModel : ViewModel(){
    private var _frameBodyForElrinoList = MutableStateFlow<Frame?>(null)
    private var _frameObjectForElrinoList = MutableStateFlow<FrameObject?>(null)
    /**
     * Exposed as the mutable flow itself rather than a read-only StateFlow, so any holder can also
     * assign its value.
     */
    val frameBodyForElrinoList: MutableStateFlow<Frame?> get() = _frameBodyForElrinoList
    val frameObjectForElrinoList: MutableStateFlow<FrameObject?> get() = _frameObjectForElrinoList


    fun resetFrameData() {
        _frameBodyForElrinoList.value = null
        _frameObjectForElrinoList.value = null
    }


    private val _suggestionFrameScr = MutableStateFlow<Boolean>(false)
    private val suggestionFrameScr = _suggestionFrameScr.asStateFlow()



    private val _nativeFrame = MutableStateFlow<Boolean>(true)
    private val nativeFrame = _nativeFrame.asStateFlow()

    /**
     * A null argument is ignored and leaves the earlier frame in place; only resetFrameData sets
     * it back to null.
     */
    fun setFrameBodyForElrinoList(frame:Frame?) {
        if (frame!=null){
            _frameBodyForElrinoList.value = frame
        }
    }


    fun setFrameObjectForElrinoList(frameObject: FrameObject?) {
        if (frameObject!=null){
            _frameObjectForElrinoList.value = frameObject
        }
    }

    private val _positionButtonUse = MutableStateFlow<String>("")
    private val positionButtonUse = _positionButtonUse.asStateFlow()


    private val _ctaAdNativeFrame = MutableStateFlow<String>("")
    private val ctaAdNativeFrame = _ctaAdNativeFrame.asStateFlow()


}
