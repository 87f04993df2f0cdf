/*
 * Defines the events the my-reviews screen can raise. The view model pairs many of them with the
 * latest OnViewInitialized, so the Form carried here becomes the context for later resumes,
 * reloads, sorts and searches.
 */
package cz.pridador.base.lib.detail.review.viewmodel.myreview

import app.mvi.Request
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.form.model.data.Form

sealed class MyReviewListIntent : Request {

    data class OnViewInitialized(val form: Form) : MyReviewListIntent()

    object OnViewResumed : MyReviewListIntent()

    object OnReviewClicked : MyReviewListIntent()

    /**
     * The view model debounces search-term events by 500 ms, so rapid typing passes on only the
     * last term.
     */
    data class OnUnreviewedSearchTermChanged(val searchTerm: String) : MyReviewListIntent()

    data class OnReviewedSearchTermChanged(val searchTerm: String) : MyReviewListIntent()

    data class OnUnreviewedSortChanged(val appAction: AppAction) : MyReviewListIntent()

    /**
     * appAction may be null and is forwarded unchanged to the action-resolving processor.
     */
    data class OnAppActionInvoked(val appAction: AppAction?) : MyReviewListIntent()

    object OnUnreviewedBottomApproached : MyReviewListIntent()

    object OnReviewedBottomApproached : MyReviewListIntent()

    object OnRegisterClicked : MyReviewListIntent()

    object OnLoginClicked : MyReviewListIntent()

    object OnReloadClicked : MyReviewListIntent()

    object OnBackClicked : MyReviewListIntent()
}
