/*
 * Builds, for a frame-category tag, a list of frame groups and publishes it as LiveData state.
 * Tags are sent into frameIntent. A single coroutine started at construction reads them in order
 * on the IO dispatcher. Each tag rebuilds the list from the matching shared sub-data map, keeping
 * only frames whose mask count fits the current frame. addInMainList and addGroup share counter to
 * number frames across groups. The other public methods set state directly and, as LiveData
 * setValue requires, must be called on the main thread.
 */
package com.project.frame_placer.ui.main.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brivatec.newtruelovebyfahad.GetMainScreenQuery
import com.frameme.photoeditor.collagemaker.effects.R
import com.project.common.datastore.FrameDataStore
import com.project.common.model.for_frame.FrameAllDataModel
import com.project.common.model.for_frame.FrameModel
import com.project.common.utils.ConstantsCommon
import com.project.common.utils.enums.MainMenuOptions
import com.project.frame_placer.ui.main.fragments.BaseFrames
import com.project.frame_placer.ui.main.viewstate.FrameFetchingViewState
import com.project.frame_placer.ui.main.viewstate.FrameFetchingViewState.FramesListWithCategory
import com.project.frame_placer.ui.main.viewstate.FrameFetchingViewState.Idle
import com.project.frame_placer.ui.main.viewstate.FrameFetchingViewState.RemovePro
import com.project.frame_placer.ui.main.viewstate.FrameFetchingViewState.ShowProLayout
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.first

@HiltViewModel
class FrameViewModel @Inject constructor() : ViewModel() {

    /**
     * The constructor does not supply this. Reading it while unassigned throws
     * UninitializedPropertyAccessException, which happens at the first matching frame's unlock
     * lookup.
     */
    lateinit var frameDataStore: FrameDataStore

    /**
     * Capacity is unlimited, so sending never suspends. Tags queue up and are fetched one after
     * another, never concurrently.
     */
    val frameIntent = Channel<String>(Channel.UNLIMITED)
    private var counter = 0
    /**
     * Id of the frame whose flat position is written to BaseFrames.selectedPosition. The default
     * -1 matches only a frame whose id is -1.
     */
    var selectedId = -1L
    private val _state = MutableLiveData<FrameFetchingViewState>(Idle)
    val state: LiveData<FrameFetchingViewState> get() = _state
    var fromDraft = false
    /**
     * Mask count accepted in addition to the current frame's, but only when fromDraft is true.
     */
    var maskCount = 0

    private var framesListWithCategory = ArrayList<FrameModel>()

    init {
        viewModelScope.launch(Dispatchers.IO) {
            Log.i("handleIntent", "handleIntent: $this")
            // consumeAsFlow allows a single collector. This loop ends when onCleared cancels the
            // channel.
            frameIntent.consumeAsFlow().collect { currentListTag ->
                fetchFrames(currentListTag)
            }
        }
    }

    private suspend fun fetchFrames(currentListTag: String) {
        // Counter is the number of frames already placed in earlier groups, so each fetch starts
        // its flat numbering at zero, in a list of its own: the last state's list may still be
        // read on the main thread.
        counter = 0
        framesListWithCategory = ArrayList()
        // The tag is lowercased with the default locale and compared to enum names lowercased in
        // Locale.ROOT. A tag matching no case leaves the list empty, and that empty list is still
        // published.
        when (currentListTag.lowercase()) {
            MainMenuOptions.SOLO.name.lowercase(Locale.ROOT) -> {
                ConstantsCommon.soloFramesSubData?.let { addInMainList(it.entries) }
            }
            MainMenuOptions.DUAL.name.lowercase(Locale.ROOT) -> {
                ConstantsCommon.dualFramesSubData?.let { addInMainList(it.entries) }
            }
            MainMenuOptions.MULTIPLEX.name.lowercase(Locale.ROOT) -> {
                ConstantsCommon.multiplexFramesSubData?.let { addInMainList(it.entries) }
            }
            // SHAPE reads the same PIP sub-data, so both tags produce the same groups.
            MainMenuOptions.SHAPE.name.lowercase(Locale.ROOT) -> {
                ConstantsCommon.pipFramesSubData?.let { addInMainList(it.entries) }
            }
            MainMenuOptions.PIP.name.lowercase(Locale.ROOT) -> {
                ConstantsCommon.pipFramesSubData?.let { addInMainList(it.entries) }
            }
            MainMenuOptions.GREETING.name.lowercase(Locale.ROOT) -> {
                ConstantsCommon.greetingFramesSubData?.let { addInMainList(it.entries) }
            }
            MainMenuOptions.COLLAGEFRAME.name.lowercase(Locale.ROOT) -> {
                ConstantsCommon.collageFramesSubData?.let { addInMainList(it.entries) }
            }
        }

        // LiveData.setValue must run on the main thread, so the IO coroutine switches before
        // publishing.
        withContext(Dispatchers.Main) {
            _state.value = FramesListWithCategory(framesListWithCategory)
        }
    }

    // Groups the frames of each category that fit the current mask count; a group is closed at the category's last item.
    private suspend fun addInMainList(frames: Set<Map.Entry<String, List<GetMainScreenQuery.Frame?>>>) {
        for (frame in frames) {
            if (frame.key.lowercase() == "all") continue
            val list = ArrayList<FrameAllDataModel>()
            for ((index, item) in frame.value.withIndex()) {
                // Uses the current main frame's masks, else the feature frame's, falling back to
                // -1 when neither is set.
                val maskCount1 = ConstantsCommon.currentFrameMain?.masks?: ConstantsCommon.currentFrameFeature?.masks?:-1

                if (item != null && (item.masks == maskCount1 || (fromDraft && item.masks == maskCount))) {
                    // This is the index the group will take in framesListWithCategory, since
                    // groups are appended only when a category ends.
                    val position: Int = framesListWithCategory.size
                    if (item.id.toLong() == selectedId) {
                        // Flat index over all groups. If earlier groups hold 3 frames (counter 3)
                        // and this one already holds 1, the selected frame gets 4.
                        BaseFrames.selectedPosition = list.size + counter
                    }
                    val imageUrl = item.baseUrl + item.thumb
                    val readIsUnlock = frameDataStore.readIsUnlock(item.id).first()
                    // Unlocked frames are always tagged "Free". Locked ones keep their tags, or
                    // get "Free" when those are null or empty.
                    val tags = if (!readIsUnlock) item.tags.orEmpty().ifEmpty { "Free" } else "Free"
                    var holderType = R.drawable.frame_placeholder_portrait
                    if (item.thumbtype.lowercase() == "square")
                        holderType = R.drawable.frame_placeholder_squre

                    // -2 is a placeholder. addGroup rewrites the first item's value to the group's
                    // flat start index.
                    list.add(FrameAllDataModel(-2, imageUrl, position, "", item.id, item, tags, holderType))
                    if (index == frame.value.size - 1) {
                        addGroup(list, position, frame)
                    }
                } else if (index == frame.value.size - 1 && list.isNotEmpty()) {/* there is those of different mask */
                    // Reached only when the last item fails the mask test. A category with no
                    // matching item adds no group.
                    addGroup(list, framesListWithCategory.size, frame)
                }
            }
        }
    }

    /**
     * Copies the collected frames into a group titled with the category key. The first entry is
     * rebuilt so its first field holds counter, the flat index where this group starts, then
     * counter advances by the group size. Groups of 3 then 2 frames get start values 0 and 3,
     * leaving counter at 5.
     */
    private fun addGroup(list: ArrayList<FrameAllDataModel>, position: Int, frame: Map.Entry<String, List<GetMainScreenQuery.Frame?>>) {
        val group = FrameModel(itemTitle = frame.key)
        group.frames.addAll(list)
        if (list.isNotEmpty()) {
            val first = group.frames.first()
            group.frames[0] = FrameAllDataModel(counter, first.fileLink, position, first.frameTitle, first.id, first.obj, first.tags, first.holderType)
        }
        framesListWithCategory.add(group)
        counter += list.size
    }

    override fun onCleared() {
        super.onCleared()
        // Ends the collection loop started in init, so tags sent afterwards are not fetched.
        frameIntent.cancel()
    }

    fun removeProTags(){
        _state.value = RemovePro
    }

    fun resetState() {
        // Returns to the state the view model starts in.
        _state.value = Idle
    }

    fun showProLayout(visibility : Boolean,paid : Boolean){
        // A new ShowProLayout object is built on each call, so every call publishes a distinct
        // state.
        _state.value = ShowProLayout().apply {
            this.visibility = visibility
            this.paid = paid
        }
    }


}
