/*
 * Holds the optional empty-list title and subtitle copied from the response; as a plain class it
 * compares by identity.
 */
package cz.pridador.base.lib.detail.review.common.model.list.data

import cz.pridador.base.lib.detail.review.common.model.list.response.EmptyInfo as EmptyInfoResponse

class EmptyInfo(
    val title: String?,
    val subtitle: String?
) {
    constructor(response: EmptyInfoResponse) : this(
        title = response.title,
        subtitle = response.subtitle
    )
}
