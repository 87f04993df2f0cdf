/*
 * Keeps the app's sign-in state in one persisted store, mirrors it into a StateFlow, and serves
 * user id, disclaimers, navigation, profile, consent and contact updates from it. Every state
 * change goes through applyAuthorizationChange. Under a mutex it loads the stored authorization,
 * applies a transform, saves the result and emits the reloaded value. Listeners are notified only
 * when the authorized flag flips. Navigation results are fed back into that state by the collector
 * started in init, while contact and consent edits send a JSON diff to a URL from the authorized
 * navigation and patch the cached user data.
 */
package app.auth.storage

import kotlinx.coroutines.flow.SharingStarted

import serverconfig.ServerConfigRepository

import cz.pridador.base.api.user.web.api.model.response.UserAccount

import app.router.auth.UserRepository

import cz.pridador.base.api.user.common.api.model.AuthShared
import cz.pridador.base.api.user.common.api.model.Authorization
import cz.pridador.base.api.user.common.api.model.Authorized
import cz.pridador.base.api.user.common.api.model.authorizedOrThrow
import cz.pridador.base.api.user.common.api.model.isAuthorized
import cz.pridador.base.api.user.web.api.model.BaseUserWeb
import cz.pridador.base.api.user.web.api.model.data.AuthUserWeb
import cz.pridador.base.api.user.web.api.model.data.UpdateUserData
import cz.pridador.base.api.user.web.api.model.distinctByUser
import cz.pridador.base.lib.settings.model.request.Country

import disclaimer.CurrentUserIdSource
import disclaimer.DisclaimerRepository

import identity.UserIdentity

import jsondiff.JsonDiff

import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

import refresh.refreshingResource

import session.AuthorizationChange
import session.AuthorizationListener
import session.AuthorizationUpdater
import session.LoggedIn
import session.LoggedOut
import session.UserContactsUpdater
import session.UserSession
import session.UserUpdater

import countries.CountryRepository

import api.remote.UpdateUserDataApi
import api.remote.ApiRequestExecutor
import userapi.UserInfoApi
import userapi.UserNavigationApi
import userapi.UserStatusApi

import visitor.VisitorFactory

/**
 * One object backs seven interfaces, so every one of them reads and writes the same authorization
 * state.
 */
class UserSessionController(
    private val navigationApiProvider: javax.inject.Provider<UserNavigationApi>,
    private val updateUserApiProvider: javax.inject.Provider<UpdateUserDataApi>,
    private val contactProvider: javax.inject.Provider<ApiRequestExecutor>,
    private val userInfoApiProvider: javax.inject.Provider<UserInfoApi>,
    private val userPersistence: AuthorizationStorage,
    private val userDisclaimerPersistence: SettingsHolder,
    private val authorizationListeners: javax.inject.Provider<Set<AuthorizationListener>>,
    private val visitorFactoryProvider: javax.inject.Provider<VisitorFactory>,
    private val userStatusApiProvider: javax.inject.Provider<UserStatusApi>,
    private val countryProvider: javax.inject.Provider<CountryRepository>,
    private val json: Json,
    private val currentServerConfigRepository: ServerConfigRepository,
) : DisclaimerRepository,
    CurrentUserIdSource,
    UserSession,
    UserUpdater,
    AuthorizationUpdater,
    UserContactsUpdater,
    UserRepository {

    /**
     * Runs on the IO dispatcher and hosts both the init collector and the three refreshing
     * resources.
     */
    private val coroutineScope = CoroutineScope(kotlinx.coroutines.Dispatchers.IO)

    /**
     * Serializes applyAuthorizationChange so two transforms cannot read the same stored value and
     * overwrite each other's result.
     */
    private val authorizationMutex = Mutex()

    /**
     * Seeded synchronously from storage at construction, so currentUserId and disclaimers work
     * before any network load finishes.
     */
    private val authorizationState = MutableStateFlow<Authorization<AuthShared>>(userPersistence.loadAuthorization())

    /** The persisted sign-in state, updated after each write; read as `authorizationState`. */
    override fun getAuthorizationState(): StateFlow<Authorization<AuthShared>> = authorizationState

    // Each resource is reloaded whenever the signed-in user or visitor changes.
    private val userNavigation = refreshingResource(
        120.seconds,
        authorizationState.distinctByUser(),
        SharingStarted.Lazily,
        { authorization -> navigationApiProvider.get().load(authorization) },
        coroutineScope,
    )

    /**
     * Besides reloading, this cache is patched directly by updateContacts, updateMarketingConsent
     * and updateUser.
     */
    private val userData = refreshingResource(
        120.seconds,
        authorizationState.distinctByUser(),
        SharingStarted.Lazily,
        { authorization -> userInfoApiProvider.get().load(authorization) },
        coroutineScope,
    )

    /**
     * Built with a 10-second period, shorter than the 120 seconds used for navigation and user
     * data.
     */
    private val userRefresh = refreshingResource(
        10.seconds,
        authorizationState.distinctByUser(),
        SharingStarted.Lazily,
        { authorization -> userStatusApiProvider.get().load(authorization) },
        coroutineScope,
    )

    /**
     * Listeners receive the startup state before the collector is launched, so
     * onInitialAuthorization comes first.
     */
    init {
        val initialAuthorization = authorizationState.value
        authorizationListeners.get().forEach { it.onInitialAuthorization(initialAuthorization) }

        coroutineScope.launch {
            // Collecting with no action keeps the flow active, so the onEach in
            // observeAuthorization stores every navigation result.
            observeAuthorization().collect()
        }
    }

    /**
     * Visitors are identified by visitorId and signed-in users by userId as a string; either cast
     * throws ClassCastException if the data has another type.
     */
    override val currentUserId: String
        get() = when (val value = authorizationState.value) {
            is Authorization.Unauthorized -> (value.data as BaseUserWeb).visitorId
            is Authorization.Authorized -> (value.data as Authorized).userId.toString()
        }

    /**
     * Disclaimers are keyed by currentUserId, so a visitor and the same person after signing in
     * have separate lists.
     */
    override val disclaimers: List<String>
        get() = userDisclaimerPersistence.getDisclaimers(currentUserId)

    /**
     * Each navigation value replaces the whole stored authorization through an unchecked cast to
     * Authorization<AuthShared>.
     */
    override fun observeAuthorization(): Flow<Authorization<*>> = userNavigation.observe()
        .onEach { navigation ->
            applyAuthorizationChange { navigation as Authorization<AuthShared> }
        }

    /**
     * The new identity is stored before it is returned, and listeners are told only if the
     * authorized flag differs from before.
     */
    override suspend fun refreshUser(): UserIdentity {
        val identity = visitorFactoryProvider.get().create()
        applyAuthorizationChange {
            identity.toAuthorization()
        }
        return identity
    }

    /**
     * The authorization is updated first; if that transform throws, setCountry is never called.
     */
    override suspend fun updateCountry(country: country.Country) {
        applyAuthorizationChange {
            MultiLambda(1, country).invoke(it) as Authorization<AuthShared>
        }
        countryProvider.get().setCountry(
            Country(country.id),
        )
    }

    override fun addDisclaimer(disclaimer: String) {
        userDisclaimerPersistence.addDisclaimer(currentUserId, disclaimer)
    }

    override suspend fun updateContacts(
        oldEmail: String,
        oldPhone: String,
        newEmail: String,
        newPhone: String,
    ) {
        // Equal old and new values give an empty diff, and the method returns before any network
        // call.
        val contactDiff = JsonDiff.diff(
            buildJsonObject {
                put("email", oldEmail)
                put("phone", oldPhone)
            },
            buildJsonObject {
                put("email", newEmail)
                put("phone", newPhone)
            },
        )
        if (contactDiff.isEmpty()) {
            return
        }
        val accountApi = contactProvider.get()
        // Waits for the first navigation value; authorizedOrThrow throws for a visitor, so only
        // signed-in users reach the request.
        val navigation = userNavigation.observe().first()
        val account = accountApi.execute(
            navigation.authorizedOrThrow().userAccount.form.meta.href,
            contactDiff,
        )
        // The account returned by the request patches the cached user data instead of triggering a
        // reload.
        userData.update { ContactUpdater(account).invoke(it) }
    }

    override suspend fun updateMarketingConsent(consent: Boolean) {
        // The old object holds the negation of the new value, so the two objects always differ and
        // there is no empty-diff return here.
        val consentDiff = JsonDiff.diff(
            buildJsonObject { put(UserAccount.TWO_FACTOR_FIELD_ALIAS, !consent) },
            buildJsonObject { put(UserAccount.TWO_FACTOR_FIELD_ALIAS, consent) },
        )
        val accountApi = contactProvider.get()
        val navigation = userNavigation.observe().first()
        val account = accountApi.execute(
            navigation.authorizedOrThrow().userAccount.form.meta.href,
            consentDiff,
        )
        userData.update { TwoFactorUpdater(account).invoke(it) }
    }

    /**
     * Example: stored authorized, transform returns unauthorized, so LoggedOut; stored
     * unauthorized, transform returns authorized, so LoggedIn with the authorized data. With the
     * same flag on both sides the state is still saved and emitted, but no event is sent.
     */
    override suspend fun applyAuthorizationChange(transform: (Authorization<AuthShared>) -> Authorization<AuthShared>) {
        // The lock only covers persisting the new state; listeners are notified after it is released.
        val changeEvent: AuthorizationChange? = authorizationMutex.withLock {
            // Reads storage rather than authorizationState.value, so the transform always sees the
            // persisted value.
            val currentAuthorization = userPersistence.loadAuthorization()
            val updatedAuthorization = transform(currentAuthorization)
            val event: AuthorizationChange? =
                if (currentAuthorization.isAuthorized && !updatedAuthorization.isAuthorized) {
                    LoggedOut()
                } else if (!currentAuthorization.isAuthorized && updatedAuthorization.isAuthorized) {
                    LoggedIn(
                        updatedAuthorization.authorizedOrThrow(),
                    )
                } else {
                    null
                }

            userPersistence.saveAuthorization(updatedAuthorization)

            // Emits what storage returns after the save, keeping the flow equal to the persisted
            // state.
            authorizationState.emit(userPersistence.loadAuthorization())
            event
        }

        if (changeEvent == null) {
            return
        }
        // Each listener is wrapped in runCatching so one failing listener neither stops the rest
        // nor fails the caller; its exception is dropped.
        authorizationListeners.get().forEach { listener ->
            runCatching { listener.onAuthorizationChanged(changeEvent) }
        }
    }

    override suspend fun updateUser(user: AuthUserWeb): UpdateUserData {
        val updateUserApi = updateUserApiProvider.get()
        // The server receives a copy of the user inside the request model, and its response
        // becomes the returned UpdateUserData.
        val response = updateUserApi.updateUserData(
            cz.pridador.base.user.web.model.request.UpdateUserData(user.copy()),
        )
        val updateUserData = UpdateUserData(response)
        // The cache is patched locally first so observers see the change at once, then refresh
        // reloads it from the server.
        userData.update(AuthorizationCopyLambda(user, null) as suspend (Authorization<AuthShared>) -> Authorization<AuthShared>)
        userData.refresh()
        return updateUserData
    }
}
