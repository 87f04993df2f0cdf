/*
 * Wraps a response category suggestion as a suggestion item built from its converted click action.
 */
package cz.pridador.base.api.catalog.api.model.data

import cz.pridador.base.utils.action.model.data.AppAction
import appaction.toAppAction
import cz.pridador.base.api.catalog.api.model.response.CategorySuggest as CategorySuggestDto

public data class CategorySuggest(
    override val clickAction: AppAction
) : SuggestItem {

    public constructor(response: CategorySuggestDto) : this(
        clickAction = response.clickAction.toAppAction()
    )

    /**
     * Id comes from the action href, and text from its name or an empty string.
     */
    override val id: String = clickAction.href
    override val allowCountedDuplicates: Boolean = true
    override val text: String = clickAction.name.orEmpty()
}
