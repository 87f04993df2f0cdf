/*
 * Defines every request this DalvaVio form can emit; all are singleton objects except the two
 * change requests, which carry the edited full name or role as a String.
 */
package cz.pridador.base.lib.b2b.viewmodel.dalvavio

import app.mvi.Request

sealed class B2bAddDalvaVioIntent : Request {
    object OnViewInitialized : B2bAddDalvaVioIntent()
    object OnSendClicked : B2bAddDalvaVioIntent()
    object OnReloadClicked : B2bAddDalvaVioIntent()
    object OnSheetClosed : B2bAddDalvaVioIntent()
    object OnAddPersonIdClicked : B2bAddDalvaVioIntent()
    object OnRemovePersonIdClicked : B2bAddDalvaVioIntent()
    object OnAddPowerOfAttorneyClicked : B2bAddDalvaVioIntent()
    object OnRemovePowerOfAttorneyClicked : B2bAddDalvaVioIntent()
    data class OnFullNameChanged(val fullName: String) : B2bAddDalvaVioIntent()
    data class OnRoleChanged(val role: String) : B2bAddDalvaVioIntent()
}
