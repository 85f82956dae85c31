/*
 * The first intro question screen: the fragment inflates a layout holding a ComposeView and hands
 * it to QuestionFragmentContent with id 0. It also owns the selection state that the grid and
 * QuestionOneAction share. On creation it restores earlier answers from the activity-scoped
 * QuestionsViewModel under key 0 and logs a view event.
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
class QuestionOne : Fragment() {
    private var _binding: FragmentQuestionsBinding? = null
    private val binding get() = _binding!!
    /**
     * activityViewModels gives every fragment of the activity one shared QuestionsViewModel, so
     * the map saved under key 0 outlives this fragment.
     */
    val questionsViewModel: QuestionsViewModel by activityViewModels()
    val scrollState = LazyGridState()
    val showSelectedNext = mutableStateOf(false)
    val selectedItems = mutableStateMapOf<Int, Boolean>()

    companion object {
        fun logEvent(bundle: Bundle?, eventName: String) {
            val firebaseAnalytics = Constants.firebaseAnalytics
            // Logs with the bundle only when both the bundle and analytics exist; otherwise it
            // logs with null parameters, and when analytics is null nothing is sent, though Log.i
            // still writes.
            if (bundle != null && firebaseAnalytics != null)
                firebaseAnalytics.logEvent(eventName, bundle)
            else
                firebaseAnalytics?.logEvent(eventName, null)
            Log.i("TAG", "firebase_event: $eventName  $bundle")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentQuestionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.composeView.apply {
            // Disposing with the view lifecycle ends the composition together with the view,
            // matching the binding cleared in onDestroyView.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(
                    viewLifecycleOwner
                )
            )
            val content = QuestionFragmentContent(this, this@QuestionOne, 0)
            setContent {
                content.Content()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any failure while restoring is swallowed, leaving the selection empty and Next hidden.
        runCatching {
            questionsViewModel.getMapForCurrentFragment(0)?.let { choices ->
                selectedItems.putAll(choices)
                showSelectedNext.value = selectedItems.isNotEmpty()
            }
        }
        logEvent(null, "question_1_view")
    }
}
