/*
 * Groups a fixed set of AppAction values, one per named destination, into a single response object
 * serialized with kotlinx.serialization. It holds no logic: callers build it in one constructor
 * call, and the serializer writes each property as a field of the same name.
 */
package cz.pridador.base.api.user.web.api.model.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

/**
 * No parameter has a default, so every property, nullable ones included, must be passed at
 * construction and, under default decoding settings, must be present in decoded input. A nullable
 * property can hold null, which lets that destination be left without an action.
 */
@Serializable
class UnauthorizedUserNavigation (
    val eshopInfo: AppAction,
    val basket: AppAction,
    val catalog: AppAction,
    val login: AppAction?,
    val silentLogin: AppAction?,
    val register: AppAction?,
    val whispererEmpty: AppAction,
    val whisperer: AppAction,
    val parcelLockers: AppAction,
    val comparison: AppAction,
    val contact: AppAction,
    val statusSummaryV2: AppAction,
    val orders: AppAction,
    val favorites: AppAction,
    val electronicBooks: AppAction?,
    val audioBooks: AppAction?,
    val electronicLicences: AppAction?,
    val games: AppAction?,
    val warrantyClaims: AppAction,
    val userAccount: AppAction,
    val notifications: AppAction,
    val userInfo: AppAction,
    val catalogNavigation: AppAction?,
    val commodityManuals: AppAction,
    val watchDogs: AppAction,
    val infoMessages: AppAction,
    val earBanner: AppAction,
    val buyout: AppAction?,
    val commodityReviews: AppAction,
    val deliveryAddresses: AppAction,
    val calmeVanLandingPage: AppAction,
    val userSubscription: AppAction,
    val paymentCards: AppAction,
    val b2bVerification: AppAction?,
    val privacySettings: AppAction,
    val chatNavigation: AppAction,
    val authorizedServices: AppAction?,
    val contactForm: AppAction,
)
