/*
 * Serializable record pairing a string id with an AppAction, via kotlinx.serialization.
 */
package cz.pridador.base.lib.web.common.model.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

@Serializable
data class WebViewNavigation(val id: String, val action: AppAction)
