/*
 * Assembles the whole account menu as one keyed, flat list of MenuItem values in a single suspend
 * call. The shared auth data and the cached user navigation are unwrapped whether they are
 * Authorized or Unauthorized. Navigation entries become buttons through toActionNavReference,
 * while local actions get side-effect references built from the section stores that p supplies.
 * Optional entries are produced as null and dropped by filterNotNull. Section headers from
 * p.buildSection are then interleaved with these lists in a fixed order, and that order is the
 * order the menu shows.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package account.menu2

import account.icons.AccountMenuIcons
import app.cache.KeyedItemList
import app.comparison.ComparisonStrings
import app.country.CountryRegistry
import app.country.ServerIdentity
import app.flags.FlagIcons
import app.intent3.IntentFactory
import app.navigation.toActionNavReference
import app.navigation.toSideEffectNavReference
import app.resources2.DrawableResources
import app.richtext.SingleFormattedTextResource
import app.richtext.SizeRelativeFormat
import app.richtext.TextColorFormat
import app.strings3.LocalizedStrings
import app.text.buildTextFromAnnotated
import app.theme.button.ButtonColorTheme
import app.theme.button.SettingsCommandFactory
import app.theme.button.SettingsFlags
import app.ui.content.AskClickedEmitCont
import app.viewintent.ViewInitIntentFactory
import cz.pridador.base.api.account.menu.api.model.data.AccountMenuType
import cz.pridador.base.api.menu.api.model.data.MenuItem
import cz.pridador.base.api.user.common.api.model.AuthShared
import cz.pridador.base.api.user.common.api.model.Authorization
import cz.pridador.base.api.user.common.api.model.authorizedOrNull
import cz.pridador.base.api.user.common.api.model.isAuthorized
import cz.pridador.base.api.user.web.api.model.data.AuthorizedUserNavigation
import cz.pridador.base.api.user.web.api.model.data.UserNavigation
import cz.pridador.base.utils.repository.model.data.ResourceState

/**
 * Builds the account menu from the user's authorization, the cached user navigation and the menu flags.
 */
internal class AccountMenuBuilder(
    private val p: AccountMenuBuilder2,
) {
    /**
     * Builds all sections of the account menu as one flat list.
     */
    suspend fun build(
        authorization: Authorization<AuthShared>,
        feedbackEnabled: Boolean,
        contacts: ResourceState<List<MenuItem>>,
        flags: MenuFlags,
        cachedUserNavigation: Authorization<UserNavigation>,
    ): KeyedItemList<MenuItem> {
        // The orders-section store is used only as the parent of the IntentFactory behind the
        // library button.
        val parent = p.orderSection
        // Both branches give the same AuthShared, so country and locale are read for signed-out
        // users too. From here on, only isAuthorized keeps the distinction between the two states.
        val authShared = when (authorization) {
            is Authorization.Authorized -> authorization.data
            is Authorization.Unauthorized -> authorization.data
        }
        val country = authShared.country
        // Read once and reused in two places: it gates the notifications item and decides whether
        // the closing Space/switch/logout section is appended at all.
        val isAuthorized = authorization.isAuthorized
        // Entries read from cached exist in both auth states, so their buttons always appear. By
        // contrast, box2box, userSubscription and businessToBusinessZeroVat are read through
        // authorizedOrNull, so they are null for Unauthorized navigation and their buttons are
        // left out.
        val cached = when (cachedUserNavigation) {
            is Authorization.Authorized -> cachedUserNavigation.data
            is Authorization.Unauthorized -> cachedUserNavigation.data
        }
        val buyback = cached.buyback
        // The Box2Box button needs both this authorized-only value and flags.showBox2Box. Its
        // badge follows flags.box2BoxBadge.
        val box2box = cachedUserNavigation.authorizedOrNull()?.box2box
        val complaints = cached.complaints
        val productReviews = cached.productReviews
        val comparison = cached.comparison
        val favorites = cached.favorites
        val orders = cached.orders
        val manuals = cached.productManuals

        // Entries are listed in display order, and filterNotNull removes the ones skipped by let,
        // if or takeIf. For example, of the nine candidates, a null buyback with showFavourites
        // false yields seven buttons, provided the rest are present. The library button appears
        // only when country.matches(ServerIdentity.Empty, CountryRegistry) holds.
        val ordersItems = listOf(
            MenuItem.Button(
                title = LocalizedStrings.orders.buildTextFromAnnotated(),
                leadingIcon = DrawableResources.navPurchasesFill,
                colorVariant = ButtonColorVariant.ORDERS,
                menuNavReference = orders.toActionNavReference(),
                enableActionCount = orders.enabled,
                tag = "MenuAccountOrders",
            ),
            buyback?.let { ref ->
                MenuItem.Button(
                    title = LocalizedStrings.deviceBuyback.buildTextFromAnnotated(),
                    leadingIcon = AccountMenuIcons.deviceBuyback,
                    colorVariant = ButtonColorVariant.BUYBACK,
                    menuNavReference = ref.toActionNavReference(),
                    enableActionCount = ref.enabled,
                    tag = "MenuAccountBuyback",
                )
            },
            MenuItem.Button(
                title = LocalizedStrings.warrantyClaims.buildTextFromAnnotated(),
                leadingIcon = AccountMenuIcons.warrantyClaims,
                colorVariant = ButtonColorVariant.COMPLAINTS,
                menuNavReference = complaints.toActionNavReference(),
                enableActionCount = complaints.enabled,
                tag = "MenuAccountComplaints",
            ),
            if (flags.showBox2Box) box2box?.let { ref ->
                MenuItem.Button(
                    title = LocalizedStrings.shipViaBox.buildTextFromAnnotated(),
                    leadingIcon = DrawableResources.box2box,
                    colorVariant = ButtonColorVariant.BOX2BOX,
                    menuNavReference = ref.toActionNavReference(),
                    enableActionCount = ref.enabled,
                    enableBadge = flags.box2BoxBadge,
                    tag = "MenuAccountBox2Box",
                )
            } else null,
            if (flags.showFavourites) {
                // The nav reference comes from cached.favorites, which exists in both auth states,
                // so only the flag can hide this button.
                MenuItem.Button(
                    title = LocalizedStrings.favourites.buildTextFromAnnotated(),
                    leadingIcon = DrawableResources.icFavourite,
                    colorVariant = ButtonColorVariant.FAVORITES,
                    menuNavReference = favorites.toActionNavReference(),
                    enableActionCount = favorites.enabled,
                    tag = "MenuAccountFavorites",
                )
            } else null,
            MenuItem.Button(
                title = LocalizedStrings.productReviews.buildTextFromAnnotated(),
                leadingIcon = DrawableResources.icStar,
                colorVariant = ButtonColorVariant.REVIEWS,
                menuNavReference = productReviews.toActionNavReference(),
                enableActionCount = productReviews.enabled,
                tag = "MenuAccountReviews",
            ),
            MenuItem.Button(
                title = LocalizedStrings.manuals.buildTextFromAnnotated(),
                leadingIcon = DrawableResources.manualsMenuIcon,
                colorVariant = ButtonColorVariant.MANUALS,
                menuNavReference = manuals.toActionNavReference(),
                enableActionCount = manuals.enabled,
                tag = "MenuAccountManuals",
            ),
            MenuItem.Button(
                title = LocalizedStrings.myLibrary.buildTextFromAnnotated(),
                leadingIcon = AccountMenuIcons.myLibrary,
                colorVariant = ButtonColorVariant.LIBRARY,
                menuNavReference = IntentFactory(6, parent).toSideEffectNavReference(),
                tag = "MenuAccountLibrary",
            ).takeIf { country.matches(ServerIdentity.Empty, CountryRegistry) },
            MenuItem.Button(
                title = ComparisonStrings.comparison.buildTextFromAnnotated(),
                leadingIcon = DrawableResources.icCompanyBuilding,
                colorVariant = ButtonColorVariant.COMPARISON,
                menuNavReference = comparison.toActionNavReference(),
                enableActionCount = comparison.enabled,
                tag = "MenuAccountComparison",
            ),
        ).filterNotNull()

        // All four AccountStoreAction buttons below share this one store and differ only by their
        // action value, so the value is what tells personal data, security, change password and
        // privacy apart.
        val stores = p.accountStore
        val userSubscription = cachedUserNavigation.authorizedOrNull()?.userSubscription
        val userB2bZeroVat = cachedUserNavigation.authorizedOrNull()?.businessToBusinessZeroVat
        val userDeliveryAddresses = cached.deliveryAddresses
        val userPaymentCards = cached.paymentCards
        // Unlike the other entries, p returns a ready nav reference, which is used as
        // menuNavReference directly. Whenever the result is null, the premium button is omitted.
        val premiumSubscription = p.buildSubscriptionItem(cachedUserNavigation.authorizedOrNull())

        // Personal data, delivery, cards, security, change password and privacy are always
        // present. The B2B, premium and communication-settings buttons depend on nullable values.
        val profileItems = listOf(
            MenuItem.Button(
                title = LocalizedStrings.personalData.buildTextFromAnnotated(),
                leadingIcon = DrawableResources.icPerson,
                colorVariant = ButtonColorVariant.PERSONAL_INFO,
                menuNavReference = AccountStoreAction(
                    accountStore = stores,
                    action = 0,
                ).toSideEffectNavReference(),
                tag = "MenuAccountPersonalInfo",
            ),
            userB2bZeroVat?.let { ref ->
                MenuItem.Button(
                    title = LocalizedStrings.b2bAuthentication.buildTextFromAnnotated(),
                    leadingIcon = AccountMenuIcons.b2bAuthentication,
                    colorVariant = ButtonColorVariant.B2B,
                    menuNavReference = ref.toActionNavReference(),
                    enableActionCount = ref.enabled,
                    tag = "MenuAccountB2b",
                )
            },
            MenuItem.Button(
                title = LocalizedStrings.deliveryAddress.buildTextFromAnnotated(),
                leadingIcon = DrawableResources.icDelivery,
                colorVariant = ButtonColorVariant.DELIVERY,
                menuNavReference = userDeliveryAddresses.toActionNavReference(),
                enableActionCount = userDeliveryAddresses.enabled,
                tag = "MenuAccountDelivery",
            ),
            MenuItem.Button(
                title = LocalizedStrings.creditCards.buildTextFromAnnotated(),
                leadingIcon = DrawableResources.icOrders,
                colorVariant = ButtonColorVariant.CARDS,
                menuNavReference = userPaymentCards.toActionNavReference(),
                enableActionCount = userPaymentCards.enabled,
                tag = "MenuAccountCards",
            ),
            premiumSubscription?.let { ref ->
                MenuItem.Button(
                    title = LocalizedStrings.premiumSubscription.buildTextFromAnnotated(),
                    leadingIcon = AccountMenuIcons.premiumSubscription,
                    menuNavReference = ref,
                    tag = "MenuAccountOblaVel",
                )
            },
            userSubscription?.let { ref ->
                MenuItem.Button(
                    title = LocalizedStrings.communicationSettings.buildTextFromAnnotated(),
                    leadingIcon = AccountMenuIcons.communicationSettings,
                    colorVariant = ButtonColorVariant.NEWS_FEED,
                    menuNavReference = ref.toActionNavReference(),
                    enableActionCount = ref.enabled,
                    tag = "MenuAccountNewsFeed",
                )
            },
            MenuItem.Button(
                title = LocalizedStrings.security.buildTextFromAnnotated(),
                leadingIcon = AccountMenuIcons.security,
                colorVariant = ButtonColorVariant.SECURITY,
                menuNavReference = AccountStoreAction(
                    accountStore = stores,
                    action = 1,
                ).toSideEffectNavReference(),
                tag = "MenuAccountSecurity",
            ),
            MenuItem.Button(
                title = LocalizedStrings.changePassword.buildTextFromAnnotated(),
                leadingIcon = AccountMenuIcons.security,
                colorVariant = ButtonColorVariant.CHANGE_PASSWORD,
                menuNavReference = AccountStoreAction(
                    accountStore = stores,
                    action = 2,
                ).toSideEffectNavReference(),
                tag = "MenuAccountChangePassword",
            ),
            MenuItem.Button(
                title = LocalizedStrings.privacy.buildTextFromAnnotated(),
                leadingIcon = AccountMenuIcons.privacy,
                colorVariant = ButtonColorVariant.PRIVACY,
                menuNavReference = AccountStoreAction(
                    accountStore = stores,
                    action = 3,
                ).toSideEffectNavReference(),
                tag = "MenuAccountPrivacy",
            ),
        ).filterNotNull()

        // Passed to SettingsCommandFactory with action 0, 1 and 2, for shipping country, app
        // language and dark mode respectively.
        val settingsProviders = p.settingsSection
        val userLocale = authShared.userLocale
        // For any language code other than "en", the title gets a size format and a colour format.
        // Both are built with identical numeric arguments, so keep them matched when editing
        // either one.
        val appLanguageFormats = if (userLocale.languageCode() != "en") {
            listOf(
                SizeRelativeFormat(0.8f, -13, 4),
                TextColorFormat(ButtonColorTheme.APP_LANGUAGE, -13, 4, 0),
            )
        } else {
            // For English the title is rendered without extra formatting.
            emptyList()
        }
        // Same rule as the app-language title, but with its own numeric arguments, again shared by
        // both formats.
        val shippingCountryFormats = if (userLocale.languageCode() != "en") {
            listOf(
                SizeRelativeFormat(0.8f, -17, 4),
                TextColorFormat(ButtonColorTheme.DOMAIN, -17, 4, 0),
            )
        } else {
            // For English the shipping-country title gets no formatting either.
            emptyList()
        }
        // Only the shipping-country entry can be null here, so this list holds two or three
        // buttons.
        val settingsItems = listOf(
            if (country.isDomainAvailable()) {
                // The flag icon comes from country.code(), which is the same country that decides
                // whether this entry exists.
                MenuItem.Button(
                    title = SingleFormattedTextResource(LocalizedStrings.shippingCountry, shippingCountryFormats, false),
                    leadingIcon = FlagIcons.countryFlag(country.code()),
                    menuNavReference = SettingsCommandFactory(
                        settingsSection = settingsProviders,
                        action = 0,
                    ).toSideEffectNavReference(),
                    tag = "MenuAccountDomain",
                )
            } else {
                // When the country has no available domain, filterNotNull drops this slot and the
                // list starts with the language button.
                null
            },
            MenuItem.Button(
                title = SingleFormattedTextResource(LocalizedStrings.appLanguage, appLanguageFormats, false),
                leadingIcon = FlagIcons.languageFlag(userLocale),
                menuNavReference = SettingsCommandFactory(
                    settingsSection = settingsProviders,
                    action = 1,
                ).toSideEffectNavReference(),
                tag = "MenuAccountAppLanguage",
            ),
            MenuItem.Button(
                title = LocalizedStrings.darkMode.buildTextFromAnnotated(),
                leadingIcon = AccountMenuIcons.darkMode,
                colorVariant = ButtonColorTheme.DARK_THEME,
                menuNavReference = SettingsCommandFactory(
                    settingsSection = settingsProviders,
                    action = 2,
                ).toSideEffectNavReference(),
                tag = "MenuAccountDarkTheme",
            ),
        ).filterNotNull()

        // This store is the parent for the notifications IntentFactory, and it is used nowhere
        // else in this method.
        val extraSettings = p.notificationSection
        // The list is empty unless the user is authorized and SettingsFlags.debugEnabled is true.
        // Its single item is kept apart from settingsItems but is flattened right after it.
        val notificationItems = listOf(
            MenuItem.Button(
                title = SingleFormattedTextResource(LocalizedStrings.notifications),
                leadingIcon = AccountMenuIcons.notifications,
                colorVariant = ButtonColorVariant.NOTIFICATIONS,
                menuNavReference = IntentFactory(
                    featureIntent = 5,
                    storeParent = extraSettings,
                ).toSideEffectNavReference(),
                tag = "MenuAccountNotifications",
            ).takeIf { isAuthorized && SettingsFlags.debugEnabled },
        ).filterNotNull()

        // This store receives the click of the shake-to-report switch.
        val feedback = p.feedbackSection
        // Empty when flags.feedbackVisible is false. The settings header still precedes whatever
        // the settings lists contain.
        val feedbackItems = listOf(
            if (flags.feedbackVisible) {
                // feedbackEnabled sets both the switch state and the value carried by
                // AskClickedEmitCont. The click therefore reports the state as it was at build
                // time, and the switch shows a new state only after the menu is built again.
                MenuItem.SwitchAsButton(
                    title = SingleFormattedTextResource(LocalizedStrings.reportProblemByShaking),
                    leadingIcon = AccountMenuIcons.reportProblemByShaking,
                    colorVariant = ButtonColorTheme.FEEDBACK_SETTINGS,
                    menuNavReference = AskClickedEmitCont(
                        parent = feedback,
                        value = feedbackEnabled,
                        origin = 2,
                    ).toSideEffectNavReference(),
                    actionIsActive = feedbackEnabled,
                    tag = "MenuAccountFeedbackSettings",
                    trailingSpaceTagName = true,
                )
            } else {
                // When feedback is hidden, this slot is filtered out and the list is empty.
                null
            },
        ).filterNotNull()

        // This store is the parent for the contact-us ViewInitIntentFactory.
        val contactStore = p.contactsSection
        // The contacts header is added at the end whatever the load state is, so this list decides
        // only what appears under it.
        val contactItems = buildList {
            // On Success the loaded items come first, followed by the optional contact-us and
            // call-us buttons. Loading and Idle add nothing. Error adds the single RetryButton.
            when (contacts) {
                is ResourceState.Success -> {
                    // Loaded contacts keep their own order and precede both added buttons.
                    addAll(contacts.data)
                    // This uses the same flag as the shake-to-report switch, so both feedback
                    // entries appear or disappear together.
                    if (flags.feedbackVisible) {
                        add(
                            MenuItem.Button(
                                title = SingleFormattedTextResource(LocalizedStrings.contactUs),
                                leadingIcon = AccountMenuIcons.contactUs,
                                colorVariant = ButtonColorTheme.FEEDBACK,
                                menuNavReference = ViewInitIntentFactory(
                                    navId = 25,
                                    parent = contactStore,
                                ).toSideEffectNavReference(),
                                tag = "MenuAccountFeedback",
                            ),
                        )
                    }
                    // The call button is offered only when no contacts were loaded.
                    if (contacts.data.isEmpty() && country.matches(ServerIdentity.Empty, CountryRegistry)) {
                        // The call-us button has no nav reference, and its uxName from
                        // AccountMenuType.CALL_US is what identifies it. For example, a successful
                        // empty list with a matching country yields only contact-us (if feedback
                        // is visible) and call-us.
                        add(
                            MenuItem.Button(
                                title = SingleFormattedTextResource(LocalizedStrings.callUs),
                                leadingIcon = AccountMenuIcons.callUs,
                                colorVariant = ButtonColorTheme.CALL_US,
                                menuNavReference = null,
                                uxName = AccountMenuType.CALL_US.type,
                                tag = "MenuAccountCall",
                            ),
                        )
                    }
                }

                is ResourceState.Loading,
                is ResourceState.Idle,
                -> Unit
                is ResourceState.Error -> add(MenuItem.RetryButton)
            }
        }

        // The section opens with a Space, then the optional switch-account button, then logout.
        // Neither button has a nav reference; each is identified by its AccountMenuType uxName.
        val appSettingsItems = listOf(
            MenuItem.Space(),
            if (flags.showSwitchAccount) {
                // Shown only when flags.showSwitchAccount is true, and only for authorized users,
                // because the whole list is dropped otherwise.
                MenuItem.Button(
                    title = SingleFormattedTextResource(LocalizedStrings.switchAccount),
                    leadingIcon = DrawableResources.icSwipe,
                    colorVariant = ButtonColorTheme.SWITCH_ACCOUNT,
                    menuNavReference = null,
                    uxName = AccountMenuType.LOGOUT_AND_SWITCH.type,
                    tag = "MenuAccountSwitch",
                )
            } else {
                // With the flag false, the list holds just the Space and logout.
                null
            },
            MenuItem.Button(
                title = SingleFormattedTextResource(LocalizedStrings.logOut),
                leadingIcon = AccountMenuIcons.logOut,
                colorVariant = ButtonColorTheme.LOGOUT,
                menuNavReference = null,
                uxName = AccountMenuType.LOGOUT.type,
                tag = "MenuAccountLogout",
            ),
        ).filterNotNull()

        // Headers and section lists are flattened in exactly this order. The leading emptyList
        // contributes nothing. MenuItemKeyProvider supplies the item keys. For example, a
        // signed-out user whose contacts are still loading gets the four headers with their items,
        // but no Space, switch or logout.
        return KeyedItemList(
            items = listOf(
                emptyList(),
                p.buildSection(LocalizedStrings.myPurchases),
                ordersItems,
                p.buildSection(LocalizedStrings.myAccount),
                profileItems,
                p.buildSection(LocalizedStrings.settings),
                settingsItems,
                notificationItems,
                feedbackItems,
                p.buildSection(LocalizedStrings.contacts),
                contactItems,
                // Signed-out users get no logout section.
                if (isAuthorized) appSettingsItems else emptyList(),
            ).flatten(),
            null,
            MenuItemKeyProvider,
        )
    }
}
