/*
 * Converts a producer suggestion response into a suggest item whose text and id are both the name,
 * keeping its image URL and wrapping the response meta in a data Meta.
 */
package cz.pridador.base.api.search.api.model.data

import cz.pridador.base.utils.navigation.model.data.Meta

public data class ProducerSuggest(
    public val name: String,
    public override val imgUrl: String?,
    public val meta: Meta,
) : SuggestItem {

    override val text: String = name

    override val id: String = name

    public constructor(producerSuggest: cz.pridador.base.api.search.api.model.response.ProducerSuggest) : this(
        producerSuggest.name,
        producerSuggest.imgUrl,
        producerSuggest.meta.let(::Meta)
    )
}
