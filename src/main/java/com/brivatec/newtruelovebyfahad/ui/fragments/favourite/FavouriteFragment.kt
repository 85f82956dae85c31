/*
 * Lists favourite frames from FavouriteFrames.getAll in a two-column grid. Each emission is
 * decoded from stored JSON, rows that fail to decode are dropped, and duplicates by id collapse to
 * the first. The grid or the placeholder is then shown depending on whether anything remains.
 * Frame taps go through featureFrameClick with "favourite" as category. A heart tap removes the
 * frame, and the resulting database change re-emits and refreshes the list.
 */
package com.brivatec.newtruelovebyfahad.ui.fragments.favourite

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.brivatec.newtruelovebyfahad.MainScreenNavigationDirections
import com.brivatec.newtruelovebyfahad.databinding.FragmentFavouriteBinding
import com.brivatec.newtruelovebyfahad.ui.fragments.feature.adapter.FeatureRV
import com.brivatec.newtruelovebyfahad.ui.fragments.feature.featureFrameClick
import com.brivatec.newtruelovebyfahad.utils.gone
import com.brivatec.newtruelovebyfahad.utils.setSingleClickListener
import com.brivatec.newtruelovebyfahad.utils.visible
import com.project.common.datastore.FrameDataStore
import com.project.common.repo.room.helper.FavouriteTypeConverter
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.FragmentComponentManager
import javax.inject.Inject

/** The favourites tab: the stored favourite frames; without any, a placeholder and "Try now". */
@AndroidEntryPoint
class FavouriteFragment : Fragment() {

    @Inject
    lateinit var frameDataStore: FrameDataStore

    /**
     * Non-null only between onCreateView and onDestroyView, and cleared so the destroyed view
     * hierarchy is not kept alive.
     */
    private var _binding: FragmentFavouriteBinding? = null

    private var favouriteAdapter: FeatureRV? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (FragmentComponentManager(this).generatedComponent() as FavouriteFragment_GeneratedInjector)
            .injectFavouriteFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentFavouriteBinding.inflate(inflater, container, false)
        _binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = _binding ?: return
        favouriteAdapter = FeatureRV(
            { frame, _ -> featureFrameClick(frame, "favourite", "favourite") },
            { model -> onFrameSelected(this, model) }
        )
        binding.favouriteRv.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.favouriteRv.adapter = favouriteAdapter
        // Leaves for home through a global action, so the button works wherever this destination
        // sits in the graph.
        binding.tryNowBtn.setSingleClickListener {
            findNavController().navigate(MainScreenNavigationDirections.actionGlobalNavHomeFragment())
        }
        // Observed with viewLifecycleOwner, so the observer stops with the view and a recreated
        // view registers a fresh one.
        FavouriteFrames.getAll(requireContext()).observe(viewLifecycleOwner) { list ->
            val frames = list.mapNotNull { FavouriteTypeConverter.fromJson(it.frame) }.distinctBy { it.id }
            // Every item is marked favourite because each row here comes from the favourites
            // table.
            favouriteAdapter?.updateDataList(frames.map { FeatureRV.FrameModel(it, true) })
            if (frames.isEmpty()) {
                binding.favouriteRv.gone()
                binding.placeholderContainer.visible()
            } else {
                binding.placeholderContainer.gone()
                binding.favouriteRv.visible()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        /** The heart of a favourite: it is removed from the favourites. */
        fun onFrameSelected(fragment: FavouriteFragment, model: FeatureRV.FrameModel?) {
            model ?: return
            // Removal runs in the fragment's lifecycleScope; the grid changes through the getAll
            // observer, not here.
            FavouriteFrames.store(fragment, model.frame, false)
        }
    }
}
