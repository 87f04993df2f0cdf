/*
 * Applies one of many small transformations to an untyped value, picked by the index given at
 * construction, so each instance always takes the same branch. Branches either copy a view state
 * with a changed flag or content, cast the input and return it, negate a Boolean, read a notice
 * id, or rethrow a Throwable. The input must match the branch's type, or the cast throws.
 */
package app.state.modifier

import cz.pridador.base.lib.order.complaint.model.list.data.ActiveComplaintList
import cz.pridador.base.lib.order.complaint.model.list.data.Complaints
import cz.pridador.base.utils.action.model.data.AppAction
import app.mvi.PrilaNorEmpty
import app.mvi.ErrorResult
import app.productdetail.flow.ProductDetailViewState
import app.ui.message.Notice
import complaint.guide.ui.ServicePromoBannerInfo
import order.flow.OrderDetailViewState

/**
 * caseIndex is checked again on every call, but never changes after construction.
 */
class ComplaintDetailRenderer(val caseIndex: Int) : (Any?) -> Any? {
  /**
   * Any index above 28 falls into else and behaves like cases 25 to 28, setting progressDialogVisible to true.
   */
  override fun invoke(it: Any?): Any? = when(caseIndex) {
    // Cases 0 and 2 do the same thing: they swap in a new ErrorResult and copy every other field
    // unchanged.
    0 -> (it as DetailReviewListViewState).copy(contentState = ErrorResult())
    1 -> (it as DetailReviewListViewState).copy(progressDialogVisible = true)
    2 -> (it as DetailReviewListViewState).copy(contentState = ErrorResult())
    3 -> (it as DetailReviewListViewState).copy(
      contentState = PrilaNorEmpty,
    )
    // A failed load also hides the refresh indicator.
    4 -> {
      // The cast only checks the type; the input is then dropped and Unit is returned.
      it as AppAction
      Unit
    }
    // Returns only the notice's id, not the notice itself.
    5 -> (it as Notice).id
    6 -> it as Int
    // For example, true gives false. A null input fails the cast instead of passing through.
    7 -> !(it as Boolean)
    8 -> it as Long
    9 -> {
      it as ServicePromoBannerInfo
      Unit
    }
    10 -> it as Complaints
    // Rethrows the given Throwable, so cases 11 and 13 never return normally.
    11 -> throw (it as Throwable)
    12 -> it as ActiveComplaintList
    13 -> throw (it as Throwable)
    // Cases 14, 18 and 20 show the dialog; 15, 16, 17, 19 and 21 hide it.
    14 -> (it as OrderDetailViewState).copy(progressDialogVisible = true)
    15 -> (it as OrderDetailViewState).copy(progressDialogVisible = false)
    16 -> (it as OrderDetailViewState).copy(progressDialogVisible = false)
    17 -> (it as OrderDetailViewState).copy(progressDialogVisible = false)
    18 -> (it as OrderDetailViewState).copy(progressDialogVisible = true)
    19 -> (it as OrderDetailViewState).copy(progressDialogVisible = false)
    20 -> (it as OrderDetailViewState).copy(progressDialogVisible = true)
    21 -> (it as OrderDetailViewState).copy(progressDialogVisible = false)
    // Sets an error result and hides the refresh indicator, whatever it was before.
    22 -> (it as OrderDetailViewState).copy(
			orderViewData = ErrorResult(),
			refreshVisible = false,
		)
    // The refresh indicator is shown only when the previous data was not already empty.
    23 -> (it as OrderDetailViewState).copy(
			orderViewData = PrilaNorEmpty,
			refreshVisible = it.orderViewData != PrilaNorEmpty,
		)
    // Case 24 is the only ProductDetailViewState branch that hides the dialog. A negative index
    // such as -1 also falls into else.
    24 -> (it as ProductDetailViewState).copy(progressDialogVisible = false)
    25 -> (it as ProductDetailViewState).copy(progressDialogVisible = true)
    26 -> (it as ProductDetailViewState).copy(progressDialogVisible = true)
    27 -> (it as ProductDetailViewState).copy(progressDialogVisible = true)
    28 -> (it as ProductDetailViewState).copy(progressDialogVisible = true)
    else -> (it as ProductDetailViewState).copy(progressDialogVisible = true)
  }
}
