/*
 * Turns one untyped input into one output by the kind fixed at construction. Most kinds cast the
 * input to an immutable view state and return a copy with a few fields changed. The rest negate a
 * number, read an id or content, set up a web view, load wizard settings or throw. Every branch
 * except kind 21 casts its input, so an input of the wrong type throws ClassCastException.
 */
package app.screen

import account.AccountViewState
import android.webkit.WebView
import app.complaint.mapping.MelmeTecViewState
import app.country3.CountryViewState
import cz.pridador.base.lib.wizard.model.WizardSettings
import cz.pridador.base.utils.mvi.misc.model.data.ValidationState
import app.common.util.ErrorHandler
import errors.ErrorFactory
import model.Identifiable
import app.mvi.DataHolder
import changepassword.state.ChangePasswordViewState
import app.payment.flow.NewPaymentCardViewState
import serialization.BooleanSerializer
import serialization.StringSerializer
import app.settings4.PreferencesWrapper
import app.ui3.ViewHost

/**
 * Single-argument function whose behaviour is selected by [kind]; most kinds copy a screen state
 * with a few fields changed.
 */
class ScreenStateReducer(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        when (kind) {
            // Kinds 0 and 1 behave identically and negate an Int, so 5 gives -5 and -3 gives 3;
            // Int.MIN_VALUE overflows and comes back unchanged.
            0 -> {
                return -(input as Int)
            }
            1 -> {
                return -(input as Int)
            }
            2 -> {
                val info = input as Identifiable
                return info.id
            }
            // Unlike the copy branches, kind 3 changes the passed WebView's settings in place and
            // returns Unit.
            3 -> {
                val view = input as WebView
                view.settings.loadWithOverviewMode = true
                view.settings.useWideViewPort = true
                return Unit
            }
            4 -> {
                // Kinds 4 through 7, 10 and 11 show the progress dialog and kinds 8 and 9 hide it;
                // copy carries every other field over.
                val state = input as MelmeTecViewState
                return state.copy(progressDialogVisible = true)
            }
            5 -> {
                val state = input as MelmeTecViewState
                return state.copy(progressDialogVisible = true)
            }
            6 -> {
                val state = input as MelmeTecViewState
                return state.copy(progressDialogVisible = true)
            }
            7 -> {
                val state = input as MelmeTecViewState
                return state.copy(progressDialogVisible = true)
            }
            8 -> {
                val state = input as MelmeTecViewState
                return state.copy(progressDialogVisible = false)
            }
            9 -> {
                val state = input as MelmeTecViewState
                return state.copy(progressDialogVisible = false)
            }
            10 -> {
                val state = input as MelmeTecViewState
                return state.copy(progressDialogVisible = true)
            }
            11 -> {
                val state = input as MelmeTecViewState
                return state.copy(progressDialogVisible = true)
            }
            12 -> {
                val state = input as MelmeTecViewState
                // Kind 12 also resets the state field to DataHolder.Empty, not only the dialog
                // flag.
                return state.copy(progressDialogVisible = false, state = DataHolder.Empty)
            }
            13 -> {
                // Kind 13 re-enables interaction and hides the card reader regardless of the
                // current values.
                val state = input as NewPaymentCardViewState
                return state.copy(
                    interactionEnabled = true,
                    cardReaderVisible = false
                )
            }
            14 -> {
                val state = input as NewPaymentCardViewState
                // Interaction and card reader are set as opposites from the card number's
                // validation. Valid gives interactionEnabled false and cardReaderVisible true; any
                // other validation state gives true and false.
                val isValid = state.cardState.cardNumber.state == ValidationState.Valid
                return state.copy(
                    interactionEnabled = !isValid,
                    cardReaderVisible = isValid
                )
            }
            15 -> {
                val state = input as NewPaymentCardViewState
                // Kinds 15 and 16 show the card step; kinds 17 and 18 hide it.
                return state.copy(cardStepVisible = true)
            }
            16 -> {
                val state = input as NewPaymentCardViewState
                return state.copy(cardStepVisible = true)
            }
            17 -> {
                val state = input as NewPaymentCardViewState
                return state.copy(cardStepVisible = false)
            }
            18 -> {
                val state = input as NewPaymentCardViewState
                return state.copy(cardStepVisible = false)
            }
            19 -> {
                val state = input as NewPaymentCardViewState
                // Kinds 19 and 20 re-enable interaction and end loading on both buttons; the
                // nested copies keep each button's other fields.
                return state.copy(
                    interactionEnabled = true,
                    primaryButtonInfo = state.primaryButtonInfo.copy(loading = false),
                    secondaryButtonInfo = state.secondaryButtonInfo.copy(loading = false)
                )
            }
            20 -> {
                val state = input as NewPaymentCardViewState
                return state.copy(
                    interactionEnabled = true,
                    primaryButtonInfo = state.primaryButtonInfo.copy(loading = false),
                    secondaryButtonInfo = state.secondaryButtonInfo.copy(loading = false)
                )
            }
            21 -> {
                // Kind 21 never returns: it throws whatever ErrorFactory.create builds from the
                // input.
                throw ErrorFactory.create(input)
            }
            22 -> {
                val screen = input as ViewHost
                return screen.content
            }
            23 -> {
                // Kinds 23 and 24 act on the country state: the first clears its menu items, the
                // second shows the progress dialog.
                val state = input as CountryViewState
                return state.copy(menuItems = DataHolder.Empty)
            }
            24 -> {
                val state = input as CountryViewState
                return state.copy(progressDialogVisible = true)
            }
            25 -> {
                val holder = input as PreferencesWrapper
                // Reads a String-to-Boolean map from the preferences under screenShownFlags,
                // passing an empty map as the default, and wraps it in WizardSettings; the cast
                // below is unchecked.
                val map = ErrorHandler.deserializeOrDefault(
                    holder.prefs,
                    ErrorHandler.mapSerializerOf(StringSerializer, BooleanSerializer),
                    "screenShownFlags",
                    emptyMap<String, Boolean>()
                )
                return WizardSettings(map as Map<String, Boolean>)
            }
            26 -> {
                // Kinds 26 to 28 act on the account state: they clear the menu items, show the
                // progress dialog, or clear the header state.
                val state = input as AccountViewState
                return state.copy(menuItems = DataHolder.Empty)
            }
            27 -> {
                val state = input as AccountViewState
                return state.copy(progressDialogVisible = true)
            }
            28 -> {
                val state = input as AccountViewState
                return state.copy(headerState = DataHolder.Empty)
            }
            else -> {
                // Any kind not matched above, including negative ones and 29 upward, is treated as
                // a change-password state and only sets hideKeyboard.
                val state = input as ChangePasswordViewState
                return state.copy(hideKeyboard = true)
            }
        }
    }
}
