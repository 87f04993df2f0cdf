/*
 * Closed set of parameterless requests for the potential savings screen, one object per lifecycle
 * or click event, each passed as an MVI Request.
 */
package cz.pridador.base.lib.oblavel.viewmodel.potentialsaving

import app.mvi.Request

/**
 * Intents for the Alza subscription potential savings screen.
 */
internal sealed class OblaVelPotentialSavingsIntent : Request {
    object OnViewInitialized : OblaVelPotentialSavingsIntent()
    object OnReloadClicked : OblaVelPotentialSavingsIntent()
    object OnAcceptClicked : OblaVelPotentialSavingsIntent()
    object OnMoreInfoClicked : OblaVelPotentialSavingsIntent()
    object OnCloseClicked : OblaVelPotentialSavingsIntent()
}
