package cz.pridador.base.api.user.web.api.model.data

import cz.pridador.base.utils.action.model.data.AppAction

/**
 * Navigation targets for user-related screens; each getter yields the AppAction to perform when
 * that destination is opened.
 */
interface UserNavigation {

	val login: AppAction?

	val register: AppAction?

	val whisperer: AppAction

	/**
	 * Separate from whisperer so the empty-query case can lead to its own action.
	 */
	val whispererEmpty: AppAction

	val userInfo: AppAction

	val favorites: AppAction

	val audioBooks: AppAction?

	val watchDogs: AppAction

	val privacySettings: AppAction

	val games: AppAction?

	val comparison: AppAction

	val catalog: AppAction

	/**
	 * Kept apart from login, which lets a caller pick the silent path without going through the
	 * regular login action.
	 */
	val silentLogin: AppAction?

	val chatNavigation: AppAction

	val cart: AppAction

	val contact: AppAction

	val contactForm: AppAction

	val infoMessages: AppAction

	val buyback: AppAction?

	val electronicLicences: AppAction?

	val electronicBooks: AppAction?

	val catalogNavigation: AppAction?

	val authorizedServices: AppAction?

	val eshopInfo: AppAction

	val deliveryAddresses: AppAction

	val paymentCards: AppAction

	val statusSummary: AppAction

	val orders: AppAction

	val parcelLockers: AppAction

	val userAccount: AppAction

	val userSubscription: AppAction

	val complaints: AppAction

	val notifications: AppAction

	val earBanner: AppAction

	val oblaVelLandingPage: AppAction

	val productReviews: AppAction

	val b2bVerification: AppAction?

	val productManuals: AppAction
}
