/*
 * Adapts a downstream FlowCollector<T> so that it can collect values of type R, choosing its
 * behaviour from an integer kind that is fixed when the object is built. Filtering kinds check the
 * type of an event's intent and forward the original value unchanged when it matches. Mapping
 * kinds cast the value and emit a field of it or a newly built object. Many mapping kinds cast the
 * intent with no prior check, so they expect only events that a matching filter kind has already
 * let through. Casts to the generic T are unchecked because of erasure, so a wrong target type
 * fails further downstream rather than here.
 */
package flows

import appupdate.AppUpdateViewState
import cart.AddProductRequest
import amount.AmountChange
import amount.DecreaseAmount
import amount.IncreaseAmount
import cz.pridador.base.api.user.common.api.model.Authorization
import cz.pridador.base.cart.content.model.data.AdditionalAction
import cz.pridador.base.cart.content.viewmodel.additionalaction.AdditionalActionIntent
import cz.pridador.base.lib.account.model.news.data.UserNews
import cz.pridador.base.lib.account.model.news.data.UserNewsItems
import cz.pridador.base.lib.detail.misc.viewmodel.verifieduserpayment.conditions.VerifiedUserPaymentConditionsIntent
import cz.pridador.base.lib.order.viewmodel.purchasedgoods.detail.OrderProductDetailIntent
import cz.pridador.base.lib.setup.viewmodel.appupdate.AppUpdateIntent
import cz.pridador.base.utils.form.model.data.Value
import kotlinx.coroutines.flow.FlowCollector
import app.mvi.IntentEvent
import app.news.state.NewsSuccessResult
import app.flow27.VoucherParams

// Each kind applies one filtering or mapping step to the upstream value before passing it on.
class FlowMapper<T, R>(
    private val collector: FlowCollector<T>,
    private val kind: Int
) : FlowCollector<R> {

    /**
     * Each upstream value produces either zero or one downstream emission. The call suspends until
     * collector.emit returns, so the downstream collector's pace carries through to the upstream
     * producer.
     */
    override suspend fun emit(value: R) {
        // Kinds 0 to 28 have their own branches. Any other kind value, including a negative one,
        // goes to the else branch, which filters for retry clicks.
        when (kind) {
            0 -> {
                // This cast checks only the IntentEvent class, because type arguments are erased;
                // the `is` check that follows is the real filter. The whole event is emitted
                // rather than just the intent, so downstream keeps both the state and the intent.
                val productDetailEvent = value as IntentEvent<*, OrderProductDetailIntent>
                if (productDetailEvent.intent is OrderProductDetailIntent.OnViewInitialized) {
                    collector.emit(value as T)
                }
            }
            1 -> {
                val productDetailEvent = value as IntentEvent<*, OrderProductDetailIntent>
                if (productDetailEvent.intent is OrderProductDetailIntent.OnToolbarArrowClicked) {
                    collector.emit(value as T)
                }
            }
            2 -> {
                val productDetailEvent = value as IntentEvent<*, OrderProductDetailIntent>
                if (productDetailEvent.intent is OrderProductDetailIntent.OnActionClicked) {
                    collector.emit(value as T)
                }
            }
            3 -> {
                val productDetailEvent = value as IntentEvent<*, OrderProductDetailIntent>
                if (productDetailEvent.intent is OrderProductDetailIntent.OnRatingClicked) {
                    collector.emit(value as T)
                }
            }
            4 -> {
                val productDetailEvent = value as IntentEvent<*, OrderProductDetailIntent>
                if (productDetailEvent.intent is OrderProductDetailIntent.OnIncreaseProductAmountClicked) {
                    collector.emit(value as T)
                }
            }
            5 -> {
                val productDetailEvent = value as IntentEvent<*, OrderProductDetailIntent>
                if (productDetailEvent.intent is OrderProductDetailIntent.OnDecreaseProductAmountClicked) {
                    collector.emit(value as T)
                }
            }
            6 -> {
                val productDetailEvent = value as IntentEvent<*, OrderProductDetailIntent>
                // The cast to OnViewInitialized is checked and throws ClassCastException for any
                // other intent. This kind therefore expects input that has already passed kind 0.
                val viewInitializedIntent =
                    productDetailEvent.intent as OrderProductDetailIntent.OnViewInitialized
                collector.emit(viewInitializedIntent.productForm as T)
            }
            7 -> {
                val productDetailEvent = value as IntentEvent<*, OrderProductDetailIntent>
                val viewInitializedIntent =
                    productDetailEvent.intent as OrderProductDetailIntent.OnViewInitialized
                collector.emit(viewInitializedIntent.productForm as T)
            }
            8 -> {
                val productDetailEvent = value as IntentEvent<*, OrderProductDetailIntent>
                // This cast throws for intents other than OnActionClicked, so the input should
                // come through kind 2 first.
                val actionIntent = productDetailEvent.intent as OrderProductDetailIntent.OnActionClicked
                collector.emit(actionIntent.action as T)
            }
            // Passes the product's current amountInCart, not a new amount, tagged with
            // IncreaseAmount. For example, with 3 in the cart the request carries 3.
            9 -> {
                val productDetailEvent = value as IntentEvent<*, OrderProductDetailIntent>
                // The input is expected to have passed kind 4; any other intent makes this cast
                // throw.
                val increaseIntent =
                    productDetailEvent.intent as OrderProductDetailIntent.OnIncreaseProductAmountClicked
                collector.emit(
                    AmountChange(
                        increaseIntent.product.amountInCart,
                        IncreaseAmount
                    ) as T
                )
            }
            // Mirrors kind 9 with DecreaseAmount; the amount is still the amount before the
            // change.
            10 -> {
                val productDetailEvent = value as IntentEvent<*, OrderProductDetailIntent>
                // The input is expected to have passed kind 5; any other intent makes this cast
                // throw.
                val decreaseIntent =
                    productDetailEvent.intent as OrderProductDetailIntent.OnDecreaseProductAmountClicked
                collector.emit(
                    AmountChange(
                        decreaseIntent.product.amountInCart,
                        DecreaseAmount
                    ) as T
                )
            }
            11 -> {
                val productDetailEvent = value as IntentEvent<*, OrderProductDetailIntent>
                // For any intent other than OnPriceExplanationClicked, this cast throws instead of
                // dropping the value.
                val priceIntent =
                    productDetailEvent.intent as OrderProductDetailIntent.OnPriceExplanationClicked
                collector.emit(priceIntent.action as T)
            }

            // Kinds 12 to 15 are the same kind of filter as kinds 0 to 5, but they apply to
            // AppUpdateIntent events.
            12 -> {
                val appUpdateEvent = value as IntentEvent<*, AppUpdateIntent>
                if (appUpdateEvent.intent is AppUpdateIntent.OnViewInitialized) {
                    collector.emit(value as T)
                }
            }
            13 -> {
                val appUpdateEvent = value as IntentEvent<*, AppUpdateIntent>
                if (appUpdateEvent.intent is AppUpdateIntent.OnUpdateClicked) {
                    collector.emit(value as T)
                }
            }
            14 -> {
                val appUpdateEvent = value as IntentEvent<*, AppUpdateIntent>
                if (appUpdateEvent.intent is AppUpdateIntent.OnSkipClicked) {
                    collector.emit(value as T)
                }
            }
            15 -> {
                val appUpdateEvent = value as IntentEvent<*, AppUpdateIntent>
                if (appUpdateEvent.intent is AppUpdateIntent.OnBackPressed) {
                    collector.emit(value as T)
                }
            }
            16 -> {
                val appUpdateEvent = value as IntentEvent<*, AppUpdateIntent>
                // This kind expects input already filtered by kind 12; otherwise the cast throws.
                val viewInitializedIntent =
                    appUpdateEvent.intent as AppUpdateIntent.OnViewInitialized
                collector.emit(viewInitializedIntent.params as T)
            }
            17 -> {
                // This kind reads the event's state rather than its intent and emits the flag for
                // every event, whatever the intent. For example, three events whose state has
                // skipVisible set to true emit true three times.
                val appUpdateEvent = value as IntentEvent<AppUpdateViewState, *>
                collector.emit(appUpdateEvent.state.data.skipVisible as T)
            }

            18 -> {
                // This kind works on AdditionalAction values directly, not on events. Any other
                // subtype is dropped silently rather than causing an exception.
                if (value is AdditionalAction.AddProductAndVoucher) {
                    collector.emit(value as T)
                }
            }

            19 -> {
                // Kinds 19 to 21 all forward only OnViewInitialized events unchanged.
                val additionalActionEvent = value as IntentEvent<*, AdditionalActionIntent>
                if (additionalActionEvent.intent is AdditionalActionIntent.OnViewInitialized) {
                    collector.emit(value as T)
                }
            }
            20 -> {
                val additionalActionEvent = value as IntentEvent<*, AdditionalActionIntent>
                if (additionalActionEvent.intent is AdditionalActionIntent.OnViewInitialized) {
                    collector.emit(value as T)
                }
            }
            21 -> {
                val additionalActionEvent = value as IntentEvent<*, AdditionalActionIntent>
                if (additionalActionEvent.intent is AdditionalActionIntent.OnViewInitialized) {
                    collector.emit(value as T)
                }
            }
            22 -> {
                val additionalActionEvent = value as IntentEvent<*, AdditionalActionIntent>
                // The cast throws for any other intent, so the input should first pass one of
                // kinds 19 to 21.
                val viewInitializedIntent =
                    additionalActionEvent.intent as AdditionalActionIntent.OnViewInitialized
                collector.emit(viewInitializedIntent.additionalAction as T)
            }
            23 -> {
                val additionalActionEvent = value as IntentEvent<*, AdditionalActionIntent>
                val viewInitializedIntent =
                    additionalActionEvent.intent as AdditionalActionIntent.OnViewInitialized
                // The safe cast yields null when the action is not AddVoucher, and the code itself
                // may also be null. In either case nothing is emitted, so an AddProduct action
                // produces no output here.
                val voucherCode = (viewInitializedIntent.additionalAction as? AdditionalAction.AddVoucher)?.code
                if (voucherCode != null) collector.emit(voucherCode as T)
            }
            24 -> {
                val additionalActionEvent = value as IntentEvent<*, AdditionalActionIntent>
                val viewInitializedIntent =
                    additionalActionEvent.intent as AdditionalActionIntent.OnViewInitialized
                // A null productCode, or any action other than AddProduct, emits nothing. A
                // present code is wrapped in an AddProductRequest; only productCode is passed to
                // it.
                val productCode = (viewInitializedIntent.additionalAction as? AdditionalAction.AddProduct)?.productCode
                if (productCode != null) {
                    collector.emit(AddProductRequest(productCode = productCode) as T)
                }
            }
            25 -> {
                // This is a hard cast with no check, so it expects the values that kind 18 lets
                // through. Both codes are copied into a single VoucherParams.
                val additionalAction = value as AdditionalAction.AddProductAndVoucher
                collector.emit(
                    VoucherParams(
                        voucherCode = additionalAction.voucherCode,
                        product = AddProductRequest(productCode = additionalAction.productCode)
                    ) as T
                )
            }

            26 -> {
                val userNews = value as UserNews
                // Only the BooleanValue entries are kept, in their original order, and the list is
                // empty when the form has none. The full form is still passed on as newsForm.
                val booleanValues = userNews.form.values.filterIsInstance<Value.BooleanValue>()
                val items = UserNewsItems(
                    newsForm = userNews.form,
                    checkBoxValues = booleanValues,
                    privacyPolicyAction = userNews.privacyPolicyAction
                )
                collector.emit(NewsSuccessResult(userNews = items) as T)
            }

            27 -> {
                // Both branches emit the wrapped data, so downstream receives the payload whether
                // or not the user is authorized, and that distinction is lost here. This `when` is
                // used as a statement, so a value matching neither branch emits nothing.
                when (val authorization = value as Authorization<Any>) {
                    is Authorization.Authorized<Any> -> collector.emit(authorization.data as T)
                    is Authorization.Unauthorized<Any> -> collector.emit(authorization.data as T)
                }
            }

            28 -> {
                val conditionsEvent = value as IntentEvent<*, VerifiedUserPaymentConditionsIntent>
                // This branch forwards only OnViewInitialized events unchanged for the payment
                // conditions screen.
                if (conditionsEvent.intent is VerifiedUserPaymentConditionsIntent.OnViewInitialized) {
                    collector.emit(value as T)
                }
            }
            else -> {
                // Every kind without its own branch ends up here and forwards only OnRetryClicked
                // events. A kind value outside 0 to 28 behaves the same way.
                val conditionsEvent = value as IntentEvent<*, VerifiedUserPaymentConditionsIntent>
                if (conditionsEvent.intent is VerifiedUserPaymentConditionsIntent.OnRetryClicked) {
                    collector.emit(value as T)
                }
            }
        }
    }
}
