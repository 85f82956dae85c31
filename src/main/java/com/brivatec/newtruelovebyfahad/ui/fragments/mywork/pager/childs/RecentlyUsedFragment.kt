package com.brivatec.newtruelovebyfahad.ui.fragments.mywork.pager.childs

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.room.Room
import com.brivatec.newtruelovebyfahad.GetFeatureScreenQuery
import com.brivatec.newtruelovebyfahad.MainScreenNavigationDirections
import com.brivatec.newtruelovebyfahad.databinding.FragmentRecentlyUsedBinding
import com.brivatec.newtruelovebyfahad.ui.activities.main.FrameObject
import com.brivatec.newtruelovebyfahad.ui.activities.main.MainActivity
import com.brivatec.newtruelovebyfahad.ui.fragments.mywork.adapter.RecentRV
import com.brivatec.newtruelovebyfahad.utils.gone
import com.brivatec.newtruelovebyfahad.utils.setSingleClickListener
import com.brivatec.newtruelovebyfahad.utils.visible
import com.project.common.repo.room.helper.AppDatabase
import com.project.common.repo.room.helper.RecentTypeConverter
import com.project.common.repo.room.model.RecentsModel
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.FragmentComponentManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The frames used lately (Room's recents_frames); a tap opens the frame as a list tap does. */
@AndroidEntryPoint
class RecentlyUsedFragment : Fragment() {

    private var _binding: FragmentRecentlyUsedBinding? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (FragmentComponentManager(this).generatedComponent() as RecentlyUsedFragment_GeneratedInjector).injectRecentlyUsedFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentRecentlyUsedBinding.inflate(inflater, container, false).also { _binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = _binding ?: return
        val adapter = RecentRV(requireContext()) { onRecentSelected(this, it) }
        binding.recentlyRv.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.recentlyRv.adapter = adapter
        binding.tryNowBtn.setSingleClickListener {
            findNavController().navigate(MainScreenNavigationDirections.actionGlobalNavHomeFragment())
        }
        database(requireContext()).recentsDao().getAll().observe(viewLifecycleOwner) { list ->
            adapter.addList(list.reversed())
            if (list.isEmpty()) {
                binding.recentlyRv.gone()
                binding.tryNowPlaceholder.visible()
            } else {
                binding.tryNowPlaceholder.gone()
                binding.recentlyRv.visible()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        @Volatile
        private var appDatabase: AppDatabase? = null

        private fun database(context: Context): AppDatabase = appDatabase ?: synchronized(this) {
            appDatabase ?: Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, "app_database")
                .build().also { appDatabase = it }
        }

        /**
         * Puts a frame on top of recents_frames: its earlier rows go and a new one is added. A row
         * written from another list holds other JSON for the same frame, so rows go by the frame's id.
         */
        @JvmStatic
        suspend fun addRecent(context: Context, frame: Any?) = withContext(Dispatchers.IO) {
            val json = RecentTypeConverter.toJson(frame)
            val id = RecentTypeConverter.fromJson(json)?.id
            val earlier = mutableListOf<String>()
            database(context).query("SELECT frame FROM recents_frames", null).use { rows ->
                while (rows.moveToNext()) rows.getString(0)?.takeIf { id != null && RecentTypeConverter.fromJson(it)?.id == id }?.let { earlier += it }
            }
            database(context).recentsDao().run {
                (earlier + json).forEach { delete(it) }
                insert(RecentsModel(0, json))
            }
        }

        /** Hands the stored frame to MainActivity.frameClick, which decides pro, reward or editor. */
        @JvmStatic
        fun onRecentSelected(fragment: RecentlyUsedFragment, model: RecentsModel?): Any? {
            val frame: GetFeatureScreenQuery.Frame = RecentTypeConverter.fromJson(model?.frame) ?: return Unit
            (fragment.activity as? MainActivity)?.frameClick(
                FrameObject(
                    frame.id, frame.title, "recent", "", "my_work", frame.tags ?: "", frame.baseUrl ?: "",
                    frame.thumb, frame.thumbtype, false, false, frame, "my_work", frame.assettype, frame.masks
                )
            ) {}
            return Unit
        }
    }
}
