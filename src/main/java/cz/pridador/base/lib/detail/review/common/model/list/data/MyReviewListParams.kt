/*
 * Converts the response-layer review list parameters into this data model, turning each action
 * into an AppAction and each nested section into its own data type. Every field is nullable, and a
 * field missing from the response stays null rather than becoming an empty value.
 */
package cz.pridador.base.lib.detail.review.common.model.list.data

import appaction.toAppAction
import cz.pridador.base.lib.detail.review.common.model.list.response.MyReviewListParams as ResponseMyReviewListParams
import cz.pridador.base.utils.action.model.data.AppAction

data class MyReviewListParams(
    val unreviewedCommodities: AppAction?,
    val reviewedCommodities: AppAction?,
    val sortTypeActions: List<AppAction>?,
    val reviewSearch: AppAction?,
    val emptyInfo: EmptyInfo?,
    val progressBar: ReviewedProgress?,
    val promoBanners: PromoBanners?
) {

    /**
     * A null progress bar, empty info or banner block skips its constructor entirely, and
     * sortTypeActions keeps the response's order.
     */
    constructor(response: ResponseMyReviewListParams) : this(
        unreviewedCommodities = response.unreviewedCommodities?.toAppAction(),
        reviewedCommodities = response.reviewedCommodities?.toAppAction(),
        sortTypeActions = response.sortTypeActions?.map { it.toAppAction() },
        reviewSearch = response.reviewSearch?.toAppAction(),
        emptyInfo = response.emptyInfo?.let { EmptyInfo(it) },
        progressBar = response.progressBar?.let { ReviewedProgress(it) },
        promoBanners = response.promoBanners?.let { PromoBanners(it) }
    )

}
