package cz.pridador.base.api.user.web.api.model.data

import cz.pridador.base.api.user.web.api.model.response.UnauthorizedUserNavigation as UnauthorizedUserNavigationResponse
import cz.pridador.base.utils.action.model.data.AppAction
import appaction.toAppAction

/**
 * Navigation targets for a user who is not signed in, implementing UserNavigation. Entries typed
 * AppAction? may be absent and callers must handle null; the rest are always present once built
 * from a response.
 */
data class UnauthorizedUserNavigation(
    override val eshopInfo: AppAction,
    override val cart: AppAction,
    override val catalog: AppAction,
    override val login: AppAction?,
    override val silentLogin: AppAction?,
    override val register: AppAction?,
    override val whispererEmpty: AppAction,
    override val whisperer: AppAction,
    override val parcelLockers: AppAction,
    override val comparison: AppAction,
    override val contact: AppAction,
    override val statusSummary: AppAction,
    override val orders: AppAction,
    override val favorites: AppAction,
    override val electronicBooks: AppAction?,
    override val audioBooks: AppAction?,
    override val electronicLicences: AppAction?,
    override val games: AppAction?,
    override val complaints: AppAction,
    override val userAccount: AppAction,
    override val notifications: AppAction,
    override val userInfo: AppAction,
    override val catalogNavigation: AppAction?,
    override val productManuals: AppAction,
    override val watchDogs: AppAction,
    override val infoMessages: AppAction,
    override val earBanner: AppAction,
    override val buyback: AppAction?,
    override val productReviews: AppAction,
    override val deliveryAddresses: AppAction,
    override val oblaVelLandingPage: AppAction,
    override val userSubscription: AppAction,
    override val paymentCards: AppAction,
    override val b2bVerification: AppAction?,
    override val privacySettings: AppAction,
    override val chatNavigation: AppAction,
    override val authorizedServices: AppAction?,
    override val contactForm: AppAction,
) : UserNavigation {
    // Maps each response field through toAppAction. Nullable response fields use ?. so a missing
    // entry stays null instead of failing, while non-null fields are converted directly. Several
    // properties take differently named response fields: cart from basket, statusSummary from
    // statusSummaryV2, complaints from warrantyClaims, productManuals from commodityManuals,
    // buyback from buyout, productReviews from commodityReviews and oblaVelLandingPage
    // from calmeVanLandingPage. When the response model changes, these pairings must be kept in
    // step, because a renamed field would otherwise be fed into the wrong property or stop
    // compiling. Nullability must also match: making a response field nullable requires both the
    // ?. call here and a nullable property above.
    constructor(response: UnauthorizedUserNavigationResponse) : this(
        eshopInfo = response.eshopInfo.toAppAction(),
        cart = response.basket.toAppAction(),
        catalog = response.catalog.toAppAction(),
        login = response.login?.toAppAction(),
        silentLogin = response.silentLogin?.toAppAction(),
        register = response.register?.toAppAction(),
        whispererEmpty = response.whispererEmpty.toAppAction(),
        whisperer = response.whisperer.toAppAction(),
        parcelLockers = response.parcelLockers.toAppAction(),
        comparison = response.comparison.toAppAction(),
        contact = response.contact.toAppAction(),
        statusSummary = response.statusSummaryV2.toAppAction(),
        orders = response.orders.toAppAction(),
        favorites = response.favorites.toAppAction(),
        electronicBooks = response.electronicBooks?.toAppAction(),
        audioBooks = response.audioBooks?.toAppAction(),
        electronicLicences = response.electronicLicences?.toAppAction(),
        games = response.games?.toAppAction(),
        complaints = response.warrantyClaims.toAppAction(),
        userAccount = response.userAccount.toAppAction(),
        notifications = response.notifications.toAppAction(),
        userInfo = response.userInfo.toAppAction(),
        catalogNavigation = response.catalogNavigation?.toAppAction(),
        productManuals = response.commodityManuals.toAppAction(),
        watchDogs = response.watchDogs.toAppAction(),
        infoMessages = response.infoMessages.toAppAction(),
        earBanner = response.earBanner.toAppAction(),
        buyback = response.buyout?.toAppAction(),
        productReviews = response.commodityReviews.toAppAction(),
        deliveryAddresses = response.deliveryAddresses.toAppAction(),
        oblaVelLandingPage = response.calmeVanLandingPage.toAppAction(),
        userSubscription = response.userSubscription.toAppAction(),
        paymentCards = response.paymentCards.toAppAction(),
        b2bVerification = response.b2bVerification?.toAppAction(),
        privacySettings = response.privacySettings.toAppAction(),
        chatNavigation = response.chatNavigation.toAppAction(),
        authorizedServices = response.authorizedServices?.toAppAction(),
        contactForm = response.contactForm.toAppAction(),
    )
}
