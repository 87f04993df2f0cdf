/*
 * Success marker wrapping one discussion post item, printed as Success(data=...).
 */
package app.common2

import cz.pridador.base.lib.detail.discussion.model.data.DiscussionPostItem

internal data class DiscussionPostsSuccessState(

    val data: DiscussionPostItem

) : Marker {

    override fun toString(): String = "Success(data=$data)"

}
