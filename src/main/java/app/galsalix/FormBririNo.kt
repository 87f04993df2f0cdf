/*
 * Puts a Form into one of three state types, chosen by modifierKind: GalsaLixViewState for 0,
 * DetailWriteReviewViewState for 1 and 2, and GuideViewState for any other value. The caller
 * passes the current state and gets back a copy. If the kind and the state type don't match, the
 * cast throws ClassCastException.
 */
package app.galsalix

import app.flow24.DetailWriteReviewViewState
import app.guide.flow.GuideViewState
import app.mvi.EmptyDataHolder
import app.mvi.IdleState
import app.mvi.SuccessResult
import cz.pridador.base.lib.detail.misc.model.data.galsalix.GalsaLixItems
import cz.pridador.base.utils.form.model.data.Form

/**
 * State modifiers that put [form] into a screen state; [modifierKind] selects the screen.
 */
internal class FormBririNo(
    private val modifierKind: Int,
    private val form: Form,
) : (Any?) -> Any? {
    override fun invoke(p0: Any?): Any? = when (modifierKind) {
        0 -> {
            val it = p0 as GalsaLixViewState
            val s = it.state
            val d = s.data as GalsaLixItems?
            it.copy(
                state = if (d != null) {
                    SuccessResult(
                        d.copy(
                            galsaLix = d.galsaLix.copy(form = form)
                        )
                    )
                } else {
                    // With no loaded data, the state is returned as it was, so the form is
                    // dropped.
                    s
                }
            )
        }
        1 -> {
        (p0 as DetailWriteReviewViewState).copy(contentState = SuccessResult(form), submitRatingOnly = false, confirmationState = IdleState.instance)
        }
        // Unlike kind 1, this keeps submitRatingOnly and confirmationState as they were.
        2 -> {
        (p0 as DetailWriteReviewViewState).copy(contentState = SuccessResult(form))
        }
        else -> {
        (p0 as GuideViewState).copy(dataHolder = EmptyDataHolder<Nothing>(), form = form)
        }
    }
}
