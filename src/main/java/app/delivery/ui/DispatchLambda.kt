/*
 * Packs many small UI callbacks into one zero-argument function: the constructor stores a receiver
 * in target, an argument in intent and a case number in invokeType, and invoke casts both objects
 * to the types that case expects and runs it. Cases 0 to 3 and 5 to 19 call a view model, a
 * lambda, a state holder or a dialog and then return Unit. Case 4 and every case from 20 on return
 * whatever the called method returns. A target or intent of the wrong type throws
 * ClassCastException only when invoke runs, not when the object is built.
 */
package app.delivery.ui

import navigation.reference.ActionNavReference
import app.debug.FeatureFlagKeyValidator
import app.featureflag.FeatureFlagHolder
import app.mvi.BaseState
import app.mvi.ErrorState
import app.ui.compose2.ComposeDialog
import app.ui.compose2.LabelCardItem
import app.ui.compose3.SingleEventIntentMapper
import app.richtext.TextFormat
import cz.pridador.base.android.order.ui.destination.AnonymousOrderGetHashEntry
import cz.pridador.base.android.order.ui.destination.CommodityManualsEntry
import cz.pridador.base.android.order.ui.destination.OrderAddProductEntry
import cz.pridador.base.android.order.ui.destination.OrderCancelEntry
import cz.pridador.base.android.order.ui.destination.OrderDropshipmentCancelEntry
import cz.pridador.base.android.order.ui.destination.OrderHelpdeskEntry
import cz.pridador.base.android.order.ui.destination.OrderProductDetailEntry
import cz.pridador.base.android.order.ui.destination.OrderProductManualsEntry
import cz.pridador.base.android.order.ui.destination.ScoringFailedEntry
import cz.pridador.base.android.order.ui.destination.SplitOrderEntry
import cz.pridador.base.api.debug.api.model.FeatureFlagKey
import cz.pridador.base.api.order.navigation.model.ScoringFailedArgs
import cz.pridador.base.api.paymentcard.common.api.model.data.CostEstimateInfoTexts
import cz.pridador.base.lib.account.navigation.command.PersonalDataCommand
import cz.pridador.base.lib.address.delivery.model.deliverytime.data.Day
import cz.pridador.base.lib.address.delivery.model.deliveryvariants.data.DeliveryVariant
import cz.pridador.base.lib.address.delivery.viewmodel.deliverytime.DeliveryTimeIntent
import cz.pridador.base.lib.address.delivery.viewmodel.deliverytime.DeliveryTimeViewModel
import cz.pridador.base.lib.buyback.model.specification.data.BuybackSpecifications
import cz.pridador.base.lib.comparison.viewmodel.comparisonadd.ComparisonAddIntent
import cz.pridador.base.lib.comparison.viewmodel.comparisonadd.ComparisonAddViewModel
import cz.pridador.base.lib.deliverypayment.model.data.calmevan.CalmeVanOption
import cz.pridador.base.lib.deliverypayment.model.data.calmevan.CalmeVanPromo
import cz.pridador.base.lib.deliverypayment.model.data.group.item.DeliveryGroupItem
import cz.pridador.base.lib.deliverypayment.model.data.group.item.PaymentItem
import cz.pridador.base.lib.deliverypayment.model.data.group.item.SpecialPrice
import cz.pridador.base.lib.deliverypayment.model.data.utility.OrderComplementaryUtility
import cz.pridador.base.lib.order.checkout.confirm.model.data.CheckoutConfirmContent
import cz.pridador.base.lib.order.checkout.confirm.viewmodel.OrderCheckoutConfirmIntent
import cz.pridador.base.lib.order.checkout.confirm.viewmodel.OrderCheckoutConfirmViewModel
import cz.pridador.base.lib.order.model.data.order.action.AnonymousOrderHashData
import cz.pridador.base.lib.order.viewmodel.gethash.AnonymousOrderGetHashViewModel
import cz.pridador.base.lib.order.viewmodel.commoditymanuals.CommodityManualsViewModel
import cz.pridador.base.lib.order.viewmodel.addproduct.OrderAddProductViewModel
import cz.pridador.base.lib.order.viewmodel.cancel.OrderCancelViewModel
import cz.pridador.base.lib.order.viewmodel.dropshipmentCancel.OrderDropshipmentCancelViewModel
import cz.pridador.base.lib.order.viewmodel.question.OrderQuestionViewModel
import cz.pridador.base.lib.order.viewmodel.purchasedgoods.detail.OrderProductDetailViewModel
import cz.pridador.base.lib.order.viewmodel.purchasedgoods.manuals.ManualsViewModel
import cz.pridador.base.lib.order.viewmodel.scoring.ScoringFailedViewModel
import cz.pridador.base.lib.order.viewmodel.split.SplitOrderViewModel
import cz.pridador.base.lib.payment.viewmodel.afterorder.AfterOrderPaymentViewModel
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.form.model.data.Form

/**
 * Shared callback that runs one of several UI actions, selected by [invokeType].
 */
class DispatchLambda(val target: Any?, val invokeType: Int, val intent: Any?) : Function0<Any?> {
    override fun invoke(): Any? {
        when (invokeType) {
            // Case 0 sends the clicked Day, held in intent, to the delivery-time view model as an
            // OnDayClicked intent.
            0 -> (target as DeliveryTimeViewModel).dispatch(
                DeliveryTimeIntent.OnDayClicked(intent as Day)
            )

            // Case 1 toggles selection: the callback gets the variant with the negation of its
            // current isSelected, so a selected variant is passed with false and an unselected one
            // with true.
            1 -> (target as (DeliveryVariant, Boolean) -> Unit).invoke(
                intent as DeliveryVariant,
                !intent.isSelected
            )

            // Case 2 runs the plain callback in target first and only then sends the navigation
            // click to the comparison view model, which here sits in intent rather than target.
            2 -> (target as () -> Unit)().also {
                (intent as ComparisonAddViewModel).dispatch(ComparisonAddIntent.OnComparisonNavigationClicked)
            }
            // Case 3 wraps the confirm content's checkout action in a new ActionNavReference and
            // hands it to the navigation callback.
            3 -> (target as (destination: ActionNavReference?) -> Unit).invoke(
                ActionNavReference((intent as CheckoutConfirmContent).checkoutAction)
            )

            // Case 4 needs a flag repository that also implements FeatureFlagKeyValidator, or the
            // cast throws. It checks NEW_BILLING_INFO and ignores the result, then passes a new
            // PersonalDataCommand to responseHandler and returns what that call returns.
            4 -> return (target as AfterOrderPaymentViewModel).run {
                ((intent as FeatureFlagHolder).featureFlagRepository as FeatureFlagKeyValidator)
                    .validateKey(FeatureFlagKey.NEW_BILLING_INFO)
                responseHandler.invoke(PersonalDataCommand())
            }
            // Case 5 runs the optional callback only when the state is an ErrorState; a null
            // intent or any other state does nothing.
            5 -> (target as BaseState).run {
                if (this is ErrorState) {
                    (intent as (() -> Unit)?)?.invoke()
                }
            }
            // Case 6 calls the optional extra callback in target first, if it is present, and then
            // the card item's own onClick, so one click fires both in that order.
            6 -> (intent as LabelCardItem).also {
                (target as (() -> Unit)?)?.invoke()
            }.onClick.invoke()
            // Case 7 turns the Compose layout direction into an integer by its ordinal, so Ltr
            // (ordinal 0) becomes 0 and Rtl (ordinal 1) becomes 1; any other ordinal throws
            // NoWhenBranchMatchedException.
            7 -> (target as ComposeDialog).dialogLayout.setLayoutDirection(
                when ((intent as androidx.compose.ui.unit.LayoutDirection).ordinal) {
                    0 -> 0
                    1 -> 1
                    else -> throw NoWhenBranchMatchedException()
                }
            )

            // Case 8 passes the next-step action to the handler only when onNextStepActionClick is
            // non-null; otherwise nothing happens.
            8 -> (target as BuybackSpecifications).onNextStepActionClick?.let { action ->
                (intent as (AppAction) -> Unit).invoke(action)
            }
            // Case 9 writes target, which may be null, into the Compose mutable state held in
            // intent, so composables reading that state recompose.
            9 -> (intent as androidx.compose.runtime.MutableState<TextFormat?>).run { value = target as TextFormat? }
            // Cases 10 to 13, 16 and 17 pass intent unchanged to the event mapper in target; they
            // differ only in the item type the cast checks.
            10 -> (target as SingleEventIntentMapper<DeliveryGroupItem>).invoke(
                intent as DeliveryGroupItem
            )
            11 -> (target as SingleEventIntentMapper<OrderComplementaryUtility>)
                .invoke(intent as OrderComplementaryUtility)
            12 -> (target as SingleEventIntentMapper<PaymentItem>)
                .invoke(intent as PaymentItem)
            13 -> (target as SingleEventIntentMapper<CalmeVanOption>).invoke(
                intent as CalmeVanOption
            )
            // Case 14 passes the promo's tooltipTextOriginal string rather than the promo itself.
            14 -> (target as SingleEventIntentMapper<String>).invoke(
                (intent as CalmeVanPromo).tooltipTextOriginal
            )
            // Case 15 swaps the roles: target holds the optional item and intent holds the mapper,
            // and a null item skips the call.
            15 -> (target as CostEstimateInfoTexts?)?.let { item ->
                (intent as SingleEventIntentMapper<CostEstimateInfoTexts>).invoke(item)
            }
            16 -> (target as SingleEventIntentMapper<PaymentItem>).invoke(
                intent as PaymentItem
            )
            17 -> (target as SingleEventIntentMapper<SpecialPrice>).invoke(
                intent as SpecialPrice
            )
            // Case 18 passes only the payment item's id, whereas case 16 passes the whole item.
            18 -> (target as SingleEventIntentMapper<String>).invoke(
                (intent as PaymentItem).id
            )
            // Case 19 dispatches OnViewInitialized with the optional form directly. Cases 20 to 28
            // and the fallback instead hand the same kind of initialization to static helpers on
            // the destination entries and return their results.
            19 -> (target as OrderCheckoutConfirmViewModel).dispatch(
                OrderCheckoutConfirmIntent.OnViewInitialized(intent as Form<AppAction?>?)
            )
            20 -> return AnonymousOrderGetHashEntry.dispatchAnonymousOrderGetHashInitialized(
                target as AnonymousOrderGetHashViewModel, intent as AnonymousOrderHashData?
            )
            21 -> return CommodityManualsEntry.dispatchCommodityManualsInitialized(
                target as CommodityManualsViewModel, intent as AppAction?
            )
            22 -> return OrderAddProductEntry.dispatchOrderAddProductInitialized(
                target as OrderAddProductViewModel, intent as Form<AppAction?>?
            )
            23 -> return OrderCancelEntry.dispatchOrderCancelInitialized(
                target as OrderCancelViewModel, intent as Form<AppAction?>?
            )
            24 -> return OrderDropshipmentCancelEntry.sendViewInitialized(
                target as OrderDropshipmentCancelViewModel, intent as Form<AppAction?>?
            )
            25 -> return OrderHelpdeskEntry.sendViewInitialized(
                target as OrderQuestionViewModel, intent as Form<AppAction?>?
            )
            26 -> return OrderProductDetailEntry.sendViewInitialized(
                target as OrderProductDetailViewModel, intent as Form<AppAction?>?
            )
            27 -> return OrderProductManualsEntry.sendViewInitialized(
                target as ManualsViewModel, intent as Form<AppAction?>?
            )
            // Case 28 takes scoring arguments instead of a form. Every number above 28, and any
            // negative number, falls to the split-order branch below.
            28 -> return ScoringFailedEntry.dispatchViewInitialized(
                target as ScoringFailedViewModel, intent as ScoringFailedArgs?
            )
            else -> return SplitOrderEntry.dispatchViewInitialized(
                target as SplitOrderViewModel, intent as Form<AppAction?>?
            )
        }
        // Only the branches that do not return reach this line, so they yield Unit whatever the
        // called method produced.
        return Unit
    }
}
