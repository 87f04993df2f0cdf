/*
 * Builds background-worker factories from a Koin scope, or hands back a repository it holds,
 * depending on the index. The `scope` field is typed `Any` because it holds either a `Scope` or a
 * `UserRepository`, and the constructor chosen decides which. Branches 0–6 cast the field to
 * `Scope`, so they need the scope constructor. The repository constructor fixes the index at 7,
 * which reaches `else`.
 */
package app.di.services

import app.router.auth.UserRepository
import app.device.DeviceInfoProvider
import app.eventlog2.SettingsPersistence
import app.eventlog2.EventLogWorkerFactory
import app.eventlog.EventLogSink
import app.notification.push.FcmTokenWorkerFactory
import notificationapi.ActionSubmitter
import app.fcm.FcmProvider
import app.form.FormService
import app.form.schedule.FormSchedulerWorkerFactory
import javax.inject.Provider
import app.eventlog.EventLogHelper
import app.openapp.OpenAppWorkerFactory
import app.openapp.SettingsProvider
import org.koin.core.parameter.ParametersHolder
import app.di3.KoinServiceProvider
import app.feedback.data.LoadMarker
import org.koin.core.scope.Scope
import kotlinx.serialization.json.Json
import app.settings4.Callback
import app.subscription2.RemoteConfigHolder
import app.subscription2.SubscriptionRepository
import app.subscription.worker.SavingsCheckWorkerFactory
import app.navigation9.AnalyticsApiProvider
import session.UserSession
import app.diagnostics.CrashlyticsTracker
import app.feedback3.NotificationAnalyticsWorkerFactory
import app.feedback3.WorkerFactory

/**
 * The primary constructor is private, so callers can set the field and index only through the two
 * secondary constructors.
 */
class ServiceProvider private constructor(
    val index: Int,
    val scope: Any
) : Provider<Any> {

    /**
     * `params` is accepted here but is neither stored nor read.
     */
    constructor(scope: Scope, params: ParametersHolder, index: Int) : this(index, scope)

    // Index 7 hands out the given repository instead of resolving from a scope.
    constructor(userDataRepository: UserRepository) : this(7, userDataRepository)

    /**
     * In each branch only the first argument casts `scope` to `Scope`. Because `scope` is a `val`,
     * Kotlin smart-casts it after that cast, which lets the later `scope.get` calls compile
     * without casting again.
     */
    override fun get(): Any = when (index) {
        0 -> EventLogWorkerFactory(
            (scope as Scope).get(EventLogSink::class, null) as EventLogSink,
            scope.get(CrashlyticsTracker::class, null) as CrashlyticsTracker,
            // Looked up by its own type, passed on as the callback.
            scope.get(SettingsPersistence::class, null) as Callback,
            scope.get(Json::class, null) as Json
        )

        1 -> SavingsCheckWorkerFactory(
            (scope as Scope).get(SubscriptionRepository::class, null) as SubscriptionRepository,
            scope.get(RemoteConfigHolder::class, null) as RemoteConfigHolder,
            scope.get(UserRepository::class, null) as UserRepository,
            scope.get(UserSession::class, null) as UserSession
        )

        // The first two arguments are `KoinServiceProvider` wrappers with indexes 22 and 23 rather
        // than resolved instances. The other four are looked up here.
        2 -> OpenAppWorkerFactory(
            KoinServiceProvider(scope as Scope, 22),
            KoinServiceProvider(scope, 23),
            scope.get(UserRepository::class, null) as UserRepository,
            scope.get(DeviceInfoProvider::class, null) as DeviceInfoProvider,
            scope.get(SettingsProvider::class, null) as SettingsProvider,
            scope.get(AnalyticsApiProvider::class, null) as AnalyticsApiProvider
        )

        // Index 3 builds NotificationAnalyticsWorker's factory (FeatureDefinitions 22 binds it to that
        // worker); 6 builds FeedbackWorker's factory from the feedback repository and Json.
        3 -> NotificationAnalyticsWorkerFactory(
            (scope as Scope).get(ActionSubmitter::class, null) as ActionSubmitter,
            scope.get(EventLogHelper::class, null) as EventLogHelper,
            scope.get(UserRepository::class, null) as UserRepository
        )

        // The FCM token worker factory takes the FCM provider, the user repository and the event
        // log helper.
        4 -> FcmTokenWorkerFactory(
            (scope as Scope).get(FcmProvider::class, null) as FcmProvider,
            scope.get(UserRepository::class, null) as UserRepository,
            scope.get(EventLogHelper::class, null) as EventLogHelper
        )

        // The form scheduler factory needs only `FormService` from the scope.
        5 -> FormSchedulerWorkerFactory(
            (scope as Scope).get(FormService::class, null) as FormService
        )

        // `Json` is resolved here and in branch 0. Both branches take it from the same scope
        // lookup.
        6 -> WorkerFactory(
            (scope as Scope).get(LoadMarker::class, null) as LoadMarker,
            scope.get(EventLogHelper::class, null) as EventLogHelper,
            scope.get(Json::class, null) as Json
        )

        else -> scope as UserRepository
    }
}
