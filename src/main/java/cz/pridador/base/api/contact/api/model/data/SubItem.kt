/*
 * Copies a response sub-item's title and url into an app-side SubItem with the same fields.
 */
package cz.pridador.base.api.contact.api.model.data

import cz.pridador.base.api.contact.api.model.response.SubItem as SubItemResponse

data class SubItem(
    val title: String,
    val url: String,
) {
    constructor(response: SubItemResponse) : this(
        title = response.title,
        url = response.url,
    )
}
