/*
 * Maps one argument according to classId. Ids 0 and 1 constrain a ConstrainScope to the parent's
 * top or bottom edge and center it horizontally. Id 2 reads contentState from a
 * B2bAttachmentsViewState, and every other id reads progressDialogVisible.
 */
package app.b2b.attachments3

import app.b2b.attachments2.B2bAttachmentsViewState
import kotlin.Function1
import kotlin.Unit

class ConstraintLambda(@JvmField val classId: Int) : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        // Any id outside 0 to 2, such as the 3 that AttachmentsScreen uses, lands in the last
        // branch. An argument of the wrong type throws a ClassCastException.
        when (classId) {
            0 -> {
                val scope = o as androidx.constraintlayout.compose.ConstrainScope
                val top = scope.top
                val parent = scope.parent
                top.linkTo(parent.top)
                scope.centerHorizontallyTo(parent)
                return Unit
            }
            1 -> {
                val scope = o as androidx.constraintlayout.compose.ConstrainScope
                val bottom = scope.bottom
                val parent = scope.parent
                bottom.linkTo(parent.bottom)
                scope.centerHorizontallyTo(parent)
                return Unit
            }
            2 -> return (o as B2bAttachmentsViewState).contentState
            else -> return (o as B2bAttachmentsViewState).progressDialogVisible
        }
    }

    /**
     * Shared instances for the two constraint cases.
     */
    companion object {
        @JvmField
        val CONSTRAIN_TOP = ConstraintLambda(0)

        @JvmField
        val CONSTRAIN_BOTTOM = ConstraintLambda(1)
    }
}
