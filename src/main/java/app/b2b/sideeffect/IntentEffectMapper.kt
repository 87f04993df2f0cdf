/*
 * Routes each value given to emit through one fixed rule chosen by kind. The rule either drops the
 * value, forwards it unchanged, or sends something taken from it to downstream. Most rules expect
 * a Pair whose first item is an intent and whose second is a view state; others expect a Form or
 * ignore the input. Each branch casts without checking the value's shape first, so a value of the
 * wrong shape throws rather than being skipped.
 */
package app.b2b.sideeffect

import buyback.BuybackSpecificationViewState
import cz.pridador.base.lib.b2b.model.data.B2bAttachmentsInfoFormatted
import cz.pridador.base.lib.b2b.viewmodel.dalvavio.B2bAddDalvaVioIntent
import cz.pridador.base.lib.buyback.model.specification.data.BuybackSpecifications
import cz.pridador.base.lib.buyback.viewmodel.specification.BuybackSpecificationIntent
import cz.pridador.base.lib.detail.misc.viewmodel.galsalix.GalsaLixIntent
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.form.model.data.Value
import cz.pridador.base.utils.navigation.command.FinishCommand
import kotlinx.coroutines.flow.FlowCollector
import app.buyback.result.RecalculationInput
import verification.DalvaVioDetails

/**
 * Collector that filters or maps incoming values (mostly intent/state pairs)
 * before passing them to [downstream]; [kind] selects the applied rule.
 */
class IntentEffectMapper(
    @JvmField val downstream: FlowCollector<Any?>,
    @JvmField val kind: Int
) : FlowCollector<Any?> {

    /**
     * Called once per upstream value and suspends while downstream handles anything forwarded; a
     * branch that forwards nothing just returns, so the value is silently dropped.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            // Kinds 0 and 1 discard the input and emit null, so downstream only learns that a
            // value arrived.
            0 -> {
                downstream.emit(null)
            }
            1 -> {
                downstream.emit(null)
            }
            2 -> {
                // Ignores the input and turns every value into a new FinishCommand.
                downstream.emit(FinishCommand())
            }
            3 -> {
                // Keeps only values named attachmentFiles, then takes the first that is an
                // AttachmentValue; with no match nothing is emitted. Kind 4 applies exactly the
                // same rule.
                val attachment = (value as Form).values
                    .filter { it.name.contentEquals("attachmentFiles") }
                    .firstOrNull { it is Value.AttachmentValue } as Value.AttachmentValue?
                if (attachment != null) downstream.emit(attachment)
            }
            4 -> {
                val attachment = (value as Form).values
                    .filter { it.name.contentEquals("attachmentFiles") }
                    .firstOrNull { it is Value.AttachmentValue } as Value.AttachmentValue?
                if (attachment != null) downstream.emit(attachment)
            }
            5 -> {
                // The intent must be OnFullNameChanged or the cast throws; a null full name is
                // dropped rather than forwarded.
                val fullName = ((value as Pair<*, *>).first as B2bAddDalvaVioIntent.OnFullNameChanged).fullName
                if (fullName != null) downstream.emit(fullName)
            }
            6 -> {
                // Same shape as kind 5 for OnRoleChanged: only a non-null role passes.
                val role = ((value as Pair<*, *>).first as B2bAddDalvaVioIntent.OnRoleChanged).role
                if (role != null) downstream.emit(role)
            }
            7 -> {
                // Only the state half of the pair is read; the intent is ignored.
                val powerOfAttorneyDetails = (value as Pair<*, *>).second as B2bAddDalvaVioState
                // dataOrNull yields null when attachment info is unavailable, which makes the
                // whole chain null and emits nothing.
                val content = (powerOfAttorneyDetails.attachmentsInfo.dataOrNull() as B2bAttachmentsInfoFormatted?)
                    ?.info?.verifiedPersons
                val newIdentityCardAction = content?.newIdentityCardAction
                // Both the identity-card action and the power-of-attorney action must be present;
                // if either is null, no DalvaVioDetails is built.
                if (newIdentityCardAction != null) {
                    val person = (powerOfAttorneyDetails.attachmentsInfo.dataOrNull() as B2bAttachmentsInfoFormatted?)
                        ?.info?.verifiedPersons
                    val newPowerOfAttorneyAction = person?.newPowerOfAttorneyAction
                    if (newPowerOfAttorneyAction != null) {
                        // Combines both actions with the name, role, person id and
                        // power-of-attorney id read from the same state.
                        val identityCardAction = DalvaVioDetails(
                            powerOfAttorneyForm = newPowerOfAttorneyAction,
                            identityCardForm = newIdentityCardAction,
                            fullName = powerOfAttorneyDetails.fullName,
                            role = powerOfAttorneyDetails.role,
                            personId = powerOfAttorneyDetails.personId,
                            powerOfAttorney = powerOfAttorneyDetails.powerOfAttorneyCoId
                        )
                        downstream.emit(identityCardAction)
                    }
                }
            }
            8 -> {
                // Kind 8 forwards every value unchanged, whatever its type.
                downstream.emit(value)
            }
            9 -> {
                // Kinds 9 to 15 pass the whole pair through only when its intent is the named
                // subtype; kinds 9 and 11 both test OnViewInitialized.
                if ((value as Pair<*, *>).first is BuybackSpecificationIntent.OnViewInitialized) downstream.emit(value)
            }
            10 -> {
                if ((value as Pair<*, *>).first is BuybackSpecificationIntent.OnReloadClicked) downstream.emit(value)
            }
            11 -> {
                if ((value as Pair<*, *>).first is BuybackSpecificationIntent.OnViewInitialized) downstream.emit(value)
            }
            12 -> {
                if ((value as Pair<*, *>).first is BuybackSpecificationIntent.OnCloseClicked) downstream.emit(value)
            }
            13 -> {
                if ((value as Pair<*, *>).first is BuybackSpecificationIntent.OnSpecificationOptionSelected) downstream.emit(value)
            }
            14 -> {
                if ((value as Pair<*, *>).first is BuybackSpecificationIntent.OnContinueClicked) downstream.emit(value)
            }
            15 -> {
                if ((value as Pair<*, *>).first is BuybackSpecificationIntent.OnNavigationClicked) downstream.emit(value)
            }
            16 -> {
                // Kinds 16 to 18 assume the intent already has the expected subtype and emit one
                // of its fields; any other intent throws on the cast.
                val form = ((value as Pair<*, *>).first as BuybackSpecificationIntent.OnViewInitialized).form
                downstream.emit(form)
            }
            17 -> {
                val action = ((value as Pair<*, *>).first as BuybackSpecificationIntent.OnContinueClicked).action
                downstream.emit(action)
            }
            18 -> {
                val effects = (value as Pair<*, *>).first as BuybackSpecificationIntent.OnNavigationClicked
                val navigation = effects.navigation
                downstream.emit(navigation)
            }
            19 -> {
                val event = value as Pair<*, *>
                // Both recalculationForm and specifications come from the loaded data in the
                // state; if that data is absent or either field is null, the selection is dropped.
                val data = ((event.second as BuybackSpecificationViewState).state.data as BuybackSpecifications?)
                    ?.recalculationForm
                val specifications = ((event.second as BuybackSpecificationViewState).state.data as BuybackSpecifications?)
                    ?.specifications
                if (data != null && specifications != null) {
                    // Reached only with both fields present; the chosen specification and option
                    // come from the intent.
                    val intent = event.first as BuybackSpecificationIntent.OnSpecificationOptionSelected
                    val receiver = RecalculationInput(
                        data, specifications, intent.specification, intent.option
                    )
                    downstream.emit(receiver)
                }
            }
            20 -> {
                val intent = (value as Pair<*, *>).first as GalsaLixIntent.OnZipTextChanged
                // An empty zip string is dropped; any other text forwards the whole pair, not just
                // the zip.
                if (intent.zip.isNotEmpty()) downstream.emit(value)
            }
            21 -> {
                val intent = (value as Pair<*, *>).first as GalsaLixIntent.OnAddressSelected
                // The pair is forwarded only when the intent carries no delivery address.
                if (intent.deliveryAddress == null) downstream.emit(value)
            }
            22 -> {
                // Kinds 22 to 28 filter by intent subtype and forward the pair untouched; kinds 24
                // and 25 both match OnZipTextChanged.
                if ((value as Pair<*, *>).first is GalsaLixIntent.OnViewInitialized) downstream.emit(value)
            }
            23 -> {
                if ((value as Pair<*, *>).first is GalsaLixIntent.OnToolbarArrowClicked) downstream.emit(value)
            }
            24 -> {
                if ((value as Pair<*, *>).first is GalsaLixIntent.OnZipTextChanged) downstream.emit(value)
            }
            25 -> {
                if ((value as Pair<*, *>).first is GalsaLixIntent.OnZipTextChanged) downstream.emit(value)
            }
            26 -> {
                if ((value as Pair<*, *>).first is GalsaLixIntent.OnZipSelected) downstream.emit(value)
            }
            27 -> {
                if ((value as Pair<*, *>).first is GalsaLixIntent.OnChangeAddressClicked) downstream.emit(value)
            }
            28 -> {
                if ((value as Pair<*, *>).first is GalsaLixIntent.OnAddressSelected) downstream.emit(value)
            }
            else -> {
                // Every kind outside 0 to 28, negative values included, lands here and passes only
                // OnSearchTextChanged pairs.
                if ((value as Pair<*, *>).first is GalsaLixIntent.OnSearchTextChanged) downstream.emit(value)
            }
        }
    }
}
