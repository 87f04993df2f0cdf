package notificationapi

import cz.pridador.base.utils.action.model.data.AppAction

/** Submits an action's form directly; pushnotification.ActionFormSubmitter is the implementation. */
interface ActionSubmitter {
    suspend fun submitForm(action: AppAction, firmCode: String?)
}
