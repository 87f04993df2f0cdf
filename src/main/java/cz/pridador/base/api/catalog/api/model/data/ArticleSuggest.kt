/*
 * Adapts an article suggestion response into a SuggestItem whose id and text come from its
 * converted click action.
 */
package cz.pridador.base.api.catalog.api.model.data

import cz.pridador.base.api.catalog.api.model.response.ArticleSuggest as ArticleSuggestResponse
import cz.pridador.base.utils.action.model.data.AppAction
import appaction.toAppAction

data class ArticleSuggest(
    override val clickAction: AppAction
) : SuggestItem {

    /**
     * This is false for every article suggestion.
     */
    override val allowCountedDuplicates: Boolean
        get() = false

    constructor(
        articleSuggest: ArticleSuggestResponse
    ) : this(
        clickAction = articleSuggest.clickAction.toAppAction(),
    )

    /**
     * Two suggestions with the same href get the same id.
     */
    override val id: String = clickAction.href
    /**
     * A null action name gives empty text.
     */
    override val text = clickAction.name.orEmpty()
}
