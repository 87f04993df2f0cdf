/*
 * Wraps a search phrase as a suggest item with no image; the phrase serves as both text and id,
 * and counted duplicates are allowed.
 */
package cz.pridador.base.api.search.api.model.data

public data class PhraseSuggest(
    public val phrase: String,
) : SuggestItem {

    override val imgUrl: String? = null

    override val text: String = phrase

    override val id: String = phrase

    override val allowCountedDuplicates: Boolean = true

    public constructor(response: cz.pridador.base.api.search.api.model.response.PhraseSuggest) : this(response.phrase)
}
