/*
 * Serialized tax document as received: an optional self action and a required download action.
 */
package cz.pridador.base.lib.downloader.model.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

@Serializable
data class TaxDocument (
    val self: AppAction?,
    val downloadAction: AppAction,
)
