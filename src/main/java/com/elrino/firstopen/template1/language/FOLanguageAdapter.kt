/*
 * Binds a fixed list of languages into rows built from the given item layout, and tracks one
 * picked language. A tap on a row changes the picked value and rebinds the old and new rows so
 * their selected state swaps. It then reports the pick through onSelect. A row's selected flag
 * comes only from equality with the picked value at bind time.
 */
package com.elrino.firstopen.template1.language

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elrino.firstopen.core.lfo.adapter.FOBaseLanguageAdapter
import com.elrino.firstopen.template1.model.FOLanguageModel
import com.frameme.photoeditor.collagemaker.effects.R

/** One row per language (flag and name); the picked row is shown selected. */
class FOLanguageAdapter(
    private val itemLayout: Int,
    private val languages: List<FOLanguageModel>,
    private var selected: FOLanguageModel?,
    private val onSelect: (FOLanguageModel) -> Unit,
) : RecyclerView.Adapter<FOLanguageAdapter.ViewHolder>(), FOBaseLanguageAdapter {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * The row layout comes from the constructor, so any row design with the flag and name views
     * works. attachToRoot is false because RecyclerView adds the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(itemLayout, parent, false))

    override fun getItemCount() = languages.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val language = languages[position]
        // If a row layout has no flag or name view, the lookup yields null and that step is
        // skipped.
        holder.itemView.findViewById<ImageView>(R.id.ivFlag)?.setImageResource(language.flagId)
        holder.itemView.findViewById<TextView>(R.id.tvLanguageName)?.text = language.languageName
        // This uses the data class equality over name, flag and code, so two identical entries
        // would both show selected.
        holder.itemView.isSelected = language == selected
        holder.itemView.setOnClickListener {
            // This is read before selected changes. It is -1 when nothing was picked yet or the
            // pick is not in the list, and then only the tapped row is rebound. Example: picked
            // row 2, tap row 5, rows 2 and 5 rebind.
            val previous = languages.indexOf(selected)
            selected = language
            if (previous >= 0) notifyItemChanged(previous)
            notifyItemChanged(holder.bindingAdapterPosition)
            onSelect(language)
        }
    }
}
