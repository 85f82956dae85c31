/*
 * Builds the Compose content for the four intro question screens from one class: Content() picks a
 * screen by classId, casts the stored fragment to the matching question fragment and passes that
 * fragment's state to FragmentView. Each branch hands over a question number, the questions
 * fetched from the fragment's QuestionsViewModel, eight icon-and-label choices, the fragment's
 * showSelectedNext flag, its selectedItems map, its LazyGridState and four callbacks. The state
 * lives on the fragment rather than in the composition, so it outlasts recomposition and is the
 * same map that QuestionOne restores and QuestionOneAction reads.
 */
package com.example.questions_intro.ui.fragment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment

import com.example.questions_intro.ui.compose_views.FragmentView
import com.example.questions_intro.ui.model.QuestionsChoices
import com.frameme.photoeditor.collagemaker.effects.R

// classId picks the screen: 0 question one, 1 question four, 2 question three, else question two
class QuestionFragmentContent(
    private val composeView: ComposeView,
    private val fragment: Fragment,
    private val classId: Int
) {
    /**
     * Called from the fragment's setContent; classId is fixed at construction, so every
     * recomposition takes the same branch, and each recomposition rebuilds the choice list and
     * calls fetchQuestions again because neither is remembered.
     */
    @Composable
    fun Content() {
        // The question number passed to FragmentView follows the screen, not classId: ids 0, 1 and
        // 2 pass 1, 4 and 3, and any other id, such as 3 or -1, passes 2.
        when (classId) {
            // The fragment must be a QuestionOne here; the cast below throws ClassCastException
            // for any other type, and each other branch holds the same rule for its own fragment
            // class.
            0 -> {
                // If the view yields no context nothing is composed, so the screen stays empty
                // instead of failing on getString.
                composeView.context?.let { context ->
                    val one = fragment as QuestionOne
                    // The arguments are: question number 1, its fetched questions, the choices,
                    // the shared selection state, the next and skip callbacks, a no-op callback, a
                    // toggle, and the scroll state. The position of each choice in the list is the
                    // index stored in selectedItems and logged as index + 1, so reordering changes
                    // what logged answers mean. Callbacks are remembered per fragment, so
                    // recomposition reuses the same instances. The grid stores each tap's new state;
                    // the toggle drops a deselected answer, so the map holds only chosen ones.
                    FragmentView(
                        1, one.questionsViewModel.fetchQuestions(1, context),
                        listOf(
                            QuestionsChoices(
                                R.drawable.personal_icon,
                                context.getString(R.string.personal_user)
                            ),
                            QuestionsChoices(
                                R.drawable.student_icon,
                                context.getString(R.string.user_student)
                            ),
                            QuestionsChoices(
                                R.drawable.content_icon,
                                context.getString(R.string.user_content_creator)
                            ),
                            QuestionsChoices(
                                R.drawable.editor_photo_icon,
                                context.getString(R.string.user_photo_editor)
                            ),
                            QuestionsChoices(
                                R.drawable.teacher_icon,
                                context.getString(R.string.user_photo_edit_teacher)
                            ),
                            QuestionsChoices(
                                R.drawable.small_business_icon,
                                context.getString(R.string.user_small_business_owner)
                            ),
                            QuestionsChoices(
                                R.drawable.employe_icon,
                                context.getString(
                                    R.string.user_creative_employee
                                )
                            ),
                            QuestionsChoices(
                                R.drawable.company_employee_icon,
                                context.getString(R.string.user_creative_company_employee)
                            )
                        ), one.showSelectedNext, one.selectedItems,
                        remember(one) { QuestionOneAction(one, 0) },
                        remember(one) { QuestionOneAction(one, 1) },
                        remember { {} },
                        remember(one) {
                            { index: Int, value: Boolean ->
                                if (!value) one.selectedItems.remove(index)
                                // Saving the whole map under key 0 lets QuestionOne.onCreate
                                // restore the same answers when the fragment is created again; for
                                // example, choosing indices 2 and 5 and then deselecting 2 stores
                                // {5=true}.
                                one.questionsViewModel.setMapForCurrentFragment(0, one.selectedItems)
                                // Next is offered only while some answer is chosen: deselecting 5
                                // from {5=true} empties the map and sets the flag to false.
                                one.showSelectedNext.value = one.selectedItems.isNotEmpty()
                            }
                        },
                        one.scrollState
                    )
                }
            }

            // Fourth question screen; all eight choices share one icon, so only the label and the
            // list position tell the answers apart.
            1 -> {
                composeView.context?.let { context ->
                    val four = fragment as QuestionFour
                    // The remember(four) blocks call onClick(0), onClick(1), onClick(2) and
                    // onSelected() once per fragment instance and keep their return values, which
                    // fill the four callback slots that branch 0 fills with next, skip, the no-op
                    // and the toggle; here all four values come from QuestionFour itself.
                    FragmentView(
                        4, four.questionsViewModel.fetchQuestions(4, context),
                        listOf(
                            QuestionsChoices(
                                R.drawable.search_icon_new,
                                context.getString(R.string.search_machine)
                            ),
                            QuestionsChoices(
                                R.drawable.search_icon_new,
                                context.getString(R.string.tiktok)
                            ),
                            QuestionsChoices(
                                R.drawable.search_icon_new,
                                context.getString(R.string.youtube)
                            ),
                            QuestionsChoices(
                                R.drawable.search_icon_new,
                                context.getString(R.string.instagram)
                            ),
                            QuestionsChoices(
                                R.drawable.search_icon_new,
                                context.getString(R.string.discord)
                            ),
                            QuestionsChoices(
                                R.drawable.search_icon_new,
                                context.getString(R.string.app_store)
                            ),
                            QuestionsChoices(
                                R.drawable.search_icon_new,
                                context.getString(R.string.friends)
                            ),
                            QuestionsChoices(
                                R.drawable.search_icon_new,
                                context.getString(R.string.task_or_job)
                            )
                        ), four.showSelectedNext,
                        four.selectedItems, remember(four) { four.onClick(0) },
                        remember(four) { four.onClick(1) }, remember(four) { four.onClick(2) },
                        remember(four) { four.onSelected() }, four.scrollState
                    )
                }
            }

            // Third question screen; as on the fourth, every choice uses the same gem icon, and
            // answers differ only by label and position.
            2 -> {
                composeView.context?.let { context ->
                    val three = fragment as QuestionThree
                    // Passes 3 as the question number and follows branch 1: the fragment's own
                    // state objects plus the remembered results of its onClick and onSelected
                    // calls, keyed on the fragment so a new QuestionThree gets new callbacks.
                    FragmentView(
                        3, three.questionsViewModel.fetchQuestions(3, context),
                        listOf(
                            QuestionsChoices(
                                R.drawable.gem_icon,
                                context.getString(R.string.entertainment)
                            ),
                            QuestionsChoices(
                                R.drawable.gem_icon,
                                context.getString(R.string.instruction_or_education)
                            ),
                            QuestionsChoices(
                                R.drawable.gem_icon,
                                context.getString(R.string.speaker_or_performer)
                            ),
                            QuestionsChoices(
                                R.drawable.gem_icon,
                                context.getString(R.string.dance_fashion_or_beauty)
                            ),
                            QuestionsChoices(
                                R.drawable.gem_icon,
                                context.getString(R.string.game_or_anime)
                            ),
                            QuestionsChoices(
                                R.drawable.gem_icon,
                                context.getString(R.string.daily_vlog)
                            ),
                            QuestionsChoices(
                                R.drawable.gem_icon,
                                context.getString(R.string.prank_or_fun)
                            ),
                            QuestionsChoices(
                                R.drawable.gem_icon,
                                context.getString(R.string.marketing_promotion)
                            )
                        ), three.showSelectedNext, three.selectedItems, remember(three) { three.onClick(0) },
                        remember(three) { three.onClick(1) }, remember(three) { three.onClick(2) },
                        remember(three) { three.onSelected() }, three.scrollState
                    )
                }
            }

            else -> {
                // Reached for any classId other than 0, 1 or 2, so an unexpected id still renders
                // question two as long as the fragment is a QuestionTwo.
                composeView.context?.let { context ->
                    val two = fragment as QuestionTwo
                    // Unlike questions three and four, each of the eight choices has its own icon;
                    // the selection map and callbacks come from QuestionTwo in the same slots as
                    // in the other branches.
                    FragmentView(
                        2, two.questionsViewModel.fetchQuestions(2, context),
                        listOf(
                            QuestionsChoices(
                                R.drawable.ai_blend_icon,
                                context.getString(R.string.ai_blend)
                            ),
                            QuestionsChoices(
                                R.drawable.photo_edit_icon,
                                context.getString(R.string.photo_editor)
                            ),
                            QuestionsChoices(
                                R.drawable.collage_icon,
                                context.getString(R.string.collage)
                            ),
                            QuestionsChoices(
                                R.drawable.frame_template_icon,
                                context.getString(R.string.frame_templates)
                            ),
                            QuestionsChoices(
                                R.drawable.bg_art_icon,
                                context.getString(R.string.bg_art)
                            ),
                            QuestionsChoices(
                                R.drawable.profile_pic_icon,
                                context.getString(R.string.profile_pic)
                            ),
                            QuestionsChoices(
                                R.drawable.tabler_template,
                                context.getString(R.string.pip_template)
                            ),
                            QuestionsChoices(
                                R.drawable.other_icon,
                                context.getString(R.string.other)
                            )
                        ), two.showSelectedNext, two.selectedItems, remember(two) { two.onClick(0) },
                        remember(two) { two.onClick(1) }, remember(two) { two.onClick(2) },
                        remember(two) { two.onSelected() }, two.scrollState
                    )
                }
            }
        }
    }
}
