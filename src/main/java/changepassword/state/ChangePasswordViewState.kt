package changepassword.state

import cz.pridador.base.utils.mvi.misc.model.data.FormFieldState
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState
import app.ui.message.ViewStateMarker
import app.mvi.DataHolder
import app.mvi.EmptyDataHolder
import app.mvi.OneShotEvent
import app.mvi.Response

/**
 * Change password view state for MVI library.
 *
 * @constructor
 *
 * @param currentPassword model FormFieldState
 * @param newPassword model FormFieldState
 * @param newPasswordConfirm model FormFieldState
 * @param sideEffect state SideEffect
 * @param message OneShotEvent
 * @param showTwoFactor OneShotEvent
 * @param passwordsNotMatch OneShotEvent
 * @param hideKeyboard OneShotEvent
 * @param state model DataHolder
 * @param progressDialogVisible model Boolean
 */
data class ChangePasswordViewState(
        val currentPassword: FormFieldState,
        val newPassword: FormFieldState,
        val newPasswordConfirm: FormFieldState,
        val showTwoFactor: OneShotEvent<*>,
        val passwordsNotMatch: OneShotEvent<*>,
        val hideKeyboard: OneShotEvent<*>,

        val state: DataHolder<*>,

        override val message: OneShotEvent<*>,
        val progressDialogVisible: Boolean,
        override val sideEffect: SideEffect
) : SideEffectViewState, Response, ViewStateMarker {

    /**
     * Default constructor for ChangePasswordViewState
     */
    constructor() : this(
            currentPassword = FormFieldState(
                    value = "",
                    required = true
            ),
            newPassword = FormFieldState(
                    value = "",
                    required = true
            ),
            newPasswordConfirm = FormFieldState(
                    value = "",
                    required = true
            ),
            showTwoFactor = OneShotEvent(null),
            passwordsNotMatch = OneShotEvent(null),
            hideKeyboard = OneShotEvent(null),
            state = EmptyDataHolder<Nothing>(),
            message = OneShotEvent(null),
            progressDialogVisible = false,
            sideEffect = SideEffect.doNothing())
}
