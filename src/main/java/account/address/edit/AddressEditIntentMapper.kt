/*
 * Turns values from the address edit screen's callbacks into view model work. Cases 0 to 8 wrap a
 * text value in the matching AddressEditIntent and send it through dispatch. The remaining cases
 * wrap the value in a modifier and pass it, with the view model, to ViewModelUpdates.applyUpdate.
 * Case 12 instead returns an UpdaterAction around a SuspendUpdater without applying anything.
 * Because caseId is fixed at construction, each instance expects exactly one input type.
 */
package account.address.edit

import app.cart2.BririNo
import country.CountryData
import cz.pridador.base.lib.account.model.address.data.LoadedState
import cz.pridador.base.lib.account.viewmodel.address.edit.AddressEditIntent
import cz.pridador.base.lib.account.viewmodel.address.edit.AddressEditViewModel
import cz.pridador.base.utils.mvi.misc.model.data.PhoneFormFieldState
import app.flow5.ErrorBririNo
import mviaction.UpdaterAction
import mviupdate.StateUpdaterModifier
import mviupdate.SuspendUpdater
import outputstate.OutputStateModifier
import app.personaldata.PhoneFieldModifier
import screenoutput.ScreenOutput
import viewmodelupdate.ViewModelUpdates

/**
 * Callback of the address edit screen; [caseId] selects which callback this instance handles.
 */
class AddressEditIntentMapper(
    val viewModel: AddressEditViewModel,
    val caseId: Int,
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        // Any caseId outside 0 to 13 falls through to the else branch and is handled as a screen
        // output; for example, caseId 20 with a ScreenOutput applies an OutputStateModifier.
        return when (caseId) {
            0 -> {
                // The value must be a non-null String, otherwise the cast throws; the same holds
                // for every text case down to 8.
                val text = value as String
                viewModel.dispatch(AddressEditIntent.OnPhonePrefixChanged(text))
                // Returning Unit explicitly makes all text cases give the same result whatever
                // dispatch returns.
                Unit
            }
            1 -> {
                val text = value as String
                viewModel.dispatch(AddressEditIntent.OnPhoneChanged(text))
                Unit
            }
            2 -> {
                val text = value as String
                viewModel.dispatch(AddressEditIntent.OnNameChanged(text))
                Unit
            }
            3 -> {
                val text = value as String
                viewModel.dispatch(AddressEditIntent.OnFirmChanged(text))
                Unit
            }
            4 -> {
                val text = value as String
                viewModel.dispatch(AddressEditIntent.OnStreetChanged(text))
                Unit
            }
            5 -> {
                val text = value as String
                viewModel.dispatch(AddressEditIntent.OnCityChanged(text))
                Unit
            }
            6 -> {
                val text = value as String
                viewModel.dispatch(AddressEditIntent.OnZipChanged(text))
                Unit
            }
            7 -> {
                val text = value as String
                viewModel.dispatch(AddressEditIntent.OnNoteChanged(text))
                Unit
            }
            8 -> {
                val text = value as String
                viewModel.dispatch(AddressEditIntent.OnEmailChanged(text))
                Unit
            }
            9 -> {
                // Expects a Pair with the LoadedState first and the CountryData second; if the
                // order is swapped, the casts on the next line throw.
                val (loadedState, countryData) = value as Pair<*, *>
                val modifier = BririNo(loadedState as LoadedState, 1, countryData as CountryData)
                ViewModelUpdates.applyUpdate(viewModel, modifier)
            }
            10 -> {
                val error = value as Throwable
                val modifier = ErrorBririNo(8, error)
                ViewModelUpdates.applyUpdate(viewModel, modifier)
            }
            11 -> {
                // Because of generic erasure, the cast only checks that the value is a
                // one-argument function, so a mismatched parameter type fails only when the
                // updater is called.
                val updater = value as (Any?) -> Any?
                val modifier = StateUpdaterModifier(updater, 4)
                ViewModelUpdates.applyUpdate(viewModel, modifier)
            }
            12 -> {
                // Nothing is applied here: the UpdaterAction holds the view model and the
                // two-argument updater, and the caller decides when it runs.
                val updater = value as (Any?, Any?) -> Any?
                UpdaterAction(SuspendUpdater(viewModel, 7, updater))
            }
            13 -> {
                val phone = value as PhoneFormFieldState
                val modifier = PhoneFieldModifier(phone, 3)
                ViewModelUpdates.applyUpdate(viewModel, modifier)
            }
            else -> {
                val output = value as ScreenOutput
                val modifier = OutputStateModifier(12, output)
                ViewModelUpdates.applyUpdate(viewModel, modifier)
            }
        }
    }
}
