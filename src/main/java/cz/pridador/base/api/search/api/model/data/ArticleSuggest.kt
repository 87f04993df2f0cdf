/*
 * Adapts an article suggestion response into a suggest item with no image, showing the title as
 * text and using the url as its id.
 */
package cz.pridador.base.api.search.api.model.data

public data class ArticleSuggest(
    public val title: String,
    public val url: String,
) : SuggestItem {

    public override val imgUrl: String? = null

    public override val text: String = title

    public override val id: String = url

    public constructor(articleSuggest: cz.pridador.base.api.search.api.model.response.ArticleSuggest) : this(articleSuggest.title, articleSuggest.url)
}
