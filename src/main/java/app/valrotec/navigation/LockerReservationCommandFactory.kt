/*
 * Builds navigation side effects for locker flows and picks its behaviour by an integer kind fixed
 * at construction. Kinds 0 and 1 reopen checkout navigation from the start action, using a scan
 * result or a restore flag taken from the deep-link params. Every other kind wraps a required scan
 * result in a LockerReservationCommand.
 */
package app.valrotec.navigation

import cz.pridador.base.api.vision.navigation.model.VisionScanResult
import cz.pridador.base.lib.order.checkout.locker.model.data.ValroTecStartContextData
import cz.pridador.base.lib.order.checkout.locker.navigation.command.LockerReservationCommand
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.navigation.command.SideEffect
import app.checkout.navigation.CheckoutNavigation
import lockerreservation.navigation.LockerReservationNavigationRouter
import address.AddressContext
import navigation.handler.CommandFactory

class LockerReservationCommandFactory : CommandFactory {

	/**
	 * Typed Any because it holds either router type; each branch casts it to the type its kind
	 * expects.
	 */
	private val router: Any
	private val kind: Int

	/**
	 * Fixes kind to 2, which selects the else branch, the only branch that never reads the router.
	 */
	constructor(router: LockerReservationNavigationRouter) {
		this.router = router
		kind = 2
	}

	constructor(router: CheckoutNavigation, kind: Int) {
		this.router = router
		this.kind = kind
	}

	/**
	 * Every kind delegates with null params, so kinds 0 and 1 open without a scan result or
	 * restore flag.
	 */
	override suspend fun createCommand(action: AppAction): SideEffect? {
		return when (kind) {
			0 -> createDeepLinkCommand(action = action, deepLinkParams = null)
			1 -> createDeepLinkCommand(action = action, deepLinkParams = null)
			else -> createDeepLinkCommand(action = action, deepLinkParams = null)
		}
	}

	override suspend fun createDeepLinkCommand(action: AppAction, deepLinkParams: AddressContext?): SideEffect? {
		when (kind) {
			0 -> {
				// A non-null params object of another AddressContext type fails this cast with
				// ClassCastException.
				val result: VisionScanResult? = deepLinkParams as VisionScanResult?
				return (router as CheckoutNavigation).openFromStartAction(
					result?.value, action = action, startFromRestore = false
				)
			}
			1 -> {
				val contextData = deepLinkParams as ValroTecStartContextData?
				return (router as CheckoutNavigation).openFromStartAction(
					null, action = action, contextData?.isFromRestore ?: false
				)
			}
			else -> {
				// Reached through createCommand's null params, this branch always throws.
				val visionScanResult = deepLinkParams as VisionScanResult? ?: throw IllegalStateException("VisionScanResult cannot by null for parcelLockersReservationStoreResult appLink")
				return LockerReservationCommand(
						navigationAction = action.form,
						result = visionScanResult
				)
			}
		}
	}

	override fun priority(): Int? = null
}
