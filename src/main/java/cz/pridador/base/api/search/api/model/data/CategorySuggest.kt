/*
 * Converts a category suggestion response into a suggest item whose text and id are both the name,
 * keeping its image URL and wrapping the response meta in a data Meta.
 */
package cz.pridador.base.api.search.api.model.data

import cz.pridador.base.utils.navigation.model.data.Meta

public data class CategorySuggest(
    public val name: String,
    public override val imgUrl: String?,
    public val meta: Meta,
) : SuggestItem {

    override val text: String = name

    override val id: String = name

    override val allowCountedDuplicates: Boolean = true

    public constructor(response: cz.pridador.base.api.search.api.model.response.CategorySuggest) : this(
        response.name,
        response.imgUrl,
        response.meta.let(::Meta)
    )
}
