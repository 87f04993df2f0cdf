/*
 * Groups two nested exception types: one hands a LocalizedText to AlzaApiException with null as
 * the second argument, and the other carries only an AppAction.
 */
package cz.pridador.base.lib.cart.summary.viewmodel.summary.usecase

import app.resource.LocalizedText
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.repository.AlzaApiException

class SubmitOrderUseCase {

    class ExceptionWithMessage(
        messageResource: LocalizedText,
    ) : AlzaApiException(messageResource, null)

    class ExceptionWithAction(@JvmField val action: AppAction) : Exception()
}
