/*
 * Copies a category description response, using its annotation as the text. The more-info link
 * text and URL are each optional on their own.
 */
package cz.pridador.base.lib.product.list.model.product.data

data class CategoryDescription(
    val text: String,
    val moreInfoLinkText: String?,
    val moreInfoUrl: String?,
) {
    constructor(response: cz.pridador.base.lib.product.list.model.product.response.CategoryDescription) : this(
        text = response.annotation,
        moreInfoLinkText = response.moreInfoLinkText,
        moreInfoUrl = response.moreInfoUrl,
    )
}
