/*
 * One function object that picks, by switchId, how to apply a captured value and a boolean flag to
 * the argument it is invoked with. Six of the ten cases take an immutable view state or info
 * object and return a copy, with fields set from the captured value and flag. The other four act
 * on a lifecycle effect scope, navigation options, semantics properties or swipe anchors. The
 * secondary constructor only swaps the order of the first two parameters. Each switchId must be
 * paired with the captured and argument types its case casts to, or invoke throws
 * ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.backhandler

import app.cache.CacheConfig
import app.cache.KeyedItem
import app.cache.toKeyedItemList
import app.cart.flow.CartContentViewState
import app.checkout.intents.DeliveryPaymentViewState
import cz.pridador.base.cart.content.model.data.WarningInfo
import cz.pridador.base.lib.account.model.privacy.data.PrivacyConsentCategory
import cz.pridador.base.lib.account.model.privacy.data.PrivacyConsentsInfo
import cz.pridador.base.lib.deliverypayment.model.data.group.item.DeliveryPaymentGroupsInfoItem
import cz.pridador.base.lib.paymentcard.model.data.PaymentCardForm
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.mvi.misc.model.data.ValidationState
import androidx.compose.ui.unit.IntSize
import app.mvi.OneShotEvent
import app.mvi.SuccessResult
import androidx.compose.foundation.gestures.DraggableAnchorsConfig
import app.nav.args.RouteNavigator
import order.cancel.OrderCancelViewState
import app.payment.flow.NewPaymentCardViewState
import app.resource.LocalizedText
import app.flow24.DetailWriteReviewViewState
import app.richtext.RangeFormat
import app.richtext.SingleFormattedTextResource
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.SliderState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.setProgress
import androidx.compose.ui.semantics.stateDescription
import androidx.activity.compose.internal.BackHandlerCompat
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptionsBuilder

class StateUpdateLambda(
    val captured: Any?,
    val flag: Boolean,
    val switchId: Int,
) : (Any?) -> Any? {

    constructor(flag: Boolean, captured: Any?, switchId: Int) : this(captured, flag, switchId)

    override fun invoke(value: Any?): Any? = when (switchId) {
        0 -> {
            val callback = captured as BackHandlerCompat
            val scope = value as LifecycleStartStopEffectScope
            // The callback follows flag while the lifecycle is started, and the stop-or-dispose
            // action turns it off, so it is disabled after stop or disposal.
            callback.isBackEnabled = flag
            scope.onStopOrDispose { callback.isBackEnabled = false }
        }
        1 -> {
            // Marks delivery and payment content as loaded, writes flag into isUtilitiesLoading,
            // queues navCommand as the side effect and hides the progress dialog.
            val item = captured as DeliveryPaymentGroupsInfoItem
            val deliveryPaymentItems = item.deliveryPaymentItems
            val navCommand = item.navCommand
            (value as DeliveryPaymentViewState).copy(
                state = SuccessResult(deliveryPaymentItems),
                isUtilitiesLoading = flag,
                sideEffect = navCommand,
                progressDialogVisible = false,
            )
        }

        2 -> {
            val state = value as OrderCancelViewState
            // With flag true a reason is required, so cancel is enabled only once
            // reasonDescription is non-empty; for example, flag true with an empty description
            // disables cancel. With flag false, cancel is always enabled.
            state.copy(
                contentState = SuccessResult(captured as List<*>),
                isCancelEnabled = !flag || state.reasonDescription.isNotEmpty(),
                reasonDescriptionNeeded = flag
            )
        }

        3 -> {
            // Maps the current card form to the updated one.
            val updateCardState = captured as (Any?) -> Any?
            (value as NewPaymentCardViewState).run {
                val updatedCardState = updateCardState(cardState) as PaymentCardForm
                // Both buttons are enabled only if card number, expiry date and security code are
                // all Valid; one field in any other state disables both.
                val isFormValid = listOf(
                    updatedCardState.cardNumber.state,
                    updatedCardState.expiryDate.state,
                    updatedCardState.securityCode.state
                ).all { it is ValidationState.Valid }

                // A new OneShotEvent is emitted only when flag is set; otherwise the existing
                // focusNext value is kept.
                copy(
                    cardState = updatedCardState,
                    primaryButtonInfo = primaryButtonInfo.copy(enabled = isFormValid),
                    secondaryButtonInfo = secondaryButtonInfo.copy(enabled = isFormValid),
                    focusNext = if (flag) OneShotEvent(Unit) else focusNext
                )
            }
        }

        4 -> {
            val navigator = captured as RouteNavigator
            val builder = value as NavOptionsBuilder
            // With flag set, navigation pops up to and including the graph's start destination,
            // keeps a single top copy and restores saved state; with flag false the builder is
            // left as it was.
            if (flag) {
                builder.popUpTo(navigator.navController.graph.findStartDestination().id) {
                    inclusive = true
                }
                builder.launchSingleTop = true
                builder.restoreState = true
            }
            Unit
        }
        5 ->
            (value as DetailWriteReviewViewState).copy(
                contentState = SuccessResult(captured as Form),
                submitRatingOnly = flag
            )

        6 -> {
            val dismissState = captured as SliderState
            val we = value as SemanticsPropertyReceiver
            // Flag false marks the node disabled; the state description and progress action are
            // set from the slider's current value either way.
            if (!flag) {
                we.disabled()
            }
            we.stateDescription = SliderSemantics.formatForSemantics(dismissState.value)
            we.setProgress(action = SliderSemantics.ProgressAction(dismissState))
            Unit
        }
        7 -> {
            val size = captured as IntSize
            val anchors = value as DraggableAnchorsConfig<SwipeToDismissBoxValue>
            // the width is packed into the upper 32 bits
            val horizontalAnchors = (size.packedValue shr 32).toInt().toFloat()
            // Settled sits at 0 and StartToEnd at plus the width; EndToStart at minus the width is
            // added only when flag is true. For example, width 1080 gives anchors 0, 1080 and
            // -1080.
            with(anchors) { SwipeToDismissBoxValue.Settled at 0f }
            with(anchors) { SwipeToDismissBoxValue.StartToEnd at horizontalAnchors }
            if (flag) {
                with(anchors) { SwipeToDismissBoxValue.EndToStart at -horizontalAnchors }
            }
            Unit
        }

        8 -> {
            val text = captured as LocalizedText
            // The warning text gets an empty list of format ranges, and flag is passed as the
            // second WarningInfo argument.
            val args = arrayOf<RangeFormat>().toList()
            (value as CartContentViewState).copy(
                warningState = WarningInfo(SingleFormattedTextResource(text, args), flag),
                progressDialogVisible = false,
            )
        }

        else -> {
            val categoryId = captured as String
            val info = value as PrivacyConsentsInfo
            // Unwraps each KeyedItem to its category and sets enabled to flag on every category
            // whose id equals categoryId. All others are kept as they were, and the list is
            // rewrapped with toKeyedItemList. When no id matches, the values are unchanged.
            val categories = (info.consentCategories.items as Iterable<*>).map { (it as KeyedItem).item as CacheConfig }
            info.copy(
                consentCategories = (
                    categories.map { category ->
                        if ((category as PrivacyConsentCategory).id == categoryId) category.copy(enabled = flag) else category
                    }
                ).toKeyedItemList()
            )
        }
    }
}
