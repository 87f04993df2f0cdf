/*
 * Turns an AppAction into a navigation SideEffect by picking one of seven branches with an integer
 * kind that is fixed when the object is built. Each public constructor pairs one router or
 * repository type with one kind and stores it as Any. createCommand then casts router back to that
 * type in the matching branch. Most branches build a command from action.form or action.href. Kind
 * 4 instead runs a suspended job and yields no command.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.coroutine3

import kotlinx.coroutines.Dispatchers
import cz.pridador.base.api.courier.tracking.navigation.model.CourierTrackingParams
import cz.pridador.base.api.delivery.personal.navigation.model.data.QuaviDexParams
import cz.pridador.base.lib.chat.navigation.command.ChatCommand
import cz.pridador.base.lib.courier.tracking.navigation.command.CourierTrackingMapCommand
import cz.pridador.base.lib.delivery.personal.navigation.command.ContactsNavCommand
import cz.pridador.base.lib.detail.misc.navigation.command.GalsaLixCommand
import cz.pridador.base.lib.location.navigation.command.MapAppCommand
import cz.pridador.base.lib.vision.model.data.VisionParams
import cz.pridador.base.lib.vision.navigation.command.VisionCommand
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.navigation.command.SideEffect
import app.action.ActionHandler
import app.cart.collect.SuspendAction
import app.runtime.noop.NoOpHandler
import orderdata.OrderRepository
import mapparams.MapAddressParams
import navigation.NavigationRouter
import app.vision2.FeatureFlagGate
import couriertracking.CourierTrackingRouter
import featureflag.FeatureFlagRepository
import pickup.strings.PickupStrings
import visionnavigation.VisionNavigationRouter
import app.marker4.Marker
import featureflag.FeatureFlagHolder
import chat.ChatRouter
import kotlinx.coroutines.withContext

/**
 * The primary constructor is private, so kind is always one of 0 to 6 and router always has the
 * type its constructor took. A ClassCastException in createCommand can only come from the extra
 * interface casts inside a branch.
 */
class ActionCommandFactory private constructor(
    private val kind: Int,
    private val router: Any,
) : ActionHandler {

    constructor(chatRouter: ChatRouter) : this(2, chatRouter)
    constructor(navigationRouter: NavigationRouter) : this(6, navigationRouter)
    constructor(courierTrackingRouter: CourierTrackingRouter) : this(3, courierTrackingRouter)
    constructor(visionNavigationRouter: VisionNavigationRouter) : this(1, visionNavigationRouter)
    constructor(orderRepository: OrderRepository) : this(4, orderRepository)
    constructor(featureFlagRepository: FeatureFlagRepository) : this(0, featureFlagRepository)
    /**
     * A Marker gives kind 5, whose branch also needs the same object to implement
     * FeatureFlagHolder.
     */
    constructor(quaviDexNavigationRouter: Marker) : this(5, quaviDexNavigationRouter)

    /**
     * Every kind, known or not, yields null.
     */
    override val requestCode: Int?
        get() = when (kind) {
            6 -> null
            3 -> null
            1 -> null
            4 -> null
            0 -> null
            5 -> null
            2 -> null
            else -> null
        }

    /**
     * Dispatch is by kind. Kind 6, from the NavigationRouter constructor, has no case of its own
     * and lands in the else branch.
     */
    override suspend fun createCommand(action: AppAction): SideEffect? = when (kind) {
        0 -> {
            GalsaLixCommand(action.form, router as FeatureFlagRepository)
        }

        1 -> {
            val visionRouter = router as VisionNavigationRouter
            val title = PickupStrings.scanQrInstructionsCopy
            // The continue action is derived from the incoming action through copy with a fixed
            // string, and it is handed to VisionParams.WithContinue.
            val continueAction = action.copy("parcelLockersReservationStoreResult")
            // The vision router must also implement FeatureFlagGate, or this cast throws
            // ClassCastException. Its flag repository is passed on to the command.
            val gate = visionRouter as FeatureFlagGate
            VisionCommand(
                params = VisionParams.WithContinue(title, true, continueAction),
                featureFlagRepository = gate.featureFlagRepository,
            )
        }

        2 -> {
            ChatCommand()
        }

        3 -> {
            val params = CourierTrackingParams(action.form)
            CourierTrackingMapCommand(params)
        }

        4 -> {
            // The job runs on Dispatchers.Default, and the caller suspends until it finishes.
            // Whatever invoke returns is discarded.
            withContext(Dispatchers.Default) {
                val block = SuspendAction(
                    this@ActionCommandFactory,
                    action,
                    null,
                    22
                )
                block.invoke()
            }
            // Kind 4 therefore produces no side effect for the caller to execute.
            null
        }

        5 -> {
            val params = QuaviDexParams(action.form)
            // Requires the Marker router to implement FeatureFlagHolder. Its featureFlags go into
            // the command together with the parameters built from the form.
            val deliveryRouter = router as FeatureFlagHolder
            ContactsNavCommand(deliveryRouter.featureFlags, params)
        }

        else -> {
            val navRouter = router as NavigationRouter
            // Map parameters come from the action's href rather than its form.
            val mapParams = MapAddressParams(action.href)
            // the router must be the map-app implementation
            (navRouter as NoOpHandler)
            MapAppCommand(mapParams)
        }
    }
}
