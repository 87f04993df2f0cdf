package app.navigation.state

import androidx.compose.ui.geometry.Size
import cz.pridador.base.api.cart.content.api.model.data.CartItem
import cz.pridador.base.api.user.common.api.model.AuthShared
import cz.pridador.base.api.user.common.api.model.Authorization
import cz.pridador.base.cart.content.model.data.CartContent
import cz.pridador.base.lib.oblavel.model.data.getData
import cz.pridador.base.lib.oblavel.viewmodel.OblaVelIntent
import cz.pridador.base.lib.detail.misc.viewmodel.verifieduserpayment.failed.VerifiedUserPaymentFailedIntent
import cz.pridador.base.lib.settings.viewmodel.security.SecuritySettingsIntent
import app.format.SubscriptionFormData
import app.emit4.SubscriptionViewState
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that transforms or filters each upstream value according to [caseIndex]
 * before passing it on to [delegate].
 */
class SubscriptionEffectCollector(
    private val delegate: FlowCollector<Any?>,
    private val caseIndex: Int,
) : FlowCollector<Any?> {
    /**
     * The branch is chosen by caseIndex, which is fixed when the collector is built, so one
     * instance always applies the same transform or filter to every value. Each branch casts the
     * value without a check first. A value of the wrong shape, or null, makes emit throw instead
     * of being skipped. Branches that return without calling delegate.emit drop that value.
     */
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            // The value must be a pair whose first element is a switch-click intent. Only the
            // switch's checked flag goes on, and the second element of the pair is discarded.
            0 -> {
                val intentEvent = value as Pair<*, *>
                val event = (intentEvent.first as SecuritySettingsIntent.OnSwitchClicked).switch.isChecked
                this.delegate.emit(event)
            }
            // The pair shape is kept. The second element passes through unchanged, while the cart
            // content is replaced by a copy.
            1 -> {
                val intentEvent = value as Pair<*, *>
                val cartContent = intentEvent.first as CartContent
                // Only items whose cart amount is strictly positive survive. For example, items
                // with amounts 2, 0 and 1 leave two items, and a negative amount is removed as
                // well. The other fields of the content are kept by copy.
                val content = cartContent.copy(
                    items = cartContent.items.filter { it.amountInCart.amount > 0 },
                )
                this.delegate.emit(
                    Pair(content, intentEvent.second),
                )
            }
            2 -> {
                val moveToListAction = (value as CartItem).moveToListAction
                // An item without a move-to-list action emits nothing, so downstream only sees
                // items that carry one.
                if (moveToListAction != null) {
                    this.delegate.emit(moveToListAction)
                }
            }
            3 -> {
                val authorization = value as Authorization<*>
                // Both authorization states carry shared data, so downstream receives it whether
                // or not the user is authorized.
                val authShared = when (authorization) {
                    is Authorization.Authorized -> authorization.data
                    is Authorization.Unauthorized -> authorization.data
                }
                this.delegate.emit(authShared)
            }
            4 -> {
                // Only the country field of the shared auth data is forwarded.
                val country = (value as AuthShared).country
                this.delegate.emit(country)
            }
            5 -> {
                // This turns a Compose size into a Coil size for the image request, or drops it.
                val size = value as Size
                // An unspecified size maps to the original size; a size under half a pixel in
                // either direction is dropped; infinite or NaN sides stay undefined.
                val size2 = when {
                    // Unspecified has NaN sides, which fail the >= 0.5 test below. It must be
                    // matched first, or it would fall into the drop branch instead of mapping to
                    // the original size.
                    size == Size.Unspecified -> coil.size.Size.ORIGINAL
                    // The 0.5 bound means no emitted side can round to zero pixels, since 0.5
                    // rounds to 1. For example, 100.4 x 0.6 becomes 100 x 1 pixels, while 0.3 x
                    // 200 yields null. An infinite side passes this bound but becomes Undefined.
                    size.width >= 0.5 && size.height >= 0.5 -> coil.size.Size(
                        if (size.width.isFinite()) coil.size.Dimension.Pixels(size.width.roundToInt()) else coil.size.Dimension.Undefined,
                        if (size.height.isFinite()) coil.size.Dimension.Pixels(size.height.roundToInt()) else coil.size.Dimension.Undefined,
                    )
                    else -> null
                }
                // A null result means the size was too small, and nothing is emitted for it.
                if (size2 != null) {
                    this.delegate.emit(size2)
                }
            }
            // Cases 6 through 19 are pure filters. The whole pair goes on unchanged only when its
            // first element is the named intent type. The safe cast skips other intents without
            // throwing, but the value itself must still be a pair.
            6 -> {
                val intentEvent = value as Pair<*, *>
                if ((intentEvent.first as? OblaVelIntent.OnViewInitialized) != null) {
                    this.delegate.emit(value)
                }
            }
            7 -> {
                val intentEvent = value as Pair<*, *>
                if ((intentEvent.first as? OblaVelIntent.OnCancelSubscriptionClicked) != null) {
                    this.delegate.emit(value)
                }
            }
            8 -> {
                val intentEvent = value as Pair<*, *>
                if ((intentEvent.first as? OblaVelIntent.OnInvoiceClicked) != null) {
                    this.delegate.emit(value)
                }
            }
            9 -> {
                val intentEvent = value as Pair<*, *>
                if ((intentEvent.first as? OblaVelIntent.OnLoginClicked) != null) {
                    this.delegate.emit(value)
                }
            }
            10 -> {
                val intentEvent = value as Pair<*, *>
                if ((intentEvent.first as? OblaVelIntent.OnRegisterClicked) != null) {
                    this.delegate.emit(value)
                }
            }
            11 -> {
                val intentEvent = value as Pair<*, *>
                if ((intentEvent.first as? OblaVelIntent.OnShareClicked) != null) {
                    this.delegate.emit(value)
                }
            }
            12 -> {
                val intentEvent = value as Pair<*, *>
                if ((intentEvent.first as? OblaVelIntent.OnReloadClicked) != null) {
                    this.delegate.emit(value)
                }
            }
            13 -> {
                val intentEvent = value as Pair<*, *>
                if ((intentEvent.first as? OblaVelIntent.OnRefreshInvoked) != null) {
                    this.delegate.emit(value)
                }
            }
            14 -> {
                val intentEvent = value as Pair<*, *>
                if ((intentEvent.first as? OblaVelIntent.OnToolbarArrowClicked) != null) {
                    this.delegate.emit(value)
                }
            }
            15 -> {
                val intentEvent = value as Pair<*, *>
                if ((intentEvent.first as? OblaVelIntent.OnNavigationClicked) != null) {
                    this.delegate.emit(value)
                }
            }
            16 -> {
                val intentEvent = value as Pair<*, *>
                if ((intentEvent.first as? OblaVelIntent.OnBuySubscriptionClicked) != null) {
                    this.delegate.emit(value)
                }
            }
            17 -> {
                val intentEvent = value as Pair<*, *>
                if ((intentEvent.first as? OblaVelIntent.OnUpdateSubscriptionClicked) != null) {
                    this.delegate.emit(value)
                }
            }
            18 -> {
                val intentEvent = value as Pair<*, *>
                if ((intentEvent.first as? OblaVelIntent.OnLoadNextTransactionsClicked) != null) {
                    this.delegate.emit(value)
                }
            }
            19 -> {
                val intentEvent = value as Pair<*, *>
                if ((intentEvent.first as? OblaVelIntent.OnPremiumPageClicked) != null) {
                    this.delegate.emit(value)
                }
            }
            // Cases 20 through 27 pull one field out of a specific intent. Their hard cast throws
            // if the first element is any other intent. They therefore fit only values already
            // narrowed to that type, such as the output of the matching filter case, for example
            // case 15 feeding case 20.
            20 -> {
                val intentEvent = value as Pair<*, *>
                val event = (intentEvent.first as OblaVelIntent.OnNavigationClicked).navigationReference
                this.delegate.emit(event)
            }
            21 -> {
                val intentEvent = value as Pair<*, *>
                val event = (intentEvent.first as OblaVelIntent.OnBuySubscriptionClicked).action
                this.delegate.emit(event)
            }
            22 -> {
                val intentEvent = value as Pair<*, *>
                val event = (intentEvent.first as OblaVelIntent.OnPremiumPageClicked).action
                this.delegate.emit(event)
            }
            23 -> {
                val intentEvent = value as Pair<*, *>
                val event = (intentEvent.first as OblaVelIntent.OnCancelSubscriptionClicked).action
                this.delegate.emit(event)
            }
            24 -> {
                val intentEvent = value as Pair<*, *>
                val event = (intentEvent.first as OblaVelIntent.OnInvoiceClicked).action
                this.delegate.emit(event)
            }
            25 -> {
                val intentEvent = value as Pair<*, *>
                // Login and register intents both expose redirect parameters, so cases 25 and 26
                // differ only in the intent type they expect.
                val event = (intentEvent.first as OblaVelIntent.OnLoginClicked).redirectParams
                this.delegate.emit(event)
            }
            26 -> {
                val intentEvent = value as Pair<*, *>
                val event = (intentEvent.first as OblaVelIntent.OnRegisterClicked).redirectParams
                this.delegate.emit(event)
            }
            27 -> {
                val intentEvent = value as Pair<*, *>
                val event = (intentEvent.first as OblaVelIntent.OnShareClicked).share
                this.delegate.emit(event)
            }
            // This is the only branch that reads both halves of the pair. The form comes from the
            // intent's action, and the overview comes from the view state.
            28 -> {
                val intentEvent = value as Pair<*, *>
                val event = intentEvent.first as OblaVelIntent.OnUpdateSubscriptionClicked
                val intentEvent2 = intentEvent.second
                // If the overview holds no data, or any nested field along the chain is null,
                // formData is null and nothing is emitted.
                val formData = (intentEvent2 as SubscriptionViewState).overview.getData()
                    ?.oblaVel
                    ?.oblaVelOverview
                    ?.let { SubscriptionFormData(event.action.form, it) }
                if (formData != null) {
                    this.delegate.emit(formData)
                }
            }
            else -> {
                // Any index not listed above, including negative ones or those above 28, lands
                // here. The pair is forwarded only when it carries the payment-failed screen's
                // view-initialized intent.
                val intentEvent = value as Pair<*, *>
                if ((intentEvent.first as? VerifiedUserPaymentFailedIntent.OnViewInitialized) != null) {
                    this.delegate.emit(value)
                }
            }
        }
    }
}
