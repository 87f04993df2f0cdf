/*
 * Lists the five data-free requests a trial view can send to its view model, each a singleton
 * object.
 */
package cz.pridador.base.lib.oblavel.viewmodel.trial

import app.mvi.Request

sealed class OblaVelTrialIntent : Request {
    object OnViewInitialized : OblaVelTrialIntent()
    object OnCloseClicked : OblaVelTrialIntent()
    object OnReloadClicked : OblaVelTrialIntent()
    object OnMoreInfoClicked : OblaVelTrialIntent()
    object OnAcceptClicked : OblaVelTrialIntent()
}
