package cz.pridador.base.lib.detail.review.common.model.list.response

import cz.pridador.base.utils.action.model.response.Descriptor
import cz.pridador.base.utils.action.model.response.Paging
import cz.pridador.base.utils.action.model.response.SelfEntity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Page of the user's reviews.
 *
 * @property self navigation object
 * @property value list of MyReview
 * @property emptyInfo empty view object
 * @property paging paging description
 */
@Serializable
public class MyReviewList(
    @SerialName("self")
    override val self: Descriptor,
    @SerialName("value")
    public val value: List<MyReview>,
    @SerialName("emptyInfo")
    public val emptyInfo: EmptyInfo?,
    @SerialName("paging")
    public val paging: Paging.AppPage
) : SelfEntity
