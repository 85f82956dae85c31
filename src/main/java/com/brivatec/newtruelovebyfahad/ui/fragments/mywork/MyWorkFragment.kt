/*
 * Hosts a three-page pager with a tab strip whose labels are picked from the titles list by
 * position. It keeps the selected page in step with the activity-scoped MyWorkViewModel. The view
 * model replays the last page index it received, and this fragment collects it while the view
 * lives. So a page asked for before this view existed is still selected once the view appears. The
 * binding is non-null only from onCreateView to onDestroyView.
 */
package com.brivatec.newtruelovebyfahad.ui.fragments.mywork

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.brivatec.newtruelovebyfahad.databinding.FragmentMyWorkBinding
import com.brivatec.newtruelovebyfahad.ui.fragments.mywork.pager.adapter.MyWorkPagerAdapter
import com.frameme.photoeditor.collagemaker.effects.R
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.FragmentComponentManager
import kotlinx.coroutines.launch

/** nav_mywork: the pager of recently used frames, drafts and saved pictures. */
@AndroidEntryPoint
class MyWorkFragment : Fragment() {

    private var _binding: FragmentMyWorkBinding? = null

    /**
     * The same instance as the activity's, so a page index set there from the main screen reaches
     * this fragment.
     */
    private val myWorkViewModel: MyWorkViewModel by activityViewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (FragmentComponentManager(this).generatedComponent() as MyWorkFragment_GeneratedInjector).injectMyWorkFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentMyWorkBinding.inflate(inflater, container, false).also { _binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = _binding ?: return
        // The order must match MyWorkPagerAdapter's pages: 0 recently used, 1 drafts, 2 saved.
        val titles = listOf(R.string.my_work_recently_used, R.string.my_work_drafts, R.string.my_work_saved)
        binding.myworkPager.adapter = MyWorkPagerAdapter(this)
        TabLayoutMediator(binding.myworkTabLayout, binding.myworkPager) { tab, position ->
            tab.text = getString(titles[position])
        }.attach()
        // The collection is tied to the view lifecycle, so it stops in onDestroyView. It starts
        // again with the replayed index when a new view is created.
        viewLifecycleOwner.lifecycleScope.launch {
            myWorkViewModel.myWorkArgs.collect { _binding?.myworkPager?.currentItem = it }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
