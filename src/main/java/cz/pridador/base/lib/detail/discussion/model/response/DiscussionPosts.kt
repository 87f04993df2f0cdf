/*
 * Deserializes one page of discussion posts, where items may be null, with counts, a more-pages
 * flag and a total read from either total_cnt or totalCnt.
 */
package cz.pridador.base.lib.detail.discussion.model.response

import cz.pridador.base.api.serverconfig.api.model.BaseResponse
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
data class DiscussionPosts(
    val items: List<DiscussionPost>?,
    val items_cnt: Int,
    val hasNext: Boolean,
    @JsonNames("total_cnt", "totalCnt")
    val total_cnt: Int,
) : BaseResponse()
