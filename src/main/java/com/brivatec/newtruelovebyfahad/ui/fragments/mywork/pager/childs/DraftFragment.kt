/*
 * Lists the drafts from the draft database in a two-column staggered grid, newest first, and
 * reopens a tapped draft in its editor. The repository's draft flow is observed as LiveData for
 * the view's lifetime. Each change to the drafts therefore refreshes the list and switches between
 * the grid and the "try now" placeholder. A tap goes through onDraftSelected, which maps the
 * draft's editor key to an activity class name and starts that activity by name.
 */
package com.brivatec.newtruelovebyfahad.ui.fragments.mywork.pager.childs

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.brivatec.newtruelovebyfahad.MainScreenNavigationDirections
import com.brivatec.newtruelovebyfahad.databinding.FragmentDraftBinding
import com.brivatec.newtruelovebyfahad.ui.fragments.mywork.adapter.MyWorkRV
import com.brivatec.newtruelovebyfahad.utils.gone
import com.brivatec.newtruelovebyfahad.utils.setSingleClickListener
import com.brivatec.newtruelovebyfahad.utils.visible
import com.project.common.data_source.DraftDatabase
import com.project.common.db_table.FrameParentModel
import com.project.common.repository.DraftRepository
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.FragmentComponentManager

/** The drafts the editors kept; a tap reopens one in the editor that made it. */
@AndroidEntryPoint
class DraftFragment : Fragment() {

    private var _binding: FragmentDraftBinding? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (FragmentComponentManager(this).generatedComponent() as DraftFragment_GeneratedInjector).injectDraftFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentDraftBinding.inflate(inflater, container, false).also { _binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = _binding ?: return
        // The adapter starts empty, and the observer below fills it. Its tap callback hands the
        // tapped draft, which may be null, to onDraftSelected.
        val adapter = MyWorkRV(requireContext(), arrayListOf()) { onDraftSelected(this, it) }
        binding.draftRv.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.draftRv.adapter = adapter
        binding.tryNowBtn.setSingleClickListener {
            findNavController().navigate(MainScreenNavigationDirections.actionGlobalNavHomeFragment())
        }
        // A new repository is built each time the view is created, and asLiveData collects the
        // flow only while the observer is active. Each snapshot is reversed before display, so
        // drafts returned as [A, B, C] show as C, B, A.
        DraftRepository(DraftDatabase.getInstance(requireContext()).myDao()).getAllDrafts().asLiveData()
            .observe(viewLifecycleOwner) { list ->
                adapter.updateDataList(list.reversed())
                // An empty list hides the grid and shows the placeholder, whose button leads home;
                // a non-empty list does the opposite.
                if (list.isEmpty()) {
                    binding.draftRv.gone()
                    binding.tryNowPlaceholder.visible()
                } else {
                    binding.tryNowPlaceholder.gone()
                    binding.draftRv.visible()
                }
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        /**
         * Maps editor keys to activity class names. A key that is not in this map opens the frame
         * editor instead.
         */
        private val EDITORS = mapOf(
            "blend" to "com.project.blend_effect.ui.main.activity.BlendEffectEditorActivity",
            "collage" to "com.brivatec.newtruelovebyfahad.ui.activities.editors.collage.CollageEditorActivity",
            "photo_editor" to "com.project.photo_editor.ui.main.activity.PhotoEditorActivity"
        )
        private const val FRAME_EDITOR = "com.project.frame_placer.ui.main.activity.FramePlacerActivity"

        /** Starts the draft's editor with from_draft and its parent_id, which reopen the draft. */
        @JvmStatic
        fun onDraftSelected(fragment: DraftFragment, model: FrameParentModel?): Any? {
            // A null draft or a fragment no longer attached to a context does nothing. Unit is
            // returned on every path.
            model ?: return Unit
            val context = fragment.context ?: return Unit
            // runCatching absorbs a failed start, for example a class name that cannot be
            // resolved, and leaves the user on this page with no message.
            runCatching {
                fragment.startActivity(
                    Intent().setClassName(context, EDITORS[model.editor] ?: FRAME_EDITOR)
                        .putExtra("from_draft", true)
                        .putExtra("parent_id", model.id)
                )
            }
            return Unit
        }
    }
}
