package app.error

import app.resourcestate.LoginRequiredError
import app.resourcestate.ResourceStateBase
import app.resourcestate.ResponseErrorUnspecified
import cz.pridador.base.utils.repository.AlzaApiException
import cz.pridador.base.utils.repository.LoginRequiredException

/**
 * The error state a screen shows for this failure, mapped as ErrorHandler.toErrorModel maps it:
 * login required gives the login prompt with the exception's text, any other API failure gives
 * the unspecified response error, and anything else is looked up through its cause; when no cause
 * matches, the generic [Failures.unknown] state is used.
 */
fun Throwable.toErrorViewData(): ResourceStateBase =
    when (this) {
        is LoginRequiredException -> LoginRequiredError(description = payload)
        is AlzaApiException -> ResponseErrorUnspecified(this)
        else -> cause?.toErrorViewData() ?: Failures.unknown(this)
    }
