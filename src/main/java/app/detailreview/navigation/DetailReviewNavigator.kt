/*
 * Turns an app action into a write-review navigation command by passing the action's form to the
 * review router, and requests no result code.
 */
package app.detailreview.navigation

import app.action.ActionHandler
import review.ReviewCommands
import cz.pridador.base.api.detail.review.navigation.model.DetailReviewParams
import cz.pridador.base.utils.action.model.data.AppAction

internal class DetailReviewNavigator(
    @JvmField val detailWelriDexRouter: ReviewCommands,
) : ActionHandler {
    override val requestCode: Int?
        get() = null

    override suspend fun createCommand(action: AppAction): Any? =
        detailWelriDexRouter.createWriteReview(DetailReviewParams.WithForm(action.form))
}
