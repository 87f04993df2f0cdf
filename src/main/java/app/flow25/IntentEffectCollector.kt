/*
 * Routes each value from an upstream flow through one of 30 fixed branches picked by a constructor
 * index, so one collector class serves intent pipelines for a form dialog, a time picker, a
 * manuals list and security settings. Every branch first treats the value as a Pair whose first
 * element is an intent. Filtering branches forward the whole pair unchanged when the intent
 * matches a type or condition. Mapping branches instead forward a field taken from the intent, or
 * the pair's second element. The index never changes for an instance, so every value through it
 * takes the same branch, and no state is kept between emits.
 */
package app.flow25

import cz.pridador.base.lib.dialog.viewmodel.infofromform.InfoFromFormDialogIntent
import cz.pridador.base.lib.dynamicform.viewmodel.timepicker.DynamicFormPickTimeIntent
import cz.pridador.base.lib.order.viewmodel.purchasedgoods.manuals.ManualsIntent
import cz.pridador.base.lib.settings.viewmodel.security.SecuritySettingsIntent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Filters or maps incoming (intent, state) pairs before passing them downstream;
 * [caseIndex] selects which filter or mapping applies.
 */
class IntentEffectCollector(
    private val downstream: FlowCollector<Any?>,
    private val caseIndex: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // The when is evaluated on every emit. Indexes 0 through 28 pick explicit branches, and
        // any other value, negatives included, falls to the else branch. In every branch the cast
        // to Pair throws for a null or non-pair value instead of skipping it.
        when (caseIndex) {
            0 -> {
                value as Pair<*, *>
                // This cast has no type test before it, so this branch needs upstream to pass only
                // confirm intents; any other intent makes emit throw instead of dropping the
                // value.
                val intent = value.first as InfoFromFormDialogIntent.OnConfirmClicked
                // A confirm intent with a null action is dropped. For example, (OnConfirmClicked
                // with action = null, state) never reaches downstream.
                if (intent.action != null) {
                    downstream.emit(value)
                }
            }
            1 -> {
                value as Pair<*, *>
                if (value.first is InfoFromFormDialogIntent.OnViewInitialized) {
                    // This is a pure type filter: the pair passes through as it is, so downstream
                    // still gets both the intent and its paired value.
                    downstream.emit(value)
                }
            }
            2 -> {
                value as Pair<*, *>
                if (value.first is InfoFromFormDialogIntent.OnReloadClicked) {
                    downstream.emit(value)
                }
            }
            3 -> {
                value as Pair<*, *>
                if (value.first is InfoFromFormDialogIntent.OnViewInitialized) {
                    downstream.emit(value)
                }
            }
            4 -> {
                value as Pair<*, *>
                if (value.first is InfoFromFormDialogIntent.OnSheetClosed) {
                    downstream.emit(value)
                }
            }
            5 -> {
                value as Pair<*, *>
                if (value.first is InfoFromFormDialogIntent.OnConfirmClicked) {
                    downstream.emit(value)
                }
            }
            6 -> {
                value as Pair<*, *>
                if (value.first is InfoFromFormDialogIntent.OnConfirmClicked) {
                    downstream.emit(value)
                }
            }
            7 -> {
                value as Pair<*, *>
                // Only the second element is forwarded, and it must itself be a Pair; the outer
                // first element is discarded, which unwraps one level of nesting.
                val intentEvent = value.second as Pair<*, *>
                downstream.emit(intentEvent)
            }
            8 -> {
                value as Pair<*, *>
                // Maps the pair to the form held by the view-initialized intent. No null check is
                // made here, unlike the action, dateTime and self branches.
                val f = (value.first as InfoFromFormDialogIntent.OnViewInitialized).form
                downstream.emit(f)
            }
            9 -> {
                value as Pair<*, *>
                val intent = value.first as InfoFromFormDialogIntent.OnConfirmClicked
                val action = intent.action
                // Uses the same null test as case 0, but emits the action itself rather than the
                // pair, so downstream receives only non-null actions.
                if (action != null) {
                    downstream.emit(action)
                }
            }
            10 -> {
                value as Pair<*, *>
                if (value.first is DynamicFormPickTimeIntent.OnViewInitialized) {
                    downstream.emit(value)
                }
            }
            11 -> {
                value as Pair<*, *>
                if (value.first is DynamicFormPickTimeIntent.OnTimePicked) {
                    downstream.emit(value)
                }
            }
            12 -> {
                value as Pair<*, *>
                if (value.first is DynamicFormPickTimeIntent.OnDismissClicked) {
                    downstream.emit(value)
                }
            }
            13 -> {
                value as Pair<*, *>
                val intent = value.first as DynamicFormPickTimeIntent.OnViewInitialized
                val dateTime = intent.dateTime
                // An OnViewInitialized without a dateTime produces no emission at all, so
                // downstream never has to handle a missing value.
                if (dateTime != null) {
                    downstream.emit(dateTime)
                }
            }
            14 -> {
                value as Pair<*, *>
                val intent = value.first as DynamicFormPickTimeIntent.OnTimePicked
                val dateTimeInstant = intent.dateTimeInstant
                // Same pattern for the picked instant: it is forwarded only when present.
                if (dateTimeInstant != null) {
                    downstream.emit(dateTimeInstant)
                }
            }
            15 -> {
                value as Pair<*, *>
                if (value.first is ManualsIntent.OnViewInitialized) {
                    downstream.emit(value)
                }
            }
            16 -> {
                value as Pair<*, *>
                if (value.first is ManualsIntent.OnRetryClicked) {
                    downstream.emit(value)
                }
            }
            17 -> {
                value as Pair<*, *>
                if (value.first is ManualsIntent.OnViewInitialized) {
                    downstream.emit(value)
                }
            }
            18 -> {
                value as Pair<*, *>
                if (value.first is ManualsIntent.OnManualClicked) {
                    downstream.emit(value)
                }
            }
            19 -> {
                value as Pair<*, *>
                if (value.first is ManualsIntent.OnSheetClosed) {
                    downstream.emit(value)
                }
            }
            20 -> {
                value as Pair<*, *>
                val f = (value.first as ManualsIntent.OnViewInitialized).manualsForm
                downstream.emit(f)
            }
            21 -> {
                value as Pair<*, *>
                // Expects a nested pair whose inner first element is the manuals view-initialized
                // intent; the outer first element is ignored here, unlike in case 20.
                val intentEvent = value.second as Pair<*, *>
                val f = (intentEvent.first as ManualsIntent.OnViewInitialized).manualsForm
                downstream.emit(f)
            }
            22 -> {
                value as Pair<*, *>
                val intent = value.first as ManualsIntent.OnManualClicked
                val self = intent.manual.self
                // A manual whose self is null yields nothing. Otherwise only self is emitted, not
                // the manual or the pair.
                if (self != null) {
                    downstream.emit(self)
                }
            }
            23 -> {
                value as Pair<*, *>
                val intent = value.first as SecuritySettingsIntent.OnSwitchClicked
                // Passes only switch clicks whose tag equals exactly "twoFactor" (case-sensitive
                // String equality). The cast before it also throws for intents that are not switch
                // clicks.
                if (intent.switch.tag == "twoFactor") {
                    downstream.emit(value)
                }
            }
            24 -> {
                value as Pair<*, *>
                if (value.first is SecuritySettingsIntent.OnViewInitialized) {
                    downstream.emit(value)
                }
            }
            25 -> {
                value as Pair<*, *>
                if (value.first is SecuritySettingsIntent.OnReloadClicked) {
                    downstream.emit(value)
                }
            }
            26 -> {
                value as Pair<*, *>
                if (value.first is SecuritySettingsIntent.OnSwitchClicked) {
                    downstream.emit(value)
                }
            }
            27 -> {
                value as Pair<*, *>
                if (value.first is SecuritySettingsIntent.OnToolbarArrowClicked) {
                    downstream.emit(value)
                }
            }
            28 -> {
                value as Pair<*, *>
                if (value.first is SecuritySettingsIntent.OnLoginClicked) {
                    downstream.emit(value)
                }
            }
            else -> {
                value as Pair<*, *>
                // This catch-all handles index 29 and every index outside 0..28, and it passes
                // only register clicks.
                if (value.first is SecuritySettingsIntent.OnRegisterClicked) {
                    downstream.emit(value)
                }
            }
        }
    }
}
