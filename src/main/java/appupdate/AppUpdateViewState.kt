package appupdate

import cz.pridador.base.lib.setup.model.data.AppUpdate

/**
 * State of the app update screen: the update dialog's data, whose skipVisible says whether the
 * user may skip the update (read by flows.FlowMapper kind 17).
 */
data class AppUpdateViewState(
    val data: AppUpdate,
)
