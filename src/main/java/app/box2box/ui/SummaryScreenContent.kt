/*
 * Draws the summary screen body from a data holder, but only while the UI state is idle. The data
 * holder's kind picks the branch: the summary card for PrilaNorEmpty, the full item list for a
 * success, a reload button for an error, and nothing for EmptyDataHolder. The success and error
 * branches build their callbacks as small handler objects around the summary view model and keep
 * them in composition slots, so recompositions reuse the same instances until the view model
 * changes. Each branch opens and closes its own replace group inside an outer group.
 */
package app.box2box.ui

import androidx.compose.runtime.Composer
import app.compose.ComposerOutline
import app.mvi.BaseState
import app.mvi.DataHolder
import app.mvi.EmptyDataHolder
import app.mvi.ErrorResult
import app.mvi.IdleState
import app.mvi.PrilaNorEmpty
import app.mvi.SuccessResult
import cz.pridador.base.lib.box2box.model.summary.data.Box2BoxSummaryItems
import cz.pridador.base.lib.box2box.viewmodel.summary.Box2BoxSummaryViewModel
import androidx.compose.runtime.MutableState

/**
 * state decides which branch is drawn, while uiStateHolder only gates whether any of them is
 * drawn.
 */
class SummaryScreenContent(
    private val state: DataHolder<Box2BoxSummaryItems>,
    private val summaryViewModel: Box2BoxSummaryViewModel,
    private val uiStateHolder: MutableState<BaseState>,
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val composerImpl = composer as Composer
        // The low two bits of changed equal to 2 mean no input is reported changed, which lets the
        // composer skip this body and jump to the group end below.
        if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
            // Any non-idle UI state opens an empty group under a different key, so the summary
            // content leaves composition.
            if (uiStateHolder.value is IdleState) {
                composerImpl.startReplaceGroup(171880035)
                // Composer.Empty is the marker rememberedValue returns for a slot that has not
                // been filled yet.
                val empty = Composer.Empty
                when {
                    // Checked by equality and first, so this value takes precedence over the type
                    // checks below.
                    state == PrilaNorEmpty -> {
                        composerImpl.startReplaceGroup(1945207091)
                        Box2BoxScreens.summaryCard(composerImpl, 0)
                        composerImpl.endReplaceGroup()
                    }

                    state is SuccessResult -> {
                        composerImpl.startReplaceGroup(1945210554)
                        val data = state.data as Box2BoxSummaryItems
                        // Each handler is remembered and only recreated when the view model instance changes.
                        val navigationChanged = composerImpl.changedInstance(summaryViewModel)
                        // rememberedValue reads slots in call order, so these thirteen blocks must
                        // keep the same order on every pass; reordering them would hand a slot a
                        // handler of another type and fail the casts passed to summaryItems.
                        var navigationClick = composerImpl.rememberedValue()
                        if (navigationChanged || navigationClick === empty) {
                            navigationClick = NavigationClickHandler(summaryViewModel)
                            composerImpl.updateRememberedValue(navigationClick)
                        }
                        // changedInstance compares by identity, so a new view model instance
                        // rebuilds every handler while an equal but distinct one still counts as
                        // changed.
                        val nameChanged = composerImpl.changedInstance(summaryViewModel)
                        var nameChange = composerImpl.rememberedValue()
                        if (nameChanged || nameChange === empty) {
                            nameChange = SummaryNameChangeHandler(summaryViewModel)
                            composerImpl.updateRememberedValue(nameChange)
                        }
                        val streetChanged = composerImpl.changedInstance(summaryViewModel)
                        var streetChange = composerImpl.rememberedValue()
                        if (streetChanged || streetChange === empty) {
                            streetChange = SummaryStreetChangeHandler(summaryViewModel)
                            composerImpl.updateRememberedValue(streetChange)
                        }
                        val cityChanged = composerImpl.changedInstance(summaryViewModel)
                        var cityChange = composerImpl.rememberedValue()
                        if (cityChanged || cityChange === empty) {
                            cityChange = SummaryCityListener(summaryViewModel)
                            composerImpl.updateRememberedValue(cityChange)
                        }
                        val zipChanged = composerImpl.changedInstance(summaryViewModel)
                        var zipChange = composerImpl.rememberedValue()
                        if (zipChanged || zipChange === empty) {
                            zipChange = SummaryZipListener(summaryViewModel)
                            composerImpl.updateRememberedValue(zipChange)
                        }
                        val emailChanged = composerImpl.changedInstance(summaryViewModel)
                        var emailChange = composerImpl.rememberedValue()
                        if (emailChanged || emailChange === empty) {
                            emailChange = SummaryEmailListener(summaryViewModel)
                            composerImpl.updateRememberedValue(emailChange)
                        }
                        val phoneChanged = composerImpl.changedInstance(summaryViewModel)
                        var phoneChange = composerImpl.rememberedValue()
                        if (phoneChanged || phoneChange === empty) {
                            phoneChange = SummaryPhoneListener(summaryViewModel)
                            composerImpl.updateRememberedValue(phoneChange)
                        }
                        val phonePrefixChanged = composerImpl.changedInstance(summaryViewModel)
                        var phonePrefixChange = composerImpl.rememberedValue()
                        if (phonePrefixChanged || phonePrefixChange === empty) {
                            phonePrefixChange = PhonePrefixHandler(summaryViewModel)
                            composerImpl.updateRememberedValue(phonePrefixChange)
                        }
                        val idNumberChanged = composerImpl.changedInstance(summaryViewModel)
                        var idNumberChange = composerImpl.rememberedValue()
                        if (idNumberChanged || idNumberChange === empty) {
                            idNumberChange = IdentificationNumberHandler(summaryViewModel)
                            composerImpl.updateRememberedValue(idNumberChange)
                        }
                        val vatNumberChanged = composerImpl.changedInstance(summaryViewModel)
                        var vatNumberChange = composerImpl.rememberedValue()
                        if (vatNumberChanged || vatNumberChange === empty) {
                            vatNumberChange = VatNumberChangedHandler(summaryViewModel)
                            composerImpl.updateRememberedValue(vatNumberChange)
                        }
                        val continueChanged = composerImpl.changedInstance(summaryViewModel)
                        var continueAction = composerImpl.rememberedValue()
                        if (continueChanged || continueAction === empty) {
                            continueAction = SummaryContinueAction(summaryViewModel)
                            composerImpl.updateRememberedValue(continueAction)
                        }
                        val recipientChanged = composerImpl.changedInstance(summaryViewModel)
                        var recipientClick = composerImpl.rememberedValue()
                        if (recipientChanged || recipientClick === empty) {
                            recipientClick = RecipientActionClickHandler(summaryViewModel)
                            composerImpl.updateRememberedValue(recipientClick)
                        }
                        val expandChanged = composerImpl.changedInstance(summaryViewModel)
                        var expandAction = composerImpl.rememberedValue()
                        if (expandChanged || expandAction === empty) {
                            expandAction = SummaryExpandAction(summaryViewModel)
                            composerImpl.updateRememberedValue(expandAction)
                        }
                        // Eleven callbacks take one argument; continueAction and expandAction take
                        // none, matching the casts.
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
                        composerImpl.endReplaceGroup()
                    }

                    // The reload handler lives in its own slot inside this group and follows the
                    // same remember-by-view-model rule.
                    state is ErrorResult -> {
                        composerImpl.startReplaceGroup(1945263240)
                        val reloadChanged = composerImpl.changedInstance(summaryViewModel)
                        var reloadAction = composerImpl.rememberedValue()
                        if (reloadChanged || reloadAction === empty) {
                            reloadAction = SummaryReloadAction(summaryViewModel)
                            composerImpl.updateRememberedValue(reloadAction)
                        }
                        Box2BoxUi.reloadButton(reloadAction as () -> Unit, composerImpl, 0)
                        composerImpl.endReplaceGroup()
                    }

                    // A state that is not loading, success, error or EmptyDataHolder stops composition
                    // with an unmatched-branch error rather than drawing nothing.
                    state !is EmptyDataHolder -> {
                        throw ComposerOutline.unmatchedBranch(composerImpl, 1945207167, false)
                    }

                    else -> {
                        // EmptyDataHolder draws nothing but still opens and closes its own group.
                        composerImpl.startReplaceGroup(1945267630)
                        composerImpl.endReplaceGroup()
                    }
                }
            } else {
                // Opened so that the endReplaceGroup below has a group to close in this branch
                // too.
                composerImpl.startReplaceGroup(166517624)
            }
            // Closes the outer group from either branch; the inner when branches have already
            // closed their own groups.
            composerImpl.endReplaceGroup()
        } else {
            // Skipping keeps the content from the last composition unchanged.
            composerImpl.skipToGroupEnd()
        }
    }
}
