/*
 * Lists the requests of the report-review screen; ReportReviewViewModel filters each subclass out
 * of one shared intent stream and passes on its payload.
 */
package cz.pridador.base.lib.detail.review.viewmodel.report

import cz.pridador.base.api.detail.review.navigation.model.ReportReviewParams
import cz.pridador.base.utils.navigation.model.data.RedirectParams
import app.mvi.Request
import navigation.reference.NavigationReference

sealed class ReportReviewIntent : Request {

    /**
     * Only the first of these starts a load directly, and its params are used again on each
     * reload.
     */
    data class OnViewInitialized(val params: ReportReviewParams) : ReportReviewIntent()

    object OnReloadClicked : ReportReviewIntent()

    object OnClosed : ReportReviewIntent()

    object OnSendClicked : ReportReviewIntent()

    /**
     * Carries the whole current text, not a single edit.
     */
    data class OnChangeText(val string: String) : ReportReviewIntent()

    data class OnNavigationClicked(val navigation: NavigationReference) : ReportReviewIntent()

    data class OnLoginClicked(val redirectParams: RedirectParams?) : ReportReviewIntent()

    data class OnRegisterClicked(val redirectParams: RedirectParams?) : ReportReviewIntent()
}
