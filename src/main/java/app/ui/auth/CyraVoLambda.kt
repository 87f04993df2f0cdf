/*
 * Supplies the button content and a data callback for the init two-factor dialog through one
 * Function2, whose behaviour is fixed by kind at construction. Kinds 0 and 1 take a Composer and
 * change flags, remember an InitTwoFactorAction bound to the view model and draw a primary or
 * secondary button with a resolved label. Any other kind takes a LocalizedText and a
 * TwoFactorData, publishes the data on the view model's result channel and then runs a reducer.
 * The button kinds return Unit, and the data kind returns whatever the reducer returns.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.ui.auth

import cz.pridador.base.api.net.api.model.data.twofactor.TwoFactorData
import cz.pridador.base.utils.net.viewmodel.twofactor.InitTwoFactorViewModel
import marker.TwoFactorDataMarker
import mvi.ViewModelReducers
import changepassword.state.BririNo
import resources.StringResources
import androidx.compose.runtime.Composer
import app.cart.text.CartStrings
import app.resource.LocalizedText
import app.ui.compose2.ConfirmationScreens

/** Parts of the init two-factor screen: 0 primary button, 1 secondary button, otherwise the data callback. */
class CyraVoLambda(
    @JvmField val viewModel: InitTwoFactorViewModel,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * p1 and p2 are untyped, so each branch casts them. Passing the arguments meant for another
     * kind throws a ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p1 as Composer?
                val v = p2 as Int
                val composerImpl = composer as Composer
                // The body is skipped only when the low two bits of v equal 2 and the composer
                // allows skipping. skipToGroupEnd then keeps the earlier button.
                if (composerImpl.shouldExecute((v and 3) != 2, v and 1)) {
                    val viewModel = this.viewModel
                    val changedInstance = composerImpl.changedInstance(viewModel)
                    var slot = composerImpl.rememberedValue()
                    // The remembered action is rebuilt whenever the view model instance changes,
                    // so it stays bound to the current instance.
                    if (changedInstance || slot === androidx.compose.runtime.Composer.Empty) {
                        slot = InitTwoFactorAction(viewModel, 1)
                        composerImpl.updateRememberedValue(slot)
                    }
                    val onClick = slot as Function0<*>
                    // Kind 0 pairs the continue label with InitTwoFactorAction kind 1.
                    ConfirmationScreens.primaryButton(
                        0,
                        StringResources.resolve(CartStrings.continueButton, composerImpl),
                        onClick,
                        null,
                        composerImpl,
                        false,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            1 -> {
                val composer = p1 as Composer?
                val v = p2 as Int
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute((v and 3) != 2, v and 1)) {
                    val viewModel = this.viewModel
                    val changedInstance = composerImpl.changedInstance(viewModel)
                    var slot = composerImpl.rememberedValue()
                    if (changedInstance || slot === androidx.compose.runtime.Composer.Empty) {
                        slot = InitTwoFactorAction(viewModel, 2)
                        composerImpl.updateRememberedValue(slot)
                    }
                    // Kind 1 pairs the cancel label with InitTwoFactorAction kind 2.
                    ConfirmationScreens.secondaryButton(
                        null,
                        slot as Function0<*>,
                        StringResources.resolve(CartStrings.cancelButton, composerImpl),
                        composerImpl,
                        0,
                        1,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            else -> {
                val message = p1 as LocalizedText
                val data = p2 as TwoFactorData
                val viewModel = this.viewModel
                val resultChannel = viewModel.resultChannel
                val marker = TwoFactorDataMarker(data)
                // The marker is written before the reduce call, so it is already set when the
                // reducer runs.
                resultChannel.value = marker
                // BririNo is built from the message and 15 and applied to the view model through
                // ViewModelReducers.
                return ViewModelReducers.reduce(viewModel, BririNo(message, 15))
            }
        }
        return Unit
    }
}
