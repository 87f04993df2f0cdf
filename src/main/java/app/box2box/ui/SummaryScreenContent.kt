package app.box2box.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import app.compose.ComposerOutline
import app.mvi.BaseState
import app.mvi.DataHolder
import app.mvi.EmptyResult
import app.mvi.ErrorResult
import app.mvi.IdleState
import app.mvi.LoadingResult
import app.mvi.SuccessResult
import cz.pridador.base.lib.box2box.model.summary.data.Box2BoxSummaryItems
import cz.pridador.base.lib.box2box.viewmodel.summary.Box2BoxSummaryViewModel
import app.common4.y0_2

/**
 * Draws the Box2Box summary from the loaded state, keeping one handler per field across
 * recompositions.
 */
class SummaryScreenContent(
    private val state: DataHolder<Box2BoxSummaryItems>,
    private val summaryViewModel: Box2BoxSummaryViewModel,
    private val uiStateHolder: y0_2<BaseState>,
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val composerImpl = composer as ComposerImpl
        // If this check fails, the whole body is skipped and V() runs instead; nothing below is
        // drawn on that pass.
        if (composerImpl.S(changed and 1, (changed and 3) != 2)) {
            // Anything other than IdleState in uiStateHolder draws no summary content, only the
            // empty group opened at 162.
            if (uiStateHolder.value is IdleState) {
                composerImpl.c0(171880035)
                val empty = Composer.Empty
                // Every branch opens with c0 and closes with q(false), each with its own key, so
                // the calls stay balanced whichever state arrives. New branches must keep that
                // pairing and use a distinct key.
                when {
                    state == LoadingResult -> {
                        composerImpl.c0(1945207091)
                        Box2BoxScreens.summaryCard(composerImpl, 0)
                        composerImpl.q(false)
                    }

                    state is SuccessResult -> {
                        composerImpl.c0(1945210554)
                        // Only a SuccessResult reaches here, so the payload is read as
                        // Box2BoxSummaryItems without a null check.
                        val data = state.data as Box2BoxSummaryItems
                        // Each handler is remembered and only recreated when the view model instance changes.
                        val navigationChanged = composerImpl.h(summaryViewModel)
                        var navigationClick = composerImpl.N()
                        // A new handler is built when the view model check reports a change or the
                        // slot still holds Composer.Empty, as on the first pass. Otherwise the
                        // stored instance is reused.
                        if (navigationChanged || navigationClick === empty) {
                            navigationClick = NavigationClickHandler(summaryViewModel)
                            composerImpl.n0(navigationClick)
                        }
                        val nameChanged = composerImpl.h(summaryViewModel)
                        var nameChange = composerImpl.N()
                        if (nameChanged || nameChange === empty) {
                            nameChange = SummaryNameChangeHandler(summaryViewModel)
                            composerImpl.n0(nameChange)
                        }
                        val streetChanged = composerImpl.h(summaryViewModel)
                        var streetChange = composerImpl.N()
                        if (streetChanged || streetChange === empty) {
                            streetChange = SummaryStreetChangeHandler(summaryViewModel)
                            composerImpl.n0(streetChange)
                        }
                        val cityChanged = composerImpl.h(summaryViewModel)
                        var cityChange = composerImpl.N()
                        if (cityChanged || cityChange === empty) {
                            cityChange = SummaryCityListener(summaryViewModel)
                            composerImpl.n0(cityChange)
                        }
                        val zipChanged = composerImpl.h(summaryViewModel)
                        var zipChange = composerImpl.N()
                        if (zipChanged || zipChange === empty) {
                            zipChange = SummaryZipListener(summaryViewModel)
                            composerImpl.n0(zipChange)
                        }
                        val emailChanged = composerImpl.h(summaryViewModel)
                        var emailChange = composerImpl.N()
                        if (emailChanged || emailChange === empty) {
                            emailChange = SummaryEmailListener(summaryViewModel)
                            composerImpl.n0(emailChange)
                        }
                        val phoneChanged = composerImpl.h(summaryViewModel)
                        var phoneChange = composerImpl.N()
                        if (phoneChanged || phoneChange === empty) {
                            phoneChange = SummaryPhoneListener(summaryViewModel)
                            composerImpl.n0(phoneChange)
                        }
                        val phonePrefixChanged = composerImpl.h(summaryViewModel)
                        var phonePrefixChange = composerImpl.N()
                        if (phonePrefixChanged || phonePrefixChange === empty) {
                            phonePrefixChange = PhonePrefixHandler(summaryViewModel)
                            composerImpl.n0(phonePrefixChange)
                        }
                        val idNumberChanged = composerImpl.h(summaryViewModel)
                        var idNumberChange = composerImpl.N()
                        if (idNumberChanged || idNumberChange === empty) {
                            idNumberChange = IdentificationNumberHandler(summaryViewModel)
                            composerImpl.n0(idNumberChange)
                        }
                        val vatNumberChanged = composerImpl.h(summaryViewModel)
                        var vatNumberChange = composerImpl.N()
                        if (vatNumberChanged || vatNumberChange === empty) {
                            vatNumberChange = VatNumberChangedHandler(summaryViewModel)
                            composerImpl.n0(vatNumberChange)
                        }
                        val continueChanged = composerImpl.h(summaryViewModel)
                        var continueAction = composerImpl.N()
                        if (continueChanged || continueAction === empty) {
                            continueAction = SummaryContinueAction(summaryViewModel)
                            composerImpl.n0(continueAction)
                        }
                        val recipientChanged = composerImpl.h(summaryViewModel)
                        var recipientClick = composerImpl.N()
                        if (recipientChanged || recipientClick === empty) {
                            recipientClick = RecipientActionClickHandler(summaryViewModel)
                            composerImpl.n0(recipientClick)
                        }
                        val expandChanged = composerImpl.h(summaryViewModel)
                        var expandAction = composerImpl.N()
                        if (expandChanged || expandAction === empty) {
                            expandAction = SummaryExpandAction(summaryViewModel)
                            composerImpl.n0(expandAction)
                        }
                        // The handlers are passed in a fixed order that must match the
                        // summaryItems parameters. continueAction and expandAction take no
                        // argument; the others take one.
                        Box2BoxScreens.summaryItems(
                            data,
                            navigationClick as (Any?) -> Unit,
                            nameChange as (Any?) -> Unit,
                            streetChange as (Any?) -> Unit,
                            cityChange as (Any?) -> Unit,
                            zipChange as (Any?) -> Unit,
                            emailChange as (Any?) -> Unit,
                            phoneChange as (Any?) -> Unit,
                            phonePrefixChange as (Any?) -> Unit,
                            idNumberChange as (Any?) -> Unit,
                            vatNumberChange as (Any?) -> Unit,
                            continueAction as () -> Unit,
                            recipientClick as (Any?) -> Unit,
                            expandAction as () -> Unit,
                            composerImpl,
                            0,
                        )
                        composerImpl.q(false)
                    }

                    state is ErrorResult -> {
                        composerImpl.c0(1945263240)
                        // The reload action follows the same caching rule as the summary handlers,
                        // so a retry always reaches the current view model.
                        val reloadChanged = composerImpl.h(summaryViewModel)
                        var reloadAction = composerImpl.N()
                        if (reloadChanged || reloadAction === empty) {
                            reloadAction = SummaryReloadAction(summaryViewModel)
                            composerImpl.n0(reloadAction)
                        }
                        Box2BoxUi.reloadButton(reloadAction as () -> Unit, composerImpl, 0)
                        composerImpl.q(false)
                    }

                    // A state that is not loading, success, error or EmptyResult stops composition
                    // with an unmatched-branch error rather than drawing nothing.
                    state !is EmptyResult -> {
                        throw ComposerOutline.unmatchedBranch(composerImpl, 1945207167, false)
                    }

                    else -> {
                        // EmptyResult draws nothing but still opens and closes its own group.
                        composerImpl.c0(1945267630)
                        composerImpl.q(false)
                    }
                }
            } else {
                composerImpl.c0(166517624)
            }
            // Closes the group opened at 28 or 162, so both outcomes of the idle check leave the
            // nesting balanced.
            composerImpl.q(false)
        } else {
            composerImpl.V()
        }
    }
}
