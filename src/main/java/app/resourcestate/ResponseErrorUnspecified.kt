/*
 * Resource state wrapping an API exception, with an optional title, description and action that
 * default to null.
 */
package app.resourcestate

import app.resource.LocalizedText
import cz.pridador.base.utils.repository.AlzaApiException

data class ResponseErrorUnspecified(
    val exception: AlzaApiException,
    val title: LocalizedText? = null,
    val description: LocalizedText? = null,
    val action: ActionExceptionData? = null
) : ResourceStateBase()
