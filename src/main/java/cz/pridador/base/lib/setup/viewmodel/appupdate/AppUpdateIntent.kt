package cz.pridador.base.lib.setup.viewmodel.appupdate

import app.mvi.Request
import cz.pridador.base.api.setup.navigation.model.data.AppUpdateParams

/**
 * Events of the app update screen: it starts with the update kind it was opened for, then the
 * user updates, skips or goes back.
 */
sealed class AppUpdateIntent : Request {

    data class OnViewInitialized(val params: AppUpdateParams) : AppUpdateIntent()

    data object OnUpdateClicked : AppUpdateIntent()

    data object OnSkipClicked : AppUpdateIntent()

    data object OnBackPressed : AppUpdateIntent()
}
