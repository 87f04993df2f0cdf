/*
 * Builds state-modifier functions that put one DataHolder into a view state and return the updated
 * copy; caseId, fixed at construction, picks both the state type and the slot. Cases 0 to 2 work
 * on DetailReviewListViewState through a named copy. Case 3, case 4 and every other value work on
 * MyReviewListViewState through a positional copy of its fourteen components. The input state is
 * never changed; each call returns a new copy.
 */
package app.state.modifier

import app.mvi.DataHolder
import app.flow18.MyReviewListViewState

public class ContentBririNo(
    private val contentState: DataHolder<*>,
    private val caseId: Int
) : Function1<Any?, Any?> {
    /**
     * A p1 of the wrong type for the selected case throws ClassCastException. Any caseId outside 0
     * to 4, for example 9 or -1, takes the else branch and fills the sixth slot.
     */
    override fun invoke(p1: Any?): Any? = when (this.caseId) {
        0 -> {
            val state = p1 as DetailReviewListViewState
            state.copy(contentState = contentState)
        }
        1 -> {
            val state = p1 as DetailReviewListViewState
            state.copy(contentState = contentState)
        }
        2 -> {
            val state = p1 as DetailReviewListViewState
            // Case 2 also sets progressDialogVisible to false, so the dialog is hidden whenever
            // content arrives through this case.
            state.copy(contentState = contentState, progressDialogVisible = false)
        }
        3 -> {
            // The positional copy ties this case to the constructor order of
            // MyReviewListViewState. If that order changed and the types still matched,
            // contentState would land in another slot without a compile error.
            val state = p1 as MyReviewListViewState
            // replaces the eighth property, keeps the others
            state.copy(
                state.component1(),
                state.component2(),
                state.component3(),
                state.component4(),
                state.component5(),
                state.component6(),
                state.component7(),
                contentState,
                state.component9(),
                state.component10(),
                state.component11(),
                state.component12(),
                state.component13(),
                state.component14()
            )
        }
        4 -> {
            val state = p1 as MyReviewListViewState
            // replaces the thirteenth property, keeps the others
            state.copy(
                state.component1(),
                state.component2(),
                state.component3(),
                state.component4(),
                state.component5(),
                state.component6(),
                state.component7(),
                state.component8(),
                state.component9(),
                state.component10(),
                state.component11(),
                state.component12(),
                contentState,
                state.component14()
            )
        }
        else -> {
            val state = p1 as MyReviewListViewState
            // replaces the sixth property, keeps the others
            state.copy(
                state.component1(),
                state.component2(),
                state.component3(),
                state.component4(),
                state.component5(),
                contentState,
                state.component7(),
                state.component8(),
                state.component9(),
                state.component10(),
                state.component11(),
                state.component12(),
                state.component13(),
                state.component14()
            )
        }
    }
}
