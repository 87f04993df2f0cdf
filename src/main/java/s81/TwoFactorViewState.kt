package s81

import app.mvi.OneShotEvent
import app.mvi.Response
import app.ui.message.ViewStateMarker
import cz.pridador.base.api.net.api.model.data.twofactor.InitTwoFactorData
import cz.pridador.base.api.net.api.model.data.twofactor.TwoFactorData
import cz.pridador.base.utils.navigation.command.FinishCommand
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState

/**
 * View state of TwoFactorViewModel (code entry): the loaded two-factor data, one input string per
 * code digit and the focused digit (StateReducerLambda 11-14), the finish command (12), and the
 * progress flag, message and side effect that the submit result sets (changepassword BririNo
 * 15/16). The view model starts it with no arguments: nothing loaded, no digits.
 */
data class TwoFactorViewState(
    val twoFactorData: TwoFactorData? = null,
    val initTwoFactorData: InitTwoFactorData? = null,
    val inputValues: List<String> = emptyList(),
    val focusedIndex: Int = 0,
    val finish: FinishCommand? = null,
    val progressDialogVisible: Boolean = false,
    override val message: OneShotEvent<*> = OneShotEvent(null),
    override val sideEffect: SideEffect = SideEffect.doNothing(),
) : Response,
    SideEffectViewState,
    ViewStateMarker
