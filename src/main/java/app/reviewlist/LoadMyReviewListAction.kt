package app.reviewlist

import cz.pridador.base.lib.detail.review.common.model.list.data.MyReviewListParams
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.form.model.data.Form

/**
 * Request to load the review lists: the form to send, the unreviewed sort type, both search terms,
 * the current list params and the search form data read from the state; all but [form] may be left
 * out.
 */
data class LoadMyReviewListAction(
    val form: Form,
    val appAction: AppAction? = null,
    val unreviewedSearchTerm: String? = null,
    val reviewedSearchTerm: String? = null,
    val reviewListParams: MyReviewListParams? = null,
    val searchForm: Any? = null,
)
