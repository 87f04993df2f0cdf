/*
 * Defines a response model that gathers many named AppAction values into one object for
 * kotlinx.serialization to encode and decode. It holds no logic: each constructor parameter is a
 * read-only property, so every action must be supplied when the object is built, and the
 * serializer then handles the object as a whole.
 */
package cz.pridador.base.api.user.web.api.model.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

/**
 * The Serializable annotation has the kotlinx compiler plugin generate a serializer from the
 * constructor properties, so AppAction must itself be serializable. Non-null properties must be
 * present when decoding. Properties typed AppAction? accept null, but since none has a default
 * value, a missing key still fails decoding unless the format is configured otherwise.
 */
@Serializable
class AuthorizedUserNavigation(
    val logout: AppAction,
    val selectAccount: AppAction?,
    val commodityReviews: AppAction,
    val commodities: AppAction?,
    val orderCommoditySearch: AppAction,
    val userSubscription: AppAction,
    val businessToBusinessZeroVat: AppAction?,
    val paymentCards: AppAction,
    val userInvoices: AppAction?,
    val b2bVerification: AppAction?,
    val calmeVanPotentialSaving: AppAction,
    val thirdPartyCommodityLandingPage: AppAction?,
    val deliveryAddresses: AppAction,
    val authorisedPersons: AppAction?,
    val activeOrdersOverview: AppAction,
    val studentProgram: AppAction?,
    val sharedLimitHeader: AppAction,
    val passwordOverview: AppAction?,
    val userAccountOverview: AppAction,
    val recurringBillingNavigation: AppAction,
    val newClaim: AppAction,
    val box2box: AppAction?,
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
    val calmeVanLandingPage: AppAction,
    val alzaPremiumLandingPage: AppAction?,
    val alzaPremium: AppAction?,
    val privacySettings: AppAction,
    val chatNavigation: AppAction,
    val authorizedServices: AppAction?,
    val contactForm: AppAction,
    val basketAuthenticationItemCreateActionsNavigation: AppAction?,
)
