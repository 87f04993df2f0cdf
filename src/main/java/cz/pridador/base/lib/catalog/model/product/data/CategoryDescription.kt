/*
 * Holds a category's description text together with an optional more-info link label and link
 * address.
 */
package cz.pridador.base.lib.catalog.model.product.data

import cz.pridador.base.lib.catalog.model.product.response.CategoryDescription as CategoryDescriptionResponse

data class CategoryDescription(val text: String, val moreInfoLinkText: String?, val moreInfoUrl: String?) {

    /**
     * Builds the model from the response, taking its annotation field as the text.
     */
    constructor(response: CategoryDescriptionResponse) : this(
        response.annotation,
        response.moreInfoLinkText,
        response.moreInfoUrl
    )
}
