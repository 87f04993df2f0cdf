/*
 * Holds the immutable screen state of the feedback section; the reducers in this package replace
 * it with copy instead of mutating it.
 */
package app.feedback4

import app.mvi.DataHolder
import app.mvi.EmptyDataHolder
import app.mvi.Response
import cz.pridador.base.feedback.model.data.FeedbackParams
import cz.pridador.base.lib.feedback.model.data.form.FeedbackFormState
import cz.pridador.base.lib.feedback.model.data.section.FeedbackSectionItems
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState

/**
 * The defaults describe an unloaded screen: empty params, an empty data holder, the form hidden
 * with no form state, and no pending side effect.
 */
data class FeedbackSectionState(
    val feedbackParams: FeedbackParams = FeedbackParams(null, "", "", null),
    val feedbackSectionState: DataHolder<FeedbackSectionItems> = EmptyDataHolder<Nothing>(),
    val formShown: Boolean = false,
    val formState: FeedbackFormState? = null,
    override val sideEffect: SideEffect = SideEffect.doNothing()
) : Response, SideEffectViewState
