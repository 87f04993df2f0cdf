/*
 * Serializable terms response that pairs an article URL with its action.
 */
package cz.pridador.base.lib.cryptowallet.model.terms.response

import kotlinx.serialization.Serializable

@Serializable
data class WebTerms(
    val articleUrl: String,
    val action: Action,
)
