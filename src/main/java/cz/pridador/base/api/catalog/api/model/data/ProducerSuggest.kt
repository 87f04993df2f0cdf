/*
 * Wraps a catalog response's producer suggestion as a suggest item, converting its click action
 * and deriving the id and text from that action.
 */
package cz.pridador.base.api.catalog.api.model.data

import cz.pridador.base.utils.action.model.data.AppAction
import appaction.toAppAction

data class ProducerSuggest(
    override val clickAction: AppAction,
    val urlImage: String?
) : SuggestItem {

    override val allowCountedDuplicates = false

    constructor (producerSuggest: cz.pridador.base.api.catalog.api.model.response.ProducerSuggest) : this(
        clickAction = producerSuggest.clickAction.toAppAction(),
        urlImage = producerSuggest.urlImage
    )

    override val id = clickAction.href

    /**
     * A null action name gives empty text.
     */
    override val text = clickAction.name.orEmpty()
}
