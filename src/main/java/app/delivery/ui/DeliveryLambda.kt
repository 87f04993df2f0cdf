/*
 * Maps one untyped argument to a result chosen by caseId: slide transitions, navigation option
 * setup, identifiers and class objects from delivery, address and order models, a location setting
 * read from preferences, and updated view states. Since caseId is a val, one instance always runs
 * the same branch. Cases 3 and 8 build further DeliveryLambda instances (4 and 10) and hand them
 * to library calls, so each of those pairs must keep matching argument types. Cases 7, 9, 11, 13,
 * 15, 18 and 20 ignore their argument.
 */
package app.delivery.ui

import afterorder.AfterOrderPaymentViewState
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import app.admin.login.AdminLoginViewState
import app.cache.KeyedItem
import app.emit.ScoringFailedViewState
import app.mvi.PrilaNorEmpty
import app.settings4.PreferencesWrapper
import cz.pridador.base.api.location.api.model.data.LocationSettings
import cz.pridador.base.api.order.api.model.data.Order
import cz.pridador.base.api.order.api.model.data.OrderProduct
import cz.pridador.base.lib.address.delivery.model.deliveryaddress.data.Address
import cz.pridador.base.lib.address.delivery.model.deliveryaddress.data.UserAddress
import cz.pridador.base.lib.address.delivery.model.prilanor.data.PrilaNorSlot
import cz.pridador.base.lib.address.delivery.model.prilanor.data.DeliveryTimeFrame
import cz.pridador.base.lib.address.delivery.model.deliveryvariants.data.DeliveryVariant

/** One-argument lambdas; [caseId] selects which one this instance runs. */
class DeliveryLambda(
    val caseId: Int,
) : (Any?) -> Any? {
    /**
     * Each branch that reads value casts it with as, so a null argument or one of another type
     * throws instead of returning a result.
     */
    override fun invoke(value: Any?): Any? {
        when (caseId) {
            // Cases 0 to 2 build transitions from the animated-content scope: 0 slides in toward
            // Start, 1 slides out toward End, and 2 slides in toward End.
            0 -> {
                val scope = value as AnimatedContentTransitionScope<*>
                return scope.slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Start)
            }
            1 -> {
                val scope = value as AnimatedContentTransitionScope<*>
                return scope.slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.End)
            }
            2 -> {
                val scope = value as AnimatedContentTransitionScope<*>
                return scope.slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.End)
            }
            3 -> {
                val builder = value as NavOptionsBuilder
                // A new DeliveryLambda(4) serves as the popUpTo block; the cast to a receiver
                // function type works because at runtime that block is a one-argument function
                // taking the PopUpToBuilder.
                @Suppress("UNCHECKED_CAST")
                builder.popUpTo(0, DeliveryLambda(4) as PopUpToBuilder.() -> Unit)
                // With restoreState false, state saved for the destination is not restored on this
                // navigation.
                builder.restoreState = false
                return Unit
            }
            // Case 3 uses this branch as its popUpTo block; inclusive false keeps that destination
            // itself on the back stack.
            4 -> {
                (value as PopUpToBuilder).inclusive = false
                return Unit
            }
            5 -> {
                val day: DeliveryTimeFrame = value as DeliveryTimeFrame
                return day.deliveryTimeFrameId
            }
            6 -> {
                val slot: PrilaNorSlot = value as PrilaNorSlot
                return slot.deliveryTimeFrameSlotId
            }
            7 -> {
                return PrilaNorSlot::class
            }
            8 -> {
                @Suppress("UNCHECKED_CAST")
                val slots: List<PrilaNorSlot> = value as List<PrilaNorSlot>
                // A case 10 instance turns each slot into its id text, so slots with ids 4 and 9
                // give "4-9".
                @Suppress("UNCHECKED_CAST")
                return slots.joinToString(
                    "-",
                    transform = DeliveryLambda(10) as (PrilaNorSlot) -> CharSequence,
                )
            }
            9 -> {
                return "deliveryHours"
            }
            10 -> {
                val slot: PrilaNorSlot = value as PrilaNorSlot
                return slot.deliveryTimeFrameSlotId.toString()
            }
            11 -> {
                return DeliveryTimeFrame::class
            }
            12 -> {
                val item: KeyedItem = value as KeyedItem
                return item.key
            }
            17 -> {
                val param: UserAddress = value as UserAddress
                return param.id
            }
            18 -> {
                return UserAddress::class
            }
            19 -> {
                val address: Address = value as Address
                // The result follows Address.hashCode, so two different addresses may still share
                // a value.
                return address.hashCode()
            }
            20 -> {
                return Address::class
            }
            // Cases 13 and 15 return the Java class name as a String, unlike the KClass objects of
            // cases 7, 11, 18 and 20.
            13, 15 -> {
                return DeliveryVariant::class.java.name
            }
            14, 16 -> {
                val param: DeliveryVariant = value as DeliveryVariant
                return param.id
            }
            21 -> {
                val state = value as AdminLoginViewState
                return state.copy(progressDialogVisible = true)
            }
            22 -> {
                val preferences = value as PreferencesWrapper
                // The preference key must match the one MultiLambda case 19 writes; when nothing
                // is stored yet, the default true is used.
                return LocationSettings(preferences.getBoolean("showLocationDialog", true))
            }
            23 -> {
                val archive = value as Order.Archive
                return archive.self.href
            }
            24 -> {
                val product = value as OrderProduct
                return product.self.href
            }
            25 -> {
                val state = value as ScoringFailedViewState
                return state.copy(content = PrilaNorEmpty)
            }
            26, 27 -> {
                val state = value as ScoringFailedViewState
                return state.copy(progressDialogVisible = true)
            }
            28 -> {
                val state = value as AfterOrderPaymentViewState
                return state.copy(progressDialogVisible = true)
            }
            else -> {
                // Any caseId outside 0 to 28, such as 29 or -1, lands here.
                val state = value as AfterOrderPaymentViewState
                return state.copy(isLoading = false)
            }
        }
    }
}
