/*
 * Models the four states of the additional services content, two of which carry loaded items.
 */
package cz.pridador.base.lib.crosssell.model.additionalservices.data

import app.errors.ErrorMessages
import app.resourcestate.ActionExceptionData
import app.resourcestate.GeneralWithMessage
import app.resourcestate.ResourceStateBase

sealed class AdditionalServicesContentState {
    data class Success(val data: AdditionalServicesItems): AdditionalServicesContentState()

    /**
     * Processing, like Success, still carries items, and getData returns them for both.
     */
    data class Processing(val data: AdditionalServicesItems): AdditionalServicesContentState()

    data object Loading : AdditionalServicesContentState()

    /**
     * With no argument, Error builds a general error with the generic message, a try-later hint
     * and a try-again action.
     */
    data class Error(val error: ResourceStateBase = GeneralWithMessage(ErrorMessages.genericError, ErrorMessages.tryAgainLater, ActionExceptionData(ErrorMessages.tryAgain))): AdditionalServicesContentState()
}
