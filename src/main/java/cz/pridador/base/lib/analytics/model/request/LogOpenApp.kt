package cz.pridador.base.lib.analytics.model.request

import kotlinx.serialization.Serializable

/**
 * It contains request model which should be sent to remote API.
 *
 * @param url current application entry url
 * @param platform identifier of application platform
 * @param visitedPageType current visited page type
 * @param visitedPageId current visited page identifier
 */
@Serializable
data class LogOpenApp(
    val url: String,
    val country: String,
    val platform: Int,
    val referer: String?,
    val visitedPageType: Int?,
    val visitedPageId: Int?
)
