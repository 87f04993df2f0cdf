/*
 * Runs one of ten startup actions chosen by the id given at construction, casting the single
 * content object to the type that action needs. Side-effect actions return Unit: launch and
 * app-rating counters, device data for crash reports, inbox refresh, theme, locale and lifecycle
 * observers. Other actions hand back a value: an uncollected flow, the tracked previous pages, or
 * a subscription key. The id must match the type of content, or the cast throws
 * ClassCastException.
 */
package app.action.flow

import app.eventlog.BaseEventLogSender
import android.os.Build
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.lifecycle.Lifecycle
import callbacks.ConnectionLifecycleAdapter
import app.lifecycle.LifecycleCallbacks
import cart.AppCartModifier
import cart.CartFlowBlock
import connection.ConnectionParams
import cz.pridador.base.api.app.api.model.AppSettings
import cz.pridador.base.api.settings.api.model.ThemeMode
import cz.pridador.base.api.user.common.api.model.isAuthorized
import cz.pridador.base.lib.setup.init.AppOpenedInitializer
import cz.pridador.base.lib.setup.init.LaunchCountInitializer
import kotlinx.coroutines.Dispatchers
import flows.FlowOperators
import inbox.InboxCacheInitializer
import loading.ProductListFlowBlock
import locale.DisplayLocaleProvider
import app.cache.MappedFlow
import observer.LifecycleObserverImpl
import pipeline.ConversionPipeline
import subscription.SubscriptionRemoval
import thememapping.toAppTheme
import java.util.Locale
import kotlinx.coroutines.flow.flowOn

class AppStartupTask(
    private val id: Int,
    val content: Any,
) {
    /**
     * The value parameter is never read, so the result depends only on id and content.
     */
    suspend fun run(value: Any?): Any? {
        return when (id) {
            0 -> {
                // flowOn moves the block's upstream work onto Dispatchers.Default. The flow is
                // returned uncollected, so nothing runs until a caller collects it.
                val pipeline = content as ConversionPipeline
                (
                    app.flow3.BuilderFlow(ProductListFlowBlock(pipeline, null, 2))).flowOn(
                    Dispatchers.Default,
                )
            }
            1 -> {
                val appOpenedInitializer = content as AppOpenedInitializer
                val storage = appOpenedInitializer.appRating.value.ratingManager.storage
                // Counts launches within a year of the last reset; the 15th launch schedules
                // the rating reminder 15 minutes later.
                if (storage.preferences().sharedPreferences.getInt("appRatingStatus", 0) == 0
                    && storage.preferences().sharedPreferences.getInt("appRatingAppLaunchedCount", 0) < 15
                ) {
                    val clock = kotlin.time.Clock.System
                    // 31536000000 ms is 365 days. On a first launch the stored time defaults to 0,
                    // so the difference exceeds the year and the else branch starts a new window.
                    if (clock.now().toEpochMilliseconds() - storage.preferences().getLong(0L, "appRatingLastLaunchTime") <= 31536000000L) {
                        val launchedCount =
                            storage.preferences().sharedPreferences.getInt("appRatingAppLaunchedCount", 0) + 1
                        storage.preferences().putInt(launchedCount, "appRatingAppLaunchedCount")
                        // The outer guard allowed at most 14 beforehand, so this fires only on the
                        // step from 14 to 15. After that the outer guard fails on every later
                        // launch, so neither the count nor the reminder time changes again.
                        if (storage.preferences().sharedPreferences.getInt("appRatingAppLaunchedCount", 0) >= 15) {
                            val reminderTime = clock.now().toEpochMilliseconds() + 900000L
                            storage.preferences().putLong(reminderTime, "appRatingReminderTargetShowTime")
                        }
                    } else {
                        // Restarts the window: the launch time becomes now and the count becomes
                        // 1, counting this launch.
                        val now = clock.now().toEpochMilliseconds()
                        storage.preferences().putLong(now, "appRatingLastLaunchTime")
                        storage.preferences().putInt(1, "appRatingAppLaunchedCount")
                    }
                }
                // Runs on every call of this action, whether or not the rating branch was entered.
                val device = appOpenedInitializer.deviceInfo.value.getDevice()
                val reporter = appOpenedInitializer.technicalDataReporter.value
                val technicalData = "Don't keep activities enabled: " + device.isDontKeepActivitiesEnabled + " | " +
                    "Animations enabled: " + device.isAnimationsEnabled + " | " +
                    "Default browser package: " + device.defaultBrowserPackage
                // The value reads, for example, "Don't keep activities enabled: false | Animations
                // enabled: true | Default browser package: " followed by the package.
                reporter.crashReporter.setCustomKey("Device_technical_data", technicalData)
                Unit
            }
            2 -> {
                val appSettingsHolder = (content as LaunchCountInitializer).appSettingsHolder.value
                val settingsFlow = appSettingsHolder.settingsFlow
                // The settings flow holds a MutableStateFlow whose value must be an AppSettings,
                // or the cast throws.
                val current = (settingsFlow.value as kotlinx.coroutines.flow.MutableStateFlow<Any?>).value as AppSettings
                // launchCount + 1 is passed as the first parameter of copy; for example, 4 becomes
                // 5.
                val settings = current.copy(current.launchCount + 1)
                // The save runs before the state flow is updated, so observers see the new
                // settings only after save has returned.
                appSettingsHolder.repository.get().save(settings)
                (settingsFlow.value as kotlinx.coroutines.flow.MutableStateFlow<Any?>).value = settings
                Unit
            }
            3 -> {
                val baseEventLogSender = content as BaseEventLogSender
                baseEventLogSender.pageTracker.previousPages
            }
            4 -> {
                val inboxManager = (content as InboxCacheInitializer).inboxManager.value
                val inboxStorage = inboxManager.inboxStorage
                // The refresh runs only for an authorized user with an invalid cache. The flag is
                // set only after refresh() returns, so if refresh throws, the flag stays false and
                // the next run tries again.
                if (isAuthorized(inboxManager.userRepository.get().authorization.value)
                    && !inboxStorage.get().preferences().sharedPreferences.getBoolean("inboxIsCacheValid", false)
                ) {
                    inboxManager.refresh()
                    inboxStorage.get().preferences().putBoolean("inboxIsCacheValid", true)
                }
                Unit
            }
            5 -> {
                AppCompatDelegate.setDefaultNightMode((content as ThemeMode).toAppTheme())
                Unit
            }
            6 -> {
                val displayLocaleProvider = content as DisplayLocaleProvider
                AppCompatDelegate.setApplicationLocales(
                    LocaleListCompat.forLanguageTags(displayLocaleProvider.languageTags()),
                )
                // Below API 33, the JVM default Locale is also set from the language code and
                // country.
                if (Build.VERSION.SDK_INT < 33) {
                    Locale.setDefault(
                        Locale(displayLocaleProvider.languageCode(), displayLocaleProvider.country),
                    )
                }
                Unit
            }
            7 -> {
                val cartModifier = content as AppCartModifier
                // Merges the cart block's flow with an operator flow over cartState and wraps the
                // result in MappedFlow. It is returned uncollected.
                val merged = FlowOperators.mergeWith(
                    app.flow3.BuilderFlow(CartFlowBlock(cartModifier, null)),
                    app.flow3.OperatorFlow(cartModifier.cartState, 27),
                )
                MappedFlow(merged, 24)
            }
            8 -> {
                (content as Lifecycle).addObserver(LifecycleObserverImpl())
                Unit
            }
            else -> {
                val connectionParams = content as ConnectionParams
                val subscriber = connectionParams.subscriber
                // The key is built from bound references to the connect, disconnect and onDestroy
                // methods of connectionParams. It is looked up in subscriber.map, so a repeat
                // registration is caught only if LifecycleCallbacks compares equal.
                val key = LifecycleCallbacks(
                    connectionParams::connect,
                    connectionParams::disconnect,
                    connectionParams::onDestroy,
                )
                val map = subscriber.map
                if (map.containsKey(key)) {
                    throw IllegalStateException("Already subscribed")
                }
                val connectionLifecycleAdapter =
                    ConnectionLifecycleAdapter(key, SubscriptionRemoval(subscriber, 3, key))

                // The adapter is put in the map before it observes the lifecycle. The key is
                // returned so the caller can refer to this registration.
                map[key] = connectionLifecycleAdapter
                subscriber.lifecycle.addObserver(connectionLifecycleAdapter)
                key
            }
        }
    }
}
