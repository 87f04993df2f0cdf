/*
 * Serializable response model holding a list of discussion posts with items_cnt, a hasNext flag
 * and total_cnt, built on BaseResponse.
 */
package cz.pridador.base.detail.discussion.model.response

import cz.pridador.base.api.serverconfig.api.model.BaseResponse
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * Decoding reads total_cnt from either the total_cnt or totalCnt key; JsonNames needs the
 * experimental opt-in on the constructor.
 */
@Serializable
data class DiscussionPosts @OptIn(ExperimentalSerializationApi::class) constructor(
    val items: List<DiscussionPost>,
    val items_cnt: Int,
    val hasNext: Boolean,
    @JsonNames("total_cnt", "totalCnt") val total_cnt: Int
) : BaseResponse()
