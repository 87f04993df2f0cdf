package cz.pridador.base.lib.detail.review.common.model.list.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Parameters of the user's review list.
 *
 * @property unreviewedCommodities action of unreviewed commodities
 * @property reviewedCommodities action of reviewed commodities
 * @property sortTypeActions actions for sort type
 * @property reviewSearch action for search
 * @property emptyInfo empty view object
 * @property progressBar progress info
 * @property promoBanners promo banners
 */
@Serializable
public class MyReviewListParams(
    @SerialName("unreviewedCommodities")
    public val unreviewedCommodities: AppAction?,
    @SerialName("reviewedCommodities")
    public val reviewedCommodities: AppAction?,
    @SerialName("sortTypeActions")
    public val sortTypeActions: List<AppAction>?,
    @SerialName("reviewSearch")
    public val reviewSearch: AppAction?,
    @SerialName("emptyInfo")
    public val emptyInfo: EmptyInfo?,
    @SerialName("progressBar")
    public val progressBar: ReviewedProgress?,
    @SerialName("promoBanners")
    public val promoBanners: PromoBanners?,
)
