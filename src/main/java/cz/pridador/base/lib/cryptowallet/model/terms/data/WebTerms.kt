/*
 * Holds terms data taken from the serialized response class of the same name through a secondary
 * constructor.
 */
package cz.pridador.base.lib.cryptowallet.model.terms.data

import cz.pridador.base.lib.cryptowallet.model.terms.response.Action

data class WebTerms(
    val articleUrl: String,
    val action: Action,
) {
    /**
     * Shares the response's Action object rather than copying it.
     */
    constructor(webTerms: cz.pridador.base.lib.cryptowallet.model.terms.response.WebTerms) : this(
        articleUrl = webTerms.articleUrl,
        action = webTerms.action,
    )
}
