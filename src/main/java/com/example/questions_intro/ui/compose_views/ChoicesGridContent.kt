/*
 * Fills a lazy grid with one selectable card per choice, each showing the choice's icon and title.
 * Selection lives in the shared selectedItems map, keyed by list index. A click flips that index's
 * entry and reports the new value through onItemClick. It then sets showSelectedNext to whether
 * any entry is still true. Each card reads the map while it is composed, so a selected card gets a
 * thicker coloured border and a check image in its top-end corner.
 */
package com.example.questions_intro.ui.compose_views

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.questions_intro.ui.model.QuestionsChoices
import com.frameme.photoeditor.collagemaker.effects.R
import com.project.common.utils.ConstantsCommon

/**
 * Keys of selectedItems are positions in choicesList, so the map stays correct only while the list
 * order stays the same. The one interactionSource is shared by every card in the grid.
 */
internal class ChoicesGridContent(
    private val choicesList: List<QuestionsChoices>,
    private val selectedItems: SnapshotStateMap<Int, Boolean>,
    private val interactionSource: MutableInteractionSource,
    private val onItemClick: (Int, Boolean) -> Unit,
    private val showSelectedNext: MutableState<Boolean>
) : Function1<LazyGridScope, Unit> {
    override fun invoke(lazyGridScope: LazyGridScope) {
        val choicesList = choicesList
        // Every item's content type resolves to null, so the grid treats all cards as a single
        // type when it reuses them.
        lazyGridScope.items(count = choicesList.size, contentType = {
            val type = choicesList[it]
            null
        }, itemContent = { index: Int ->
            val choices = choicesList[index]
            val isSelected: Boolean = selectedItems[index] == true
            Box(
                modifier = Modifier
                    .background(
                        colorResource(id = R.color.drawer_card_clr), RoundedCornerShape(
                            10.dp
                        )
                    )
                    .border(
                        width = (if (!isSelected) 1 else 2).dp,
                        color = if (!isSelected) {
                            // An unselected card gets a 1dp black border at 20% alpha. A selected
                            // card gets a 2dp border in the selected colour.
                            Color.Black.copy(alpha = 0.2f)
                        } else {
                            colorResource(id = R.color.selected_color)
                        },
                        shape = RoundedCornerShape(
                            10.dp
                        )
                    )
                    .aspectRatio(1.73f)
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null
                    ) {
                        // A missing key counts as false, so the first click on an index stores
                        // true. For example, index 2 absent becomes true, then false on the next
                        // click, then true again.
                        selectedItems[index] = !(selectedItems[index] ?: false)
                        // The entry was written on the line above, so let gets the new value and
                        // onItemClick receives the index with that value.
                        selectedItems[index]?.let { it1 ->
                            onItemClick(
                                index, it1
                            )
                        }
                        // A deselected entry may stay in the map as false, so this checks for any
                        // true rather than for an empty map.
                        showSelectedNext.value = selectedItems.containsValue(true)
                    },
                contentAlignment = Alignment.Center
            ) {
                // Icon and title sit side by side, start-aligned and centred vertically, with 16dp
                // of horizontal padding inside the card.
                Row(
                    modifier = Modifier.padding(
                        vertical = 0.dp,
                        horizontal = 16.dp
                    ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The tint overrides the drawable's own colours, so every choice icon shows in
                    // one colour.
                    Icon(
                        painter = painterResource(id = choices.icon),
                        contentDescription = "icon",
                        tint = colorResource(id = R.color.tab_txt_clr_icon)

                    )
                    // The title fills the width left after the icon and its 12.5dp gap, and is cut
                    // off with an ellipsis after three lines.
                    Text(
                        text = choices.title,
                        modifier = Modifier
                            .padding(
                                start = 12.5.dp,
                                top = 0.dp,
                                end = 0.dp,
                                bottom = 0.dp
                            )
                            .fillMaxWidth(fraction = 1f),
                        color = colorResource(id = R.color.tab_txt_clr_question) ,
                        textAlign = TextAlign.Start,
                        lineHeight = 20.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 3,
                        style = MaterialTheme.typography.body1
                    )
                }
                // Only selected cards draw the check image. It is pinned to the card's top-end
                // corner at 24dp high, and its width follows from FillHeight scaling.
                if (isSelected) {
                    Image(
                        painter = painterResource(
                            id = if (ConstantsCommon.languageCode == "ar" || ConstantsCommon.languageCode == "ur") {
                                R.drawable.selected_icon_new_ur_ar
                            } else R.drawable.selected_icon_new
                        ),
                        contentDescription = "icon",


                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .height(24.dp),
                        contentScale = ContentScale.FillHeight
                    )
                }
            }
        })
    }
}
