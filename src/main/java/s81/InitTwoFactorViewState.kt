package s81

import app.mvi.Response
import cz.pridador.base.api.net.api.model.data.twofactor.InitTwoFactorData
import cz.pridador.base.utils.net.navigation.twofactor.command.InitTwoFactorFinishCommand

/**
 * View state of InitTwoFactorViewModel: the loaded init data (StateReducerLambda 9) and the finish
 * command set on cancel (StateReducerLambda 10). The view model starts it with no arguments.
 */
data class InitTwoFactorViewState(
    val data: InitTwoFactorData? = null,
    val finish: InitTwoFactorFinishCommand? = null,
) : Response
