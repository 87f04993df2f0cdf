/*
 * Adapts one upstream flow of loosely typed values into a delegate collector, with a constructor
 * index choosing the single transform applied to every value. Most branches either pass a Pair
 * through unchanged when its first element is one particular intent subtype, or pull one field out
 * of such an intent or a view state and emit only that. Other branches turn popup outcomes into
 * FinishCommandResult pairs, write selected refund account details into a refund form, build debug
 * menu buttons from key/value pairs, or read a privacy URL. The collector keeps no state between
 * calls, so each emit depends only on caseIndex and the incoming value.
 */
package app.order.flow2

import cz.pridador.base.api.menu.api.model.data.MenuItem
import cz.pridador.base.api.order.api.model.data.state.RefundAccountInfo
import cz.pridador.base.lib.account.model.privacy.data.PrivacyConsentsInfo
import cz.pridador.base.lib.box2box.viewmodel.detail.Box2BoxDetailIntent
import cz.pridador.base.lib.dialog.viewmodel.popup.InfoPopupIntent
import cz.pridador.base.lib.order.viewmodel.question.OrderQuestionIntent
import cz.pridador.base.lib.settings.viewmodel.theme.ThemeSettingsIntent
import cz.pridador.base.utils.form.model.data.Value
import cz.pridador.base.utils.navigation.model.data.FinishCommandResult
import kotlinx.coroutines.flow.FlowCollector
import app.flow.emit12.UpdateRefundStateValueParams
import app.richtext.RangeFormat
import app.richtext.SingleFormattedTextResource
import selection.ItemSelector
import app.resource.LabelFactory
import themesettings.ThemeSettingsViewState

// Shared collector for several flow transforms; caseIndex selects which one runs.
class OrderEventFlowMapper<T>(private val delegate: FlowCollector<T>, private val caseIndex: Int) : FlowCollector<Any?> {
    /**
     * Every cast to T is unchecked because of erasure, so a wrong element type fails only later,
     * where the delegate's consumer uses it. The casts to Pair, UpdateRefundStateValueParams, List
     * or PrivacyConsentsInfo instead throw ClassCastException right here when upstream sends
     * another shape.
     */
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            // Filtering branch: a non-matching intent is dropped without emitting anything, and a
            // matching pair is forwarded together with its second element.
            0 -> if ((value as Pair<*, *>).first is InfoPopupIntent.OnOkClicked) delegate.emit(value as T)
            1 -> if ((value as Pair<*, *>).first is InfoPopupIntent.OnCustomClicked) delegate.emit(value as T)
            2 -> if ((value as Pair<*, *>).first is InfoPopupIntent.OnNavigationClicked) delegate.emit(value as T)
            3 -> {
                value as Pair<*, *>
                // The pair is only type-checked and its contents are ignored, so the result is
                // always CANCELED with no button id.
                delegate.emit(Pair(FinishCommandResult.CANCELED, null as Int?) as T)
            }
            4 -> {
                value as Pair<*, *>
                // Emits exactly the same CANCELED pair as case 3.
                delegate.emit(Pair(FinishCommandResult.CANCELED, null as Int?) as T)
            }
            5 -> {
                value as Pair<*, *>
                delegate.emit(Pair(FinishCommandResult.OK, null as Int?) as T)
            }
            6 -> {
                value as Pair<*, *>
                val int = value.first as InfoPopupIntent.OnCustomClicked
                // Unlike case 5, this carries the clicked button's id, so buttonId 2 gives
                // Pair(OK, 2). If the first element is not OnCustomClicked, the cast throws, so
                // the input must already be filtered as case 1 does.
                delegate.emit(Pair(FinishCommandResult.OK, int.buttonId) as T)
            }
            7 -> {
                value as Pair<*, *>
                val int = value.first as InfoPopupIntent.OnNavigationClicked
                delegate.emit(int.navigationReference as T)
            }
            8 -> {
                val (state, info) = value as UpdateRefundStateValueParams
                // When refundAction is null, the safe call skips the form rewrite and the fallback
                // below keeps the null action, while accountInfo is still replaced by info.
                val refundAction = state.selectedOption.orderRefundOption.refundAction
                // Fills the refund form with the chosen bank account details
                val newAction = refundAction?.copy(form = refundAction.form.copy(values = refundAction.form.values.map { value ->
                    if (info is RefundAccountInfo.BankAccount) {
                        // Only text fields with a matching name are overwritten, and other text
                        // fields and non-text values pass through unchanged. Both
                        // bankAccountNumber and iban receive info.accountNumber.
                        val textValue = value as? Value.TextValue
                        if (textValue == null) value else when (textValue.name) {
                            "bankAccountNumber" -> textValue.copy(value = info.accountNumber)
                            "bankCode" -> textValue.copy(value = info.bankCode)
                            "iban" -> textValue.copy(value = info.accountNumber)
                            else -> value
                        }
                    } else if (info is RefundAccountInfo.ListOfBankAccounts) {
                        val setValue = value as? Value.SetValue
                        if (setValue != null && setValue.name == "bankAccount") {
                            // The set field becomes a one-element set holding the chosen account's
                            // value, which discards any earlier selection.
                            setValue.copy(value = setOf(info.selectedBankAccount.value))
                        } else {
                            value
                        }
                    } else {
                        // Reached for any other RefundAccountInfo subtype, but only when the form
                        // has at least one value, because the check runs per element inside map.
                        // An empty form or a null action never throws.
                        throw NoWhenBranchMatchedException()
                    }
                }))
                // The emitted state differs from the input only in selectedOption's refundAction
                // and accountInfo.
                delegate.emit(
                    state.copy(
                        selectedOption = state.selectedOption.copy(
                            orderRefundOption = state.selectedOption.orderRefundOption.copy(refundAction = newAction ?: state.selectedOption.orderRefundOption.refundAction),
                            accountInfo = info
                        )
                    ) as T
                )
            }
            9 -> {
                // Cases 9, 11 and 14 apply the same OnViewInitialized filter, so their output is
                // identical.
                if ((value as Pair<*, *>).first is OrderQuestionIntent.OnViewInitialized) delegate.emit(
                    value as T
                )
            }
            10 -> {
                if ((value as Pair<*, *>).first is OrderQuestionIntent.OnReload) delegate.emit(value as T)
            }
            11 -> if ((value as Pair<*, *>).first is OrderQuestionIntent.OnViewInitialized) delegate.emit(
                value as T
            )
            12 -> if ((value as Pair<*, *>).first is OrderQuestionIntent.OnQuestionClicked) delegate.emit(value as T)
            13 -> if ((value as Pair<*, *>).first is OrderQuestionIntent.OnSendButtonClicked) delegate.emit(
                value as T
            )
            14 -> {
                if ((value as Pair<*, *>).first is OrderQuestionIntent.OnViewInitialized) delegate.emit(
                    value as T
                )
            }
            15 -> if ((value as Pair<*, *>).first is OrderQuestionIntent.OnMoreInfoClicked) delegate.emit(value as T)
            16 -> if ((value as Pair<*, *>).first is OrderQuestionIntent.OnBackClicked) delegate.emit(value as T)
            17 -> {
                value as Pair<*, *>
                val x1 = value.first as OrderQuestionIntent.OnViewInitialized
                // Expects a pair already filtered to OnViewInitialized, as case 9 produces, and
                // emits just its form.
                delegate.emit(x1.form as T)
            }
            18 -> {
                value as Pair<*, *>
                // Here the intent sits one level deeper: value.second must itself be a Pair whose
                // first element is OnViewInitialized, or a ClassCastException is thrown.
                val intentEvent = value.second as Pair<*, *>
                val intent2 = intentEvent.first as OrderQuestionIntent.OnViewInitialized
                delegate.emit(
                    intent2.form as T
                )
            }
            19 -> {
                value as Pair<*, *>
                // Pairs holding another intent throw here rather than being skipped, so this
                // branch relies on the upstream filter of case 12.
                delegate.emit(
                    (value.first as OrderQuestionIntent.OnQuestionClicked).question as T
                )
            }
            20 -> {
                value as Pair<*, *>
                delegate.emit(
                    (value.first as OrderQuestionIntent.OnMoreInfoClicked).appAction as T
                )
            }
            // Emits one list per incoming list, not one item per pair, and an empty input yields
            // an empty button list. Each second element must be a String or the cast throws, and
            // every button has no icon and a null click handler.
            21 -> {
                // Debug menu buttons for the remote config entries
                (value as List<Pair<*, *>>)
                    .sortedWith(ItemSelector(14))
                    .map { event ->
                        MenuItem.Button(
                            title = SingleFormattedTextResource(
                                text = LabelFactory.ofText("⚙️ ${event.first}"),
                                formats = arrayOf<RangeFormat>().toList()
                            ),
                            description = LabelFactory.ofText(event.second as String),
                            iconId = null,
                            onClicked = null,
                            testTag = "MenuDebugRemoteConfigItem",
                        )
                    }.let { delegate.emit(it as T) }
            }
            22 -> {
                value as Pair<*, *>
                if (value.first is ThemeSettingsIntent.OnViewInitialized) delegate.emit(value as T)
            }
            23 -> {
                value as Pair<*, *>
                if (value.first is ThemeSettingsIntent.OnModeSelected) delegate.emit(value as T)
            }
            24 -> {
                // Emits the newly selected mode taken from the intent.
                value as Pair<*, *>
                delegate.emit(
                    (value.first as ThemeSettingsIntent.OnModeSelected).mode as T
                )
            }
            25 -> {
                // Reads originalMode from the view state in the second element, whatever intent is
                // in the first.
                value as Pair<*, *>
                delegate.emit(
                    (value.second as ThemeSettingsViewState).originalMode as T
                )
            }
            26 -> {
                // This is the only branch whose input is a PrivacyConsentsInfo rather than a Pair
                // or a list.
                value as PrivacyConsentsInfo
                delegate.emit(value.privacyInfoUrl as T)
            }
            27 -> {
                if ((value as Pair<*, *>).first is Box2BoxDetailIntent.OnViewInitialized) delegate.emit(
                    value as T
                )
            }
            // Case 28 keeps OnRecipientActionClicked pairs. Every index not listed, negatives
            // included, falls to the final branch, which keeps only OnFeedbackClicked pairs.
            28 -> if ((value as Pair<*, *>).first is Box2BoxDetailIntent.OnRecipientActionClicked) delegate.emit(
                value as T
            )
            else -> if ((value as Pair<*, *>).first is Box2BoxDetailIntent.OnFeedbackClicked) delegate.emit(value as T)
        }
    }
}
