/*
 * A single FlowCollector that acts as one of many filter or map steps, picked by the integer given
 * at construction, and passes its results to another collector. Each emit casts the incoming value
 * to the type its branch expects, then forwards it unchanged, forwards a value derived from it, or
 * drops it. Many branches expect a Pair whose first element is a router proxy or announcement
 * intent; others handle consent categories, authorization, side effects, cart content and
 * booleans. A kind outside 0 to 28 falls to the cart amount check. A value of the wrong type makes
 * the cast throw.
 */
package app.flow9

import cz.pridador.base.api.cart.content.api.model.data.CartContentItems
import cz.pridador.base.api.catalog.api.model.data.AmountInCart
import cz.pridador.base.api.user.common.api.model.Authorization
import cz.pridador.base.lib.account.model.privacy.data.PrivacyConsentsCategories
import cz.pridador.base.lib.event.notice.announcement.viewmodel.AnnouncementIntent
import cz.pridador.base.lib.setup.viewmodel.routerproxy.RouterProxyIntent
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.repository.model.data.ResourceState
import cz.pridador.base.utils.repository.model.data.getData
import app.cart2.CachedContent
import model.ToolbarAccountMenuState
import j70.ConsentStatus
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import app.catalog.localtitle.LocalTitleViewState

// Filtering and mapping collector; `kind` selects which operator is applied
// to each value before it is passed downstream.
class SwitchingFlowCollector(
    private val downstream: FlowCollector<Any?>,
    private val kind: Int
) : FlowCollector<Any?> {
    /**
     * The casts to ResourceState, List<Pair> and similar generic types cannot be checked at
     * runtime, so a wrong type argument fails only later, where an element is used.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // kind never changes after construction, so every value an instance receives goes through
        // the same branch.
        when (kind) {
            // -- Intent filters (router proxy) --
            0 -> {
                // Kinds 0 to 2 test only the pair's first element and forward the whole pair, with
                // its second element untouched.
                if ((value as Pair<*, *>).first is RouterProxyIntent.OnNewInputs) {
                    downstream.emit(value)
                }
            }
            1 -> {
                if ((value as Pair<*, *>).first is RouterProxyIntent.OnViewInitialized) {
                    downstream.emit(value)
                }
            }
            2 -> {
                if ((value as Pair<*, *>).first is RouterProxyIntent.OnBottomBarItemSelected) {
                    downstream.emit(value)
                }
            }
            // -- Intent mappers (router proxy) --
            3 -> {
                val intentEvent = value as Pair<*, *>
                // This cast throws unless the first element is already OnNewInputs, so kind 3
                // depends on kind 0 or an equal filter running before it.
                val intent = intentEvent.first as RouterProxyIntent.OnNewInputs
                downstream.emit(intent.inputs)
            }
            // -- Consent mapper --
            4 -> {
                val categories = value as PrivacyConsentsCategories
                val consentStatus = when {
                    // all is checked before any, so an empty category list counts as FULL_CONSENT.
                    categories.consentCategories.all { it.enabled } -> ConsentStatus.FULL_CONSENT
                    // With one enabled, toggleable category and one disabled category, the result
                    // is PARTLY_CONSENT. If every enabled category has canToggle false and some
                    // category is disabled, the result is NO_CONSENT.
                    categories.consentCategories.any { it.enabled && it.canToggle } -> ConsentStatus.PARTLY_CONSENT
                    else -> ConsentStatus.NO_CONSENT
                }
                // The status's value is emitted as a single-entry map under the key
                // "cookie_consent".
                downstream.emit(mapOf("cookie_consent" to consentStatus.value))
            }
            5 -> {
                // Authorized and Unauthorized both forward their data, so downstream cannot tell
                // which of the two it received.
                when (val auth = value as Authorization<*>) {
                    is Authorization.Authorized -> downstream.emit(auth.data)
                    is Authorization.Unauthorized -> downstream.emit(auth.data)
                }
            }
            // -- SideEffect filter --
            6 -> {
                // Side effects whose canExecute is false are dropped.
                if ((value as SideEffect).canExecute) {
                    downstream.emit(value)
                }
            }
            // -- Extract mapper --
            7 -> {
                val sideEffect = (value as ToolbarAccountMenuState).sideEffect
                downstream.emit(sideEffect)
            }
            // -- Index range filter --
            8 -> {
                val pair = value as Pair<*, *>
                // Casting to Number accepts Int, Long and other numeric types, and toInt truncates
                // them.
                val idx = (pair.first as Number).toInt()
                val size = (pair.second as Number).toInt()
                // The lower end is inclusive and the upper end exclusive; with size 3,
                // indices 0 through 2 are emitted.
                if (idx >= 0 && idx < size) {
                    downstream.emit(value)
                }
            }
            9 -> {
                // The incoming value is ignored, so every upstream emission becomes a
                // SharingCommand.START.
                downstream.emit(SharingCommand.START)
            }
            10 -> {
                val localTitleViewState = value as LocalTitleViewState
                // Only a non-null result of consume() is forwarded; a null result emits nothing.
                localTitleViewState.resetScroll.consume()?.let { downstream.emit(it) }
            }
            // -- Intent filters (announcement) --
            11 -> {
                // Kinds 11 to 16 filter on the announcement intent's subtype in the same way as
                // kinds 0 to 2, keeping the whole pair.
                if ((value as Pair<*, *>).first is AnnouncementIntent.OnViewInitialized) {
                    downstream.emit(value)
                }
            }
            12 -> {
                if ((value as Pair<*, *>).first is AnnouncementIntent.OnRefresh) {
                    downstream.emit(value)
                }
            }
            13 -> {
                if ((value as Pair<*, *>).first is AnnouncementIntent.OnDismissClicked) {
                    downstream.emit(value)
                }
            }
            14 -> {
                if ((value as Pair<*, *>).first is AnnouncementIntent.OnNavigationClicked) {
                    downstream.emit(value)
                }
            }
            15 -> {
                if ((value as Pair<*, *>).first is AnnouncementIntent.OnUrlClicked) {
                    downstream.emit(value)
                }
            }
            16 -> {
                if ((value as Pair<*, *>).first is AnnouncementIntent.OnAppActionClicked) {
                    downstream.emit(value)
                }
            }
            // -- Intent mappers (announcement) --
            17 -> {
                val intentEvent = value as Pair<*, *>
                // Kinds 17 to 20 expect the matching filter (13 to 16) to have run first, or the
                // cast throws.
                val intent = intentEvent.first as AnnouncementIntent.OnDismissClicked
                downstream.emit(intent.announcementMessages)
            }
            18 -> {
                val intentEvent = value as Pair<*, *>
                val intent = intentEvent.first as AnnouncementIntent.OnNavigationClicked
                downstream.emit(intent.navigationReference)
            }
            19 -> {
                val intentEvent = value as Pair<*, *>
                val intent = intentEvent.first as AnnouncementIntent.OnUrlClicked
                downstream.emit(intent.url)
            }
            20 -> {
                val intentEvent = value as Pair<*, *>
                val intent = intentEvent.first as AnnouncementIntent.OnAppActionClicked
                downstream.emit(intent.action)
            }
            // -- Cart mappers --
            21 -> {
                val resourceState = value as ResourceState<CachedContent>
                // The cart state is paired with true. Kind 27 emits the same shape for a bare
                // CachedContent wrapped in Success.
                downstream.emit(Pair(resourceState, true))
            }
            22 -> {
                val cartContentItems = value as CartContentItems
                val cartItems = cartContentItems.items
                // One AmountInCart is produced per cart item, in item order. An empty cart emits
                // an empty list.
                val amounts = cartItems.map { it.amountInCart }
                downstream.emit(amounts)
            }
            23 -> {
                // Only the first element of each pair is kept, cast to AmountInCart.
                downstream.emit((value as List<Pair<*, *>>).map { it.first as AmountInCart })
            }
            24 -> {
                val resourceState = value as ResourceState<Unit>
                // When getData() returns null, nothing is emitted.
                resourceState.getData()?.let { downstream.emit(it) }
            }
            // -- Boolean filters --
            25 -> {
                val isConsumed = value as Boolean
                // Kinds 25 and 26 are complementary: 25 forwards only false and 26 only true.
                if (!isConsumed) downstream.emit(value)
            }
            26 -> {
                val isConsumed = value as Boolean
                if (isConsumed) downstream.emit(value)
            }
            27 -> {
                downstream.emit(Pair(ResourceState.Success(value as CachedContent), true))
            }
            // -- Utility mapper --
            28 -> {
                // Emits true for a non-empty list and false for an empty one.
                downstream.emit(!(value as List<*>).isEmpty())
            }
            else -> {
                // Emits whether any cart item or one of its services has an unverified amount.
                val pair = value as Pair<*, *>?
                val data = pair?.second as CachedContent?
                val cartItems = data?.content?.items
                // A null pair, a null second element or null items all give false. any stops at
                // the first item with a mismatch.
                val anyDiff = cartItems != null && cartItems.any { cartItem ->
                    // Check root-level amount mismatch
                    if (cartItem.amountInCart.amount != cartItem.amountInCart.verifiedAmount) {
                        // This label returns from the lambda for this item only, reporting a
                        // mismatch without checking its services.
                        return@any true
                    }
                    // Check service-level amount mismatches
                    cartItem.additionalServices.allServices.any { serviceWrapper ->
                        serviceWrapper.services.any { service ->
                            service.amountInCart.amount != service.amountInCart.verifiedAmount
                        }
                    }
                }
                // For example, an item with amount 2 and verifiedAmount 2 that has a service with
                // amount 1 and verifiedAmount 0 emits true.
                downstream.emit(anyDiff)
            }
        }
    }
}
