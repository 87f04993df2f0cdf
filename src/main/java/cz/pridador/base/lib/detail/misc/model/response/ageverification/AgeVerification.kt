/*
 * Serializable response carrying a heading, body text and the action run on submit.
 */
package cz.pridador.base.lib.detail.misc.model.response.ageverification

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

@Serializable
data class AgeVerification (
    val heading: String,
    val bodyText: String,
    val onSubmit: AppAction
)
