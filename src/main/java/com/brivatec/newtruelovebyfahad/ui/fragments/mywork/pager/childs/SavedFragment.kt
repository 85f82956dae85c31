/*
 * Shows the images that MyWorkViewModel finds in the media store in a two-column staggered grid.
 * Each item can be opened, shared or deleted. The list is reloaded in onResume, so pictures saved
 * or removed elsewhere appear on each return. Each new list replaces the whole adapter. A delete
 * goes through the view model, which reloads the list afterwards and so triggers the same
 * observer.
 */
package com.brivatec.newtruelovebyfahad.ui.fragments.mywork.pager.childs

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.brivatec.newtruelovebyfahad.MainScreenNavigationDirections
import com.brivatec.newtruelovebyfahad.databinding.FragmentSavedBinding
import com.brivatec.newtruelovebyfahad.databinding.MyWorkSaveStaggeredScreenRowItemBinding
import com.brivatec.newtruelovebyfahad.ui.activities.PhotoViewActivity
import com.brivatec.newtruelovebyfahad.ui.fragments.mywork.MyWorkViewModel
import com.brivatec.newtruelovebyfahad.utils.gone
import com.brivatec.newtruelovebyfahad.utils.setSingleClickListener
import com.brivatec.newtruelovebyfahad.utils.visible
import com.bumptech.glide.Glide
import com.frameme.photoeditor.collagemaker.effects.R
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.FragmentComponentManager

/**
 * The saved pictures: a tap opens one full screen, share sends it, delete removes it. With none
 * saved, the placeholder's button leads home.
 */
@AndroidEntryPoint
class SavedFragment : Fragment() {

    private var _binding: FragmentSavedBinding? = null

    /**
     * The same activity-scoped instance that MyWorkFragment uses.
     */
    private val myWorkViewModel: MyWorkViewModel by activityViewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (FragmentComponentManager(this).generatedComponent() as SavedFragment_GeneratedInjector).injectSavedFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentSavedBinding.inflate(inflater, container, false).also { _binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = _binding ?: return
        binding.savedRv.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.tryNowBtn.setSingleClickListener {
            findNavController().navigate(MainScreenNavigationDirections.actionGlobalNavHomeFragment())
        }
        // A new SavedRV per emission rebinds every item and resets the scroll position. An empty
        // list swaps the grid for the placeholder.
        myWorkViewModel.savedImages.observe(viewLifecycleOwner) { list ->
            binding.savedRv.adapter = SavedRV(list)
            if (list.isEmpty()) {
                binding.savedRv.gone()
                binding.tryNowPlaceholder.visible()
            } else {
                binding.tryNowPlaceholder.gone()
                binding.savedRv.visible()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume picks up changes made while this page was hidden, for example
        // after coming back from PhotoViewActivity.
        myWorkViewModel.loadSavedImages()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * An inner class, so its click handlers can start activities from this fragment and reach the
     * view model.
     */
    private inner class SavedRV(private val list: List<Uri>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = list.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = MyWorkSaveStaggeredScreenRowItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // The row binding is stored in the item view's tag, so onBindViewHolder can get it
            // back without a holder subclass.
            return object : RecyclerView.ViewHolder(binding.root) {}.also { it.itemView.tag = binding }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = holder.itemView.tag as MyWorkSaveStaggeredScreenRowItemBinding
            val uri = list[position]
            // Glide is tied to the image view, and override(500, 500) asks for a 500×500 target so
            // large saved pictures are not decoded at full size.
            Glide.with(binding.contentIv).load(uri).placeholder(R.drawable.frame_placeholder_portrait).override(500, 500).into(binding.contentIv)
            binding.container.setSingleClickListener {
                // The URI is passed to the viewer as the string extra image_uri.
                startActivity(Intent(requireContext(), PhotoViewActivity::class.java).putExtra("image_uri", uri.toString()))
            }
            binding.shareIv.setSingleClickListener {
                // The read-grant flag lets the receiving app open the content URI. The chooser
                // start is wrapped, so a failure to start is ignored.
                val share = Intent(Intent.ACTION_SEND).setType("image/*").putExtra(Intent.EXTRA_STREAM, uri)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                runCatching { startActivity(Intent.createChooser(share, null)) }
            }
            // A delete runs at once, with no confirmation. The grid changes only when the reloaded
            // list arrives.
            binding.deleteIv.setSingleClickListener { myWorkViewModel.deleteSavedImage(uri) }
        }
    }
}
