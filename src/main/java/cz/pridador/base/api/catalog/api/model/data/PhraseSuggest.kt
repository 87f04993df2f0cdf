/*
 * Wraps a response phrase suggestion as a suggestion item, built the same way as CategorySuggest.
 */
package cz.pridador.base.api.catalog.api.model.data

import cz.pridador.base.utils.action.model.data.AppAction
import appaction.toAppAction
import cz.pridador.base.api.catalog.api.model.response.PhraseSuggest as PhraseSuggestDto

public data class PhraseSuggest(
    override val clickAction: AppAction
) : SuggestItem {

    public constructor(response: PhraseSuggestDto) : this(
        clickAction = response.clickAction.toAppAction()
    )

    /**
     * Id is the action href, and a missing action name gives empty text.
     */
    override val id: String = clickAction.href
    override val allowCountedDuplicates: Boolean = true
    override val text: String = clickAction.name.orEmpty()
}
