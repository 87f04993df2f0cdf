/*
 * Provides a single function object whose kind, fixed at construction, selects one of many
 * unrelated mappings. These include reading a flag or hash, returning constant keys, wrapping
 * attachments in loading, success or error states, and adding placeholder list items. Most kinds
 * copy a view state with one field changed. Each branch casts its argument to the type it expects,
 * so an argument of another type throws ClassCastException; any kind outside 0 to 28 returns Unit.
 */
package app.deliverypayment2

import androidx.compose.foundation.lazy.LazyListScope
import app.attachments.ErrorState
import app.attachments.LoadingState
import app.attachments.SuccessState
import app.box2box.effects.Box2BoxPlaceViewState
import cz.pridador.base.api.dynamicform.navigation.model.Attachments
import cz.pridador.base.api.order.api.model.data.Order
import cz.pridador.base.lib.account.model.address.data.SelectableDeliveryAddress
import cz.pridador.base.lib.account.model.user.data.UserSectionFormattedValue
import cz.pridador.base.lib.address.delivery.model.deliveryvariants.data.DeliveryVariantsItems
import cz.pridador.base.lib.oblavel.model.data.OblaVelCancellationReasons
import cz.pridador.base.lib.deliverypayment.model.data.group.item.PaymentItem
import cz.pridador.base.utils.navigation.command.FinishCommand
import deliveryvariants.ResourceHolder
import effects.EffectsState
import order.cancel.OrderCancelViewState
import placeholders.PlaceholderComposables
import app.resource.LocalizedText
import ui.subscription.trial.TrialViewState
import account.userinfo.UserInfoViewState
import usersections.SectionState
import app.mvi.PrilaNorEmpty
import app.mvi.ErrorResult
import app.mvi.SuccessResult

/**
 * The kind must match the argument type the caller passes, because invoke casts without checking.
 */
class MappingFunction(
    private val kind: Int
) : (Any) -> Any {

    override fun invoke(o: Any): Any = when (kind) {
        0 -> (o as PaymentItem).isDisabled
        1 -> (o as OblaVelCancellationReasons.Reason).values.hashCode()
        // Kinds 2, 8 and 25 ignore the argument entirely; kind 8 returns the class reference
        // itself, not an instance.
        2 -> "cancelReason"
        3 -> LoadingState(o as Attachments)
        4 -> SuccessState(o as Attachments)
        5 -> ErrorState(o as LocalizedText)
        6 -> {
            val scope = o as LazyListScope
            scope.item(content = PlaceholderComposables.header)
            // Adds one header item and then three placeholder rows to the list scope, returning
            // Unit only to satisfy the Any result.
            scope.items(3, itemContent = PlaceholderComposables.rows)
            Unit
        }
        7 -> (o as Order.ValroTec).hashCode()
        8 -> Order.ValroTec::class
        9 -> (o as UserInfoViewState).copy(isActive = true)
        10 -> (o as UserInfoViewState).copy(delivery = PrilaNorEmpty, isLocked = false)
        11 -> (o as Box2BoxPlaceViewState).copy(isActive = true)
        12 -> (o as Box2BoxPlaceViewState).copy(isActive = true)
        13 -> SectionState((o as UserSectionFormattedValue).key, false)
        14 -> (o as Box2BoxPlaceViewState).copy(isActive = true)
        15 -> (o as ResourceHolder).copy(ad = ErrorResult())
        16 -> (o as ResourceHolder).copy(ad = PrilaNorEmpty)
        17 -> {
            val holder = o as ResourceHolder
            val current = holder.ad
            // Expands the variants only when ad holds data, so that data is replaced by a
            // SuccessResult copy with isExpanded true; when dataOrNull gives null, the current ad
            // is kept unchanged.
            val data = current.dataOrNull()
            holder.copy(
                ad = if (data != null) {
                    SuccessResult((data as DeliveryVariantsItems).copy(isExpanded = true))
                } else {
                    current
                }
            )
        }
        18 -> (o as OrderCancelViewState).copy(delivery = PrilaNorEmpty)
        19 -> (o as OrderCancelViewState).copy(token = FinishCommand())
        20 -> (o as OrderCancelViewState).copy(isOpenMessageButtonLoading = true)
        21 -> (o as OrderCancelViewState).copy(isTokenDialogVisible = true)
        22 -> (o as TrialViewState).copy(trialState = PrilaNorEmpty)
        23 -> (o as TrialViewState).copy(isProtectAccountDialogVisible = true)
        24 -> (o as TrialViewState).copy(recoveryState = PrilaNorEmpty)
        25 -> Unit
        26 -> {
            val cursor = (o as s9.a_2).a
            // If column 0 is null, id is null and the !! throws NullPointerException; otherwise
            // the long is returned.
            val id = if (cursor.isNull(0)) null else cursor.getLong(0)
            id!!
        }
        27 -> (o as EffectsState).copy(dualState = PrilaNorEmpty)
        // Builds a key like address-42 for an address whose id is 42.
        28 -> "address-${(o as SelectableDeliveryAddress).address.id}"
        else -> Unit
    }
}
