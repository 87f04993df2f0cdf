/*
 * Adapts a flow of (intent, state) pairs for a downstream FlowCollector. The caseIndex is fixed at
 * construction and picks one behaviour for the instance's whole life. Most cases are filters that
 * forward the whole pair only when its first element is a given intent type. The others unwrap a
 * field from the intent or state, or emit a new FinishCommand. No state is kept beyond delegate
 * and caseIndex, so each emit is handled on its own.
 */
package app.review.report

import app.dynamicform.effects.DynamicFormViewState
import app.mvi.SuccessResult
import cz.pridador.base.lib.detail.review.viewmodel.report.ReportReviewIntent
import cz.pridador.base.lib.detail.review.common.model.list.data.ReportReview
import cz.pridador.base.lib.dynamicform.viewmodel.form.DynamicFormIntent
import cz.pridador.base.utils.navigation.command.FinishCommand
import kotlinx.coroutines.flow.FlowCollector

// Filters or maps each incoming (intent, state) pair, chosen by caseIndex, before passing it on.
class ReportReviewEffectCollector(
    private val delegate: FlowCollector<Any?>,
    private val caseIndex: Int,
) : FlowCollector<Pair<*, *>> {
    /**
     * emit suspends until delegate.emit returns, so downstream backpressure reaches the caller; a
     * pair that fails a filter is dropped and nothing is sent.
     */
    override suspend fun emit(value: Pair<*, *>) {
        when (caseIndex) {
            0 -> if (value.first is ReportReviewIntent.OnNavigationClicked) delegate.emit(value)
            1 -> if (value.first is ReportReviewIntent.OnLoginClicked) delegate.emit(value)
            2 -> if (value.first is ReportReviewIntent.OnRegisterClicked) delegate.emit(value)
            // Cases 3, 4, 6, 7 and 8 cast without checking, so a pair whose first element is
            // another intent type throws ClassCastException instead of being skipped.
            3 -> delegate.emit((value.first as ReportReviewIntent.OnViewInitialized).params)
            4 -> delegate.emit((value.first as ReportReviewIntent.OnChangeText).string)
            // Case 5 ignores the pair's contents; every incoming value yields one new
            // FinishCommand.
            5 -> delegate.emit(FinishCommand())
            6 -> delegate.emit((value.first as ReportReviewIntent.OnNavigationClicked).navigation)
            7 -> delegate.emit((value.first as ReportReviewIntent.OnLoginClicked).redirectParams)
            8 -> delegate.emit((value.first as ReportReviewIntent.OnRegisterClicked).redirectParams)
            // Case 9 emits only when the content data is non-null and its form is non-null; a null
            // anywhere on that chain emits nothing.
            9 -> value.second
                .let { it as ReportReviewViewState }
                .contentState
                .data.let { it as ReportReview? }
                ?.form
                ?.let { delegate.emit(it) }
            // Case 10 filters on the state, not the intent: pairs pass while renderData is
            // anything other than a SuccessResult and stop once it is one.
            10 -> if ((value.second as DynamicFormViewState).renderData !is SuccessResult<*>) delegate.emit(value)
            // Cases 11 to 28 filter DynamicFormIntent subtypes the same way cases 0 to 2 filter
            // ReportReviewIntent subtypes.
            11 -> if (value.first is DynamicFormIntent.OnViewInitialized) delegate.emit(value)
            12 -> if (value.first is DynamicFormIntent.OnRemoveFileClicked) delegate.emit(value)
            13 -> if (value.first is DynamicFormIntent.OnFilePicked) delegate.emit(value)
            14 -> if (value.first is DynamicFormIntent.OnAddFileClicked) delegate.emit(value)
            15 -> if (value.first is DynamicFormIntent.OnAddFileClicked) delegate.emit(value)
            16 -> if (value.first is DynamicFormIntent.OnSetOptionClicked) delegate.emit(value)
            17 -> if (value.first is DynamicFormIntent.OnSubmitValueClicked) delegate.emit(value)
            18 -> if (value.first is DynamicFormIntent.OnViewInitialized) delegate.emit(value)
            19 -> if (value.first is DynamicFormIntent.OnRangeValueChanged) delegate.emit(value)
            20 -> if (value.first is DynamicFormIntent.OnCancelClicked) delegate.emit(value)
            21 -> if (value.first is DynamicFormIntent.OnReloadClicked) delegate.emit(value)
            22 -> if (value.first is DynamicFormIntent.OnBackPressed) delegate.emit(value)
            23 -> if (value.first is DynamicFormIntent.OnToolbarArrowClicked) delegate.emit(value)
            24 -> if (value.first is DynamicFormIntent.OnUrlClicked) delegate.emit(value)
            25 -> if (value.first is DynamicFormIntent.OnViewInitialized) delegate.emit(value)
            26 -> if (value.first is DynamicFormIntent.OnIntegerValueChanged) delegate.emit(value)
            27 -> if (value.first is DynamicFormIntent.OnDecimalValueChanged) delegate.emit(value)
            // Any caseIndex other than 0 to 28, negatives included, reaches else and forwards only
            // OnBooleanValueToggled pairs.
            28 -> if (value.first is DynamicFormIntent.OnTextValueChanged) delegate.emit(value)
            else -> if (value.first is DynamicFormIntent.OnBooleanValueToggled) delegate.emit(value)
        }
    }
}
