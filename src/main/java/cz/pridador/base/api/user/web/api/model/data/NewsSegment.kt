/*
 * Holds a news segment's name, id, optional parent id and subscription flag, copied one to one
 * from the response model with the same name.
 */
package cz.pridador.base.api.user.web.api.model.data

data class NewsSegment(
    val name: String,
    val id: Int,
    val parentId: Int?,
    val subscribed: Boolean,
) {
    constructor(response: cz.pridador.base.api.user.web.api.model.response.NewsSegment): this (
        name = response.name,
        id = response.id,
        parentId = response.parentId,
        subscribed = response.subscribed,
    )
}
