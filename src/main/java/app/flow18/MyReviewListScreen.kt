/*
 * Wraps the review list's two-argument callbacks in one callable chosen by kind. Kind 0 combines
 * an optional AppAction and a list into a reducer through createReducer. Every other kind acts as
 * a composable body that receives the Composer and the changed flags: it either skips its group or
 * draws a SectionCard titled with the product reviews string, whose click handler is remembered
 * and tied to the view model instance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.flow18

import androidx.compose.runtime.Composer
import app.ui.compose2.NestedTitleNavItem
import cards.SectionCard
import cz.pridador.base.lib.detail.review.viewmodel.myreview.MyReviewListViewModel
import cz.pridador.base.utils.action.model.data.AppAction
import app.mvi.createReducer
import resources.stringResource
import app.review.i18n.ReviewStrings
import complaint.guide.ui.StateLambda

// Two-argument callback for the review list; `kind` selects which handler runs.
class MyReviewListScreen(val viewModel: MyReviewListViewModel, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? = when (kind) {
        0 -> {
            val action = first as AppAction?
            val list = second as List<*>
            viewModel.createReducer(StateLambda(action, 16, list))
        }
        else -> {
            val composer = first as Composer
            val changed = second as Int
            // Bits 0 and 1 of changed report whether inputs changed: changed = 2 gives false and
            // 0, so the composer may skip, while changed = 0 gives true and the body runs.
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                val title = stringResource(ReviewStrings.productReviewsTitle, composer)
                // changedInstance and rememberedValue must be called in this order on every run so
                // the remembered slots stay aligned.
                val viewModelChanged = composer.changedInstance(viewModel)
                var onClick = composer.rememberedValue()
                // The handler is rebuilt only for a new view model instance or an empty slot, so
                // SectionCard otherwise gets the same lambda across recompositions.
                if (viewModelChanged || onClick === Composer.Empty) {
                    onClick = CardClickedContinuation(viewModel, 5)
                    composer.updateRememberedValue(onClick)
                }
                @Suppress("UNCHECKED_CAST")
                SectionCard(NestedTitleNavItem(onClick as () -> Unit, title), null, composer, 0, 6)
            } else {
                // Skipping must move past the whole group so later slot reads stay in step with
                // what was recorded.
                composer.skipToGroupEnd()
            }
            Unit
        }
    }
}
