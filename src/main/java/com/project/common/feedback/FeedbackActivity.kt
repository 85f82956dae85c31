/*
 * One Suggestions row is built per string of feedback_suggestions. The adapter reports every tick
 * change back, so feedbackTags mirrors the ticked rows. Submit joins the tags and the typed note
 * into the body of a mailto intent, offers it through a chooser, and closes the screen.
 */
package com.project.common.feedback

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.frameme.photoeditor.collagemaker.effects.R
import com.project.common.databinding.ActivityFeedbackBinding
import com.project.common.databinding.FeedbackRowItemBinding
import com.project.common.utils.setOnSingleClickListener
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.ActivityComponentManager

/**
 * Feedback: the user ticks one or more reasons and may write a note; sending prepares an email to
 * the support address. With no reason ticked nothing is sent and a message asks for one.
 */
@AndroidEntryPoint
class FeedbackActivity : AppCompatActivity() {

    /** The texts of the ticked reasons, in the order they were ticked. */
    val feedbackTags = LinkedHashSet<String>()

    private lateinit var binding: ActivityFeedbackBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (ActivityComponentManager(this).generatedComponent() as FeedbackActivity_GeneratedInjector).injectFeedbackActivity(this)
        binding = ActivityFeedbackBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Rows are built fresh in each onCreate, and feedbackTags belongs to the new instance, so
        // ticks are not kept when the activity is recreated.
        val suggestions = resources.getStringArray(R.array.feedback_suggestions).map { Suggestions(it) }
        binding.suggestionsRv.layoutManager = LinearLayoutManager(this)
        binding.suggestionsRv.adapter = SuggestionsRV(suggestions) {
            // The set keeps one entry per reason text and drops it on untick. Two reasons with
            // identical text would share one entry.
            if (it.isSelected) feedbackTags.add(it.text) else feedbackTags.remove(it.text)
        }
        binding.backBtn.setOnSingleClickListener { finish() }
        binding.submitBtn.setOnSingleClickListener { sendFeedback() }
    }

    private fun sendFeedback() {
        if (feedbackTags.isEmpty()) {
            Toast.makeText(this, getString(R.string.feedback_select_reason), Toast.LENGTH_SHORT).show()
            return
        }
        // Tags are joined in tick order, followed by a blank line and the trimmed note. For
        // example, ticking Slow then Crashes with note " hi " gives "Slow\nCrashes\n\nhi". An
        // empty note leaves the body ending in "\n\n".
        val text = feedbackTags.joinToString("\n") + "\n\n" + binding.feedbackEt.text.toString().trim()
        // ACTION_SENDTO with a bare mailto: Uri is answered by email apps, and the recipient,
        // subject and body travel as extras.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
            .putExtra(Intent.EXTRA_EMAIL, arrayOf(SUPPORT_EMAIL))
            .putExtra(Intent.EXTRA_SUBJECT, getString(R.string.feedback_subject))
            .putExtra(Intent.EXTRA_TEXT, text)
        // If no app can take the intent, runCatching swallows the failure, and the screen still
        // closes on the next line.
        runCatching { startActivity(Intent.createChooser(intent, "Pick an email provider")) }
        finish()
    }

    /** The reasons, each a check box; a tick or untick is reported with the row's state. */
    private class SuggestionsRV(
        private val list: List<Suggestions>,
        private val onTick: (Suggestions) -> Unit
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = list.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(FeedbackRowItemBinding.inflate(android.view.LayoutInflater.from(parent.context), parent, false).root) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = list[position]
            // The row layout's root must be a MaterialCheckBox, or this cast throws.
            val checkBox = holder.itemView as com.google.android.material.checkbox.MaterialCheckBox
            // The listener is cleared before setting isChecked, so a recycled row's previous
            // listener does not fire for the new item's state and change the wrong item.
            checkBox.setOnCheckedChangeListener(null)
            checkBox.text = item.text
            checkBox.isChecked = item.isSelected
            // The tick is written back into the item so rebinding shows it again, and then the
            // item is reported so feedbackTags follows.
            checkBox.setOnCheckedChangeListener { _, checked ->
                item.isSelected = checked
                onTick(item)
            }
        }
    }

    companion object {
        const val SUPPORT_EMAIL = "support@photo-app.example"
    }
}
