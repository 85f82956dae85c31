/*
 * Restores this page's earlier answers from the activity-shared view model before any view exists,
 * then builds its screen through QuestionFragmentContent, given the ComposeView and this fragment.
 * onClick hands out the button actions: Next logs the sorted one-based choices and leaves the
 * question flow for the intro activity, Skip leaves without them, and any other id goes back one
 * page. onSelected rewrites the stored copy after each grid change, so a reopened page starts from
 * the same choices.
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

import com.example.questions_intro.databinding.FragmentQuestionsBinding
import com.example.questions_intro.ui.activity.QuestionsActivity
import com.example.questions_intro.ui.view_model.QuestionsViewModel

import dagger.hilt.android.AndroidEntryPoint

/**
 * Question 4, in the shape of QuestionTwo: answers are kept in selectedItems and, through the
 * activity's view model, under index 3.
 */
@AndroidEntryPoint
class QuestionFour : Fragment() {
    private var _binding: FragmentQuestionsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    val questionsViewModel: QuestionsViewModel by activityViewModels()
    /**
     * Compose state, so a composable reading it recomposes when it flips; here it is set only in
     * onCreate, from the restored answers.
     */
    val showSelectedNext = mutableStateOf(false)
    /**
     * Keys are zero-based answer indices, as the +1 in onClick shows; entries removed on
     * deselection leave only chosen answers.
     */
    val selectedItems = mutableStateMapOf<Int, Boolean>()
    /**
     * Held by the fragment rather than in composition, so the grid's scroll position outlives a
     * recreated view while the fragment lives.
     */
    val scrollState = LazyGridState(0, 0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        runCatching {
            // Null on a first visit, when nothing was ever stored under index 3, so the page
            // starts empty with Next off.
            questionsViewModel.getMapForCurrentFragment(3)?.let { map ->
                selectedItems.putAll(map)
                // For example, stored {0=true, 2=true} restores two entries and turns the Next
                // state on.
                showSelectedNext.value = selectedItems.isNotEmpty()
            }
        }
        QuestionTwo.logEvent(null, "question_4_view")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentQuestionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.composeView.apply {
            // Disposes the composition with the view's lifecycle, so a recreated view starts a new
            // composition alongside a new binding.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            val content = QuestionFragmentContent(this, this@QuestionFour, 1)
            setContent {
                content.Content()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the old view so it is not held while the fragment lives on without one, such as
        // on the back stack.
        _binding = null
    }

    /** 0 next, 1 skip, else back. */
    fun onClick(classId: Int): () -> Unit = {
        when (classId) {
            0 -> {
                QuestionTwo.logEvent(null, "question_4_click_next")
                // An exception while logging or leaving is swallowed, and the user stays on this
                // page.
                runCatching {
                    // Sorted so the text does not depend on tap order: keys {4, 1, 3} give
                    // "2,4,5".
                    val joined = selectedItems.keys.sorted().joinToString(",") { "${it + 1}" }
                    QuestionTwo.logEvent(Bundle().apply {
                        putString("id_question_4", joined)
                    }, "question_4_click_choose")
                    Log.i("TAG", "onViewCreated: $joined")
                    (activity as? QuestionsActivity)?.skipToIntroActivity()
                }
            }
            1 -> {
                QuestionTwo.logEvent(null, "question_4_click_skip")
                (activity as? QuestionsActivity)?.skipToIntroActivity()
            }
            else -> (activity as? QuestionsActivity)?.navigateBack()
        }
    }

    /** The grid has already stored the new state: a deselected answer is dropped, and the answers are kept. */
    fun onSelected(): (Int, Boolean) -> Unit = { index, selected ->
        if (!selected) selectedItems.remove(index)
        questionsViewModel.setMapForCurrentFragment(3, selectedItems)
    }
}
