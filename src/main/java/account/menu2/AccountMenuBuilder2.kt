/*
 * Builds the account menu's data stream: getCommands joins user state, feedback state, the contact
 * menu, five remote-config flags and the stored user navigation into one AccountMenuData per
 * change. Whenever any source emits, the suspend combine lambda calls buildOblaVelItem, which
 * reads the current subscription once and picks the navigation target for the OblaVel entry. The
 * contact menu is wrapped in ResourceState, so its failures travel as data instead of ending the
 * combined flow. buildHeaderItems is a separate helper that yields a spacer followed by a title.
 */
package account.menu2

import app.ScreenMarker
import app.cache.ContentDelay
import cart.content.ui.LambdaDispatcher2
import remoteconfig.RemoteConfig
import app.config.ext.observeFlag
import app.di3.KoinServiceProvider
import featureflag.FeatureFlagRepository
import app.preferences.Preferences2
import app.resource.LocalizedText
import app.resource.flow.catchErrors
import app.resource.flow.withInitial
import app.router.auth.UserRepository
import navigation.reference.ActionNavReference
import app.subscription2.ClosedContinuation
import navigation.reference.NavigationReference
import navigation.reference.SideEffectNavReference
import app.theme.button.ContactsSection
import app.theme.button.DebugSection
import app.theme.button.FeedbackSection
import app.theme.button.LogoutSection
import app.theme.button.SettingsCommandProviders
import app.theme.button.SettingsCommandSource
import cz.pridador.base.api.menu.api.model.data.MenuItem
import cz.pridador.base.api.user.web.api.model.data.AuthorizedUserNavigation
import cz.pridador.base.lib.oblavel.model.data.OblaVelOverview
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.repository.model.data.ResourceState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import markers2.FeedbackProvider

// debugSection and featureFlagRepository are accepted but not kept.
internal class AccountMenuBuilder2(
    remoteConfig: RemoteConfig,
    userRepository: UserRepository,
    userNavigationRepository: Preferences2,
    feedbackProvider: FeedbackProvider,
    contactMenuRepository: ScreenMarker,
    oblaVelRepository: ClosedContinuation,
    koinServiceProvider: KoinServiceProvider?,
    debugSection: DebugSection,
    orderSection: CancellationSubmitContinuation,
    accountSection: ComposableRenderer,
    settingsSection: SettingsCommandProviders,
    feedbackSection: FeedbackSection,
    extraSettingsSection: ChatDetailViewModel,
    contactsSection: ContactsSection,
    logoutSection: LogoutSection,
    featureFlagRepository: FeatureFlagRepository
) : SettingsCommandSource {
    /**
     * Filled once in init from the constructor parameters of the same name; all are val, so
     * nothing reassigns them later.
     */
    private final val remoteConfig: RemoteConfig
    private final val userRepository: UserRepository
    private final val userNavigationRepository: Preferences2
    private final val feedbackProvider: FeedbackProvider
    private final val contactMenuRepository: ScreenMarker
    private final val oblaVelRepository: ClosedContinuation
    /**
     * Unlike the other stored dependencies, this one is internal, so other code in the module can
     * read it, and it may be null.
     */
    internal val koinServiceProvider: KoinServiceProvider?
    private final val orderSection: CancellationSubmitContinuation
    private final val accountSection: ComposableRenderer
    private final val settingsSection: SettingsCommandProviders
    private final val feedbackSection: FeedbackSection
    private final val extraSettingsSection: ChatDetailViewModel
    private final val contactsSection: ContactsSection
    private final val logoutSection: LogoutSection

    init {
        this.remoteConfig = remoteConfig
        this.userRepository = userRepository
        this.userNavigationRepository = userNavigationRepository
        this.feedbackProvider = feedbackProvider
        this.contactMenuRepository = contactMenuRepository
        this.oblaVelRepository = oblaVelRepository
        this.koinServiceProvider = koinServiceProvider
        this.orderSection = orderSection
        this.accountSection = accountSection
        this.settingsSection = settingsSection
        this.feedbackSection = feedbackSection
        this.extraSettingsSection = extraSettingsSection
        this.contactsSection = contactsSection
        this.logoutSection = logoutSection
    }

    /**
     * Returns null when the subscription cannot be read or yields neither an overview nor a
     * landing page action, so callers must accept a missing OblaVel entry.
     */
    private suspend fun buildOblaVelItem(authorizedUserNavigation: AuthorizedUserNavigation?): NavigationReference? {
        // runCatching turns any failure while waiting for the first subscription value into a
        // failed Result, so building the menu goes on and getOrNull below yields null.
        val subscriptionResult = runCatching {
            oblaVelRepository.observeSubscription().first()
        }
        val oblaVelResult = subscriptionResult.getOrNull()
        val overview: OblaVelOverview? = oblaVelResult
            ?.oblaVelOverview
        val landingPageAction: AppAction? = oblaVelResult?.oblaVelLandingPageAction
        // Overview present and navigation carries oblaVel gives an ActionNavReference; overview
        // present but navigation null gives null, and the landing action is ignored; overview
        // absent with a landing action gives a SideEffectNavReference; both absent gives null.
        val navigationReference = if (overview != null) {
            authorizedUserNavigation
                ?.oblaVel?.let { ActionNavReference(it) }
        } else {
            landingPageAction?.let { SideEffectNavReference(LambdaDispatcher2(this, 25, it)) }
        }
        return navigationReference
    }

    /**
     * Always returns exactly two items, spacer first and then the title, for a section heading.
     */
    fun buildHeaderItems(text: LocalizedText): List<MenuItem> {
        return listOf(*arrayOf(MenuItem.Space(), MenuItem.Title(text)))
    }

    /**
     * Emits a new AccountMenuData each time any of the five combined sources emits, but only after
     * every one of them has emitted at least once, because that is how combine works.
     */
    override fun getCommands(): Flow<Any> {
        // The five flags are combined into one MenuFlags first, so the outer combine stays at five
        // inputs, and distinctUntilChanged stops a repeated identical flag value from rebuilding
        // the menu. The contact menu starts from an empty success and turns errors into
        // ResourceState.Error instead of failing the whole stream. The lambda is suspend, so
        // buildOblaVelItem reads the subscription again on every emission.
        return combine(
            userRepository.userState,
            feedbackProvider.feedbackState.distinctUntilChanged(),
            contactMenuRepository.observeContactMenu()
                .map { ResourceState.Success(it) }
                .withInitial(ResourceState.Success(emptyList()), ContentDelay)
                .catchErrors { emit(ResourceState.Error(it)) },
            combine(
                remoteConfig.observeFlag("feedbackEnabled").distinctUntilChanged(),
                remoteConfig.observeFlag("isAccountSwitchEnabled").distinctUntilChanged(),
                remoteConfig.observeFlag("isBox2BoxEnabled").distinctUntilChanged(),
                remoteConfig.observeFlag("isBox2BoxInfoMessageEnabled").distinctUntilChanged(),
                remoteConfig.observeFlag("isPersonalizedHomeScreenEnabled").distinctUntilChanged()
            ) { feedbackEnabled, accountSwitchEnabled, box2BoxEnabled, box2BoxInfoMessageEnabled, personalizedHomeScreenEnabled ->
                MenuFlags(
                    feedbackEnabled,
                    accountSwitchEnabled,
                    box2BoxEnabled,
                    box2BoxInfoMessageEnabled,
                    personalizedHomeScreenEnabled
                )
            },
            userNavigationRepository.observeNavigation()
        ) { userState, feedbackState, contactMenu, flags, navigation ->
            AccountMenuData(
                userState,
                feedbackState,
                contactMenu,
                flags,
                buildOblaVelItem(navigation)
            )
        }
    }
}
