/*
 * Produces the next screen state for back navigation or for opening feedback, with caseIndex
 * choosing the branch. The second argument is not read in any branch.
 */
package app.feedback4

import app.feedback6.FeedbackCommandFactory
import app.productdetail.flow.ProductDetailViewState
import feedbackcommand.Reader
import cz.pridador.base.utils.navigation.command.PopNavCommand

/** Reducers that navigate back or open the feedback command; [caseIndex] selects the variant. */
class FeedbackStateReducer(
    val commandSource: Reader,
    val caseIndex: Int
) : (Any?, Any?) -> Any? {

    override fun invoke(obj: Any?, obj1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val state = obj as FeedbackSectionState
                // Case 0 sets PopNavCommand whether or not the form is open, unlike case 1.
                return state.copy(sideEffect = PopNavCommand())
            }
            1 -> {
                val state = obj as FeedbackSectionState
                // An open form is closed first; otherwise the screen is left
                return if (state.formShown) {
                    state.copy(formShown = false)
                } else {
                    state.copy(sideEffect = PopNavCommand())
                }
            }
            else -> {
                val state = obj as ProductDetailViewState
                // The safe-call chain gives a null id when the content data, the old product or
                // its product is missing, and that null is passed to create as is.
                val productId = state.contentState.data?.oldProduct?.product?.id
                // commandSource must be a FeedbackCommandFactory in this branch, or the cast
                // throws.
                val feedbackCommandFactory = commandSource as FeedbackCommandFactory
                return state.copy(sideEffect = feedbackCommandFactory.create(productId, null))
            }
        }
    }
}
