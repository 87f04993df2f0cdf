/*
 * Reducer function that replaces the section's item data with the given items wrapped in a
 * SuccessResult. Both mode branches build the same state, so the mode has no effect on the result.
 */
package app.feedback4

import app.mvi.SuccessResult
import cz.pridador.base.lib.feedback.model.data.section.FeedbackSectionItems

class SectionItemsUpdater(
    val items: FeedbackSectionItems,
    val mode: Int
) : (FeedbackSectionState) -> FeedbackSectionState {

    override fun invoke(sectionState: FeedbackSectionState): FeedbackSectionState = when (mode) {
        0 -> sectionState.copy(
            feedbackSectionState = SuccessResult(items)
        )
        else -> sectionState.copy(
            feedbackSectionState = SuccessResult(items)
        )
    }
}
