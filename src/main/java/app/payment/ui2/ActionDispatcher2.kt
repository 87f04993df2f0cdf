/*
 * Bundles many small callbacks into one class, with the constructor's `variant` choosing which one
 * `invoke` runs and `owner` and `payload` holding whatever that callback needs. Most variants turn
 * a list position into a value, as item keys or content types for the lazy lists in
 * QuickOrderListContent. A few variants act as view-state reducers, returning a copy of the state
 * with a navigation command. As an okhttp `Callback`, the same class resumes the coroutine
 * continuation held in `payload`. Every branch casts `owner`, `payload` and the input without
 * checks, so a wrong combination throws ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.payment.ui2

import app.account.actions.FieldAccessor
import app.complaint.IndexedStateMapper
import app.complaint.detail.ComplaintDetailViewState
import app.order.notfinished.ContentLambda
import cz.pridador.base.api.detail.review.navigation.model.DetailReviewParams
import cz.pridador.base.api.order.api.model.data.action.CallCenterInfo
import cz.pridador.base.lib.detail.review.viewmodel.list.DetailReviewListViewModel
import cz.pridador.base.lib.order.complaint.viewmodel.detail.ComplaintDetailViewModel
import cz.pridador.base.utils.form.model.data.Form
import app.format.FormatLambda
import app.address.confirm.StateUpdater
import kotlinx.coroutines.CancellableContinuation
import app.flow12.ServiceStateMapper
import app.payment.ui2.NavigationActions
import okhttp3.Call
import okhttp3.Callback
import app.mvi.Response
import ordernavigation.OrderNavigationRouter
import app.state.modifier.DetailReviewListViewState
import dynamicform.ui.ScreenLambda
import app.navigation.compose.UrlRoute
import cart.content.ui.StateMappingFunction
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class ActionDispatcher2(
    val owner: Any?,
    val variant: Int,
    val payload: Any?,
) : Function1<Any?, Any?>, Callback {
    /**
     * Cancelling a call also makes okhttp report an IOException here, and the check drops that
     * case. Only failures of calls that were not cancelled resume the waiting coroutine with the
     * exception.
     */
    override fun onFailure(call: Call, e: IOException) {
        if (!call.isCanceled()) {
            (payload as CancellableContinuation<Response>).resumeWithException(e)
        }
    }

    /**
     * Resumes the same continuation that `onFailure` uses, with the response as its result;
     * `payload` must hold that continuation.
     */
    override fun onResponse(call: Call, response: Response) {
        (payload as CancellableContinuation<Response>).resume(response)
    }

    // Each variant is a separate callback; most map a list index to the list's item.
    override fun invoke(input: Any?): Any? {
        // Variants 0 to 28 have their own branches, and any other value, negatives included, falls
        // to the `else` branch.
        return when (variant) {
            // QuickOrderListContent uses variant 0 as the item-key function for a section, with
            // `owner` StateUpdater(key, 12) and `payload` the section's items.
            0 -> {
                // `toInt` truncates a fractional number, so 2.9 becomes position 2; a position
                // outside `payload`'s bounds throws IndexOutOfBoundsException.
                val index = (input as Number).toInt()
                (owner as StateUpdater).invoke((payload as List<*>)[index])
            }

            1 -> {
                val index = (input as Number).toInt()
                (owner as ViewModelStoreOwnerHelper).invoke((payload as List<*>)[index])
            }

            // Runs the same code as variant 1; only the instances passed to the constructor
            // differ.
            2 -> {
                val index = (input as Number).toInt()
                (owner as ViewModelStoreOwnerHelper).invoke((payload as List<*>)[index])
            }

            3 -> {
                val index = (input as Number).toInt()
                (owner as FormatLambda).invoke((payload as List<*>)[index])
            }

            4 -> {
                val index = (input as Number).toInt()
                (owner as FormatLambda).invoke((payload as List<*>)[index])
            }

            5 -> {
                // Failures while cancelling the call are ignored.
                try {
                    (owner as Call).cancel()
                } catch (e: Throwable) {
                }
                Unit
            }

            6 -> {
                val index = (input as Number).toInt()
                (owner as ServiceStateMapper).invoke((payload as List<*>)[index])
            }

            // The mapper still runs, but its result is discarded, and the constant "newsItem" is
            // returned for every position.
            7 -> {
                val index = (input as Number).toInt()
                (owner as ServiceStateMapper).invoke((payload as List<*>)[index])
                "newsItem"
            }

            // Variants 8 to 13 run the same code as variant 6.
            8 -> {
                val index = (input as Number).toInt()
                (owner as ServiceStateMapper).invoke((payload as List<*>)[index])
            }

            9 -> {
                val index = (input as Number).toInt()
                (owner as ServiceStateMapper).invoke((payload as List<*>)[index])
            }

            10 -> {
                val index = (input as Number).toInt()
                (owner as ServiceStateMapper).invoke((payload as List<*>)[index])
            }

            11 -> {
                val index = (input as Number).toInt()
                (owner as ServiceStateMapper).invoke((payload as List<*>)[index])
            }

            12 -> {
                val index = (input as Number).toInt()
                (owner as ServiceStateMapper).invoke((payload as List<*>)[index])
            }

            13 -> {
                val index = (input as Number).toInt()
                (owner as ServiceStateMapper).invoke((payload as List<*>)[index])
            }

            // Works as a reducer: the input state is not changed, and the copy differs only in
            // `command`, set from dialing the call-center URI.
            14 -> {
                val state = input as ComplaintDetailViewState
                val router = owner as OrderNavigationRouter
                val callUri = (payload as CallCenterInfo).callUri
                state.copy(command = router.dialPhone(callUri))
            }

            // Same reducer shape as variant 14, but the router comes from the view model and opens
            // the complaint detail for `payload`'s form.
            15 -> {
                val state = input as ComplaintDetailViewState
                val router = (owner as ComplaintDetailViewModel).orderComplaintRouter
                val form = payload as Form
                state.copy(command = router.openComplaintDetail(form))
            }

            16 -> {
                val onChange = input as r5.a_2
                org.bouncycastle.pqc.crypto.xmss.a_2.g(onChange.d, (owner as r5.b_2).e)
                org.bouncycastle.pqc.crypto.xmss.a_2.g(onChange.f, (payload as r5.b_2).c)
                r5.a_2.a(onChange, onChange.c)
                val stringResource = r5.j_2("spread")
                onChange.h.q(r5.a_2.j[0], stringResource)
                Unit
            }

            // QuickOrderListContent uses variants 17 and 18 as content-type functions, with
            // FieldAccessor(20) for services and FieldAccessor(19) for consents.
            17 -> {
                val index = (input as Number).toInt()
                (owner as FieldAccessor).invoke((payload as List<*>)[index])
            }

            18 -> {
                val index = (input as Number).toInt()
                (owner as FieldAccessor).invoke((payload as List<*>)[index])
            }

            19 -> {
                val index = (input as Number).toInt()
                (owner as NavigationActions).invoke((payload as List<*>)[index])
            }

            20 -> {
                val index = (input as Number).toInt()
                (owner as NavigationActions).invoke((payload as List<*>)[index])
            }

            // This is the only variant that passes the position itself along with the item.
            21 -> {
                val index = (input as Number).toInt()
                (owner as ContentLambda).invoke(index, (payload as List<*>)[index])
            }

            22 -> {
                val index = (input as Number).toInt()
                (owner as IndexedStateMapper).invoke((payload as List<*>)[index])
            }

            // Like variant 7, it discards the mapper's result and returns "cartItem" for every
            // position.
            23 -> {
                val index = (input as Number).toInt()
                (owner as IndexedStateMapper).invoke((payload as List<*>)[index])
                "cartItem"
            }

            24 -> {
                val index = (input as Number).toInt()
                (owner as IndexedStateMapper).invoke((payload as List<*>)[index])
            }

            // Also discards the mapper's result and returns "buyLater" for every position.
            25 -> {
                val index = (input as Number).toInt()
                (owner as IndexedStateMapper).invoke((payload as List<*>)[index])
                "buyLater"
            }

            26 -> {
                val index = (input as Number).toInt()
                (owner as StateMappingFunction).invoke((payload as List<*>)[index])
            }

            27 -> {
                val index = (input as Number).toInt()
                (owner as StateMappingFunction).invoke((payload as List<*>)[index])
            }

            // Same reducer shape as variant 14, opening the review detail for the parameters held
            // in `payload`.
            28 -> {
                val state = input as DetailReviewListViewState
                val collection = owner as DetailReviewListViewModel
                val reviewsLink = payload as DetailReviewParams
                state.copy(command = collection.detailReviewRouter.detailReview(reviewsLink))
            }

            else -> {
                // The branch depends on the input's type: a ScreenLambda's value goes to `owner`,
                // a UrlRoute's value goes to `payload`, and any other input throws.
                when (input) {
                    is ScreenLambda -> (owner as Function1<Any?, Unit>).invoke(input.value)
                    is UrlRoute -> (payload as Function1<Any?, Unit>).invoke(input.value)
                    else -> throw NoWhenBranchMatchedException()
                }
                // Returns Unit even though the callee's result is ignored.
                Unit
            }
        }
    }
}
