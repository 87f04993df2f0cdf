/*
 * Serializable disclaimer model with a required type, optional header, body text and body image,
 * and required submit and cancel texts.
 */
package cz.pridador.base.lib.detail.misc.model.response.disclaimer

import kotlinx.serialization.Serializable

@Serializable
class Disclaimer(
    val type: String,
    val header: String?,
    val bodyText: String?,
    val bodyImage: String?,
    val submitText: String,
    val cancelText: String,
)
