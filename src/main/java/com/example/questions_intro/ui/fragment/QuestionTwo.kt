/*
 * Hosts the second onboarding question as a fragment whose UI is drawn by Compose inside an
 * inflated layout. Selection and scroll state live in fragment fields, so they survive the view
 * being destroyed and recreated. onCreate seeds the answers from the activity-scoped view model
 * under key 1, and the grid callback from onSelected writes them back. The view binding is valid
 * only between onCreateView and onDestroyView. The companion logEvent sends analytics when the
 * shared analytics instance exists, and it writes a log line in every case.
 */
package com.example.questions_intro.ui.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

import com.example.ads.Constants
import com.example.questions_intro.databinding.FragmentQuestionsBinding
import com.example.questions_intro.ui.view_model.QuestionsViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class QuestionTwo : Fragment() {
    private var _binding: FragmentQuestionsBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding or after onDestroyView clears it.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to the hosting activity, so answers stored under a fragment key outlive this fragment
     * instance.
     */
    val questionsViewModel: QuestionsViewModel by activityViewModels()
    val showSelectedNext = mutableStateOf(false)
    /**
     * Keys are choice indices and values are their selection flags.
     */
    val selectedItems = mutableStateMapOf<Int, Boolean>()
    /**
     * Starts at first visible item 0 with offset 0.
     */
    val scrollState = LazyGridState(0, 0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // runCatching swallows any exception from the view model lookup, leaving the empty
        // defaults in place.
        runCatching {
            // On a null result, selectedItems stays empty and showSelectedNext stays false.
            questionsViewModel.getMapForCurrentFragment(1)?.let { map ->
                selectedItems.putAll(map)
                val isNotEmpty = selectedItems.isNotEmpty()
                // For example, a restored map {0=true, 2=true} sets the flag to true before the
                // view exists.
                showSelectedNext.value = isNotEmpty
            }
        }
        logEvent(null, "question_2_view")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentQuestionsBinding.inflate(inflater, container, false)
        return binding.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.composeView.apply {
            // The composition is disposed with the view lifecycle rather than the fragment, so it
            // ends at onDestroyView.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            val content = QuestionFragmentContent(this, this@QuestionTwo, 3)
            setContent {
                content.Content()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the view, and any later access through binding then
        // throws.
        _binding = null
    }

    /** 0 next, 1 skip, else back. */
    fun onClick(classId: Int): () -> Unit = QuestionTwoAction(this, classId)

    /** The grid has already stored the new state: a deselected answer is dropped, and the answers are kept. */
    fun onSelected(): (Int, Boolean) -> Unit = { index, selected ->
        if (!selected) selectedItems.remove(index)
        questionsViewModel.setMapForCurrentFragment(1, selectedItems)
    }

    companion object {
        fun logEvent(
            bundle: Bundle?,
            eventName: String,
        ) {
            // When firebaseAnalytics is null, the event is not sent, but the log line below is
            // still written.
            Constants.firebaseAnalytics?.let {
                if (bundle != null) {
                    it.logEvent(eventName, bundle)
                } else {
                    it.logEvent(eventName, null)
                }
            }
            Log.i("TAG", "firebase_event: $eventName  $bundle")
        }
    }
}
