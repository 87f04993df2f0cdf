/*
 * Serves one of several unrelated roles, chosen by the constructor that runs. Each constructor
 * sets kind and puts its dependencies into the same seven untyped fields, and the methods cast
 * those fields back to the types their role needs. In kind 5, connectAndListen opens the config
 * update stream and readConfigUpdates splits it into brace-delimited JSON events. Newer template
 * versions go to scheduleRetry, and failures reach the error callback or notifyListenersOfError.
 * Kinds 3, 6 and 7 pick the lambda that transform hands to transformLatest; kind 0 prepares a
 * tooltip window; build makes a StreamSpec; the component getters unwrap instance providers.
 */
package app.util3

import android.content.Context
import android.graphics.Rect
import android.util.Range
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigServerException

import cz.pridador.base.api.detail.misc.navigation.model.TransportServicesParams
import cz.pridador.base.lib.detail.misc.navigation.command.TransportServiceInfoCommand
import cz.pridador.base.lib.product.detail.model.general.data.TransportService
import cz.pridador.eshop.R

import app.address.AddressRepository
import app.address.data.AddressApi
import app.address.edit.AddressEditSource
import app.address.list.AddressListSource
import app.address.usecase.AddressFormUseCase
import app.address.usecase.AddressUseCase
import app.analytics.Analytics
import app.analytics.navigation.AnalyticsNavigationRouter
import app.camera.ImplementationOptions
import app.camera.StreamSpec
import androidx.camera.core.DynamicRange
import app.cart.added.ItemAddedConfirmRouter
import app.cart.content.CartContentCacheControl
import cz.pridador.base.api.cart.content.api.repository.CartItemsRepository
import app.cart.summary.SwitchingSuspendLambda
import app.cart.summary.data.CartSummaryRepository
import cartsummary.serialization.CartSummaryNavigationRouter
import app.cart.summary.usecase.CartSummaryUseCase
import execution.CommandExecutor
import app.command.CommandRouter
import app.component.CoreComponent
import app.component.SessionComponent
import app.component.SettingsComponent
import app.component.StorageComponent
import app.config.ConfigCache
import app.config.ErrorCallback
import app.config.RetryRunnable
import app.config.TemplateFetchHandler
import app.config.listener.UpdateListener
import app.core.CoreService
import app.coroutines2.FlowLambda
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.flow3.transformLatest
import app.flow8.DispatchingSuspendLambda
import app.inject.InstanceProvider
import app.locale.UserLocaleProvider
import app.locale.navigation.LocaleNavigationRouter
import app.locale.support.LocaleSetting
import app.locale.support.LocaleUpdater
import app.marker3.CollectorScope
import app.mvi.Transformer
import app.navigation.result.NavigationResult
import app.navigation.result.ResultChannel
import app.network.cache.KtorCacheProvider
import app.notification.NotificationProvider

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.util.LinkedHashSet
import java.util.Random
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

import org.json.JSONException
import org.json.JSONObject

/**
 * Shared holder for several roles selected by [kind]; the fields are reused between them.
 * With kind 5 it reads the config update stream over an HTTP connection.
 */
class ConfigUpdateStreamHandler : Transformer {
    /**
     * Set once by the constructor: 0 tooltip, 3 cart summary, 5 config stream, 6 address, 7 cart
     * items, 8 locale. The single-argument constructor accepts any value, and transform treats
     * every value other than 3, 6 or 7 the same way.
     */
    @JvmField
    val kind: Int

    /**
     * Holds the config cache in kind 5 and the window layout params in kind 0; build reads it as
     * the sessionType Int.
     */
    @JvmField
    var searchCache: Any? = null

    /**
     * In kind 5 this is the error callback, which is told when the server disables the stream;
     * build reads it as the frame rate range.
     */
    @JvmField
    var errorListener: Any? = null

    /**
     * In kind 5 this is the retry executor, and in kind 7 it is the command executor that
     * emitTransportServiceInfo calls. It is the only field build does not require.
     */
    @JvmField
    var errorExecutor: Any? = null

    // Source of the random retry delay in scheduleRetry.
    @JvmField
    var random: Any? = null

    /**
     * In kind 5 this is the set of update listeners, which the shown code reads only while holding
     * this object's monitor; build reads it as the resolution.
     */
    @JvmField
    var httpClient: Any? = null

    /**
     * The HTTP connection that connectAndListen reads in kind 5, and the inflated tooltip view in
     * kind 0.
     */
    @JvmField
    var connection: Any? = null

    /**
     * In kind 5 this is the template fetch handler, whose stored last_template_version
     * readConfigUpdates compares against; in kind 0 it is the tooltip message TextView.
     */
    @JvmField
    var templateCache: Any? = null

    /**
     * Sets only kind and leaves every field null, so the caller must fill the fields that the
     * later method reads, as build expects.
     */
    constructor(kind: Int) {
        this.kind = kind
    }

    constructor(
        notificationProvider: NotificationProvider,
        localeNavigationRouter: LocaleNavigationRouter,
        userLocaleProvider: UserLocaleProvider,
        ktorCacheProvider: KtorCacheProvider,
        localeUpdater: LocaleUpdater?,
        localeSetting: LocaleSetting?,
        otherLocaleSetting: LocaleSetting?
    ) {
        // Locale role. transform sends kind 8 to the CollectorScope branch.
        kind = 8
        httpClient = notificationProvider
        connection = localeNavigationRouter
        templateCache = userLocaleProvider
        searchCache = ktorCacheProvider
        errorListener = localeUpdater
        errorExecutor = localeSetting
        random = otherLocaleSetting
    }

    constructor(
        repository: CartSummaryRepository,
        cartSummaryNavigationRouter: CartSummaryNavigationRouter,
        cartContentCacheControl: CartContentCacheControl,
        summaryUseCase: CartSummaryUseCase?,
        coreService: CoreService?,
        secondSummaryUseCase: CartSummaryUseCase?,
        thirdSummaryUseCase: CartSummaryUseCase?
    ) {
        // Cart summary role. The three use cases go into searchCache, errorExecutor and random.
        kind = 3
        httpClient = repository
        connection = cartSummaryNavigationRouter
        templateCache = cartContentCacheControl
        searchCache = summaryUseCase
        errorListener = coreService
        errorExecutor = secondSummaryUseCase
        random = thirdSummaryUseCase
    }

    constructor(
        addressApi: AddressApi?,
        addressRepository: AddressRepository,
        addressUseCase: AddressUseCase?,
        formUseCase: AddressFormUseCase?,
        secondFormUseCase: AddressFormUseCase?,
        thirdFormUseCase: AddressFormUseCase?
    ) {
        // Address role. addressApi is not kept itself; it only backs the list source in
        // errorExecutor and the edit source in random.
        kind = 6
        httpClient = addressRepository
        connection = addressUseCase
        templateCache = formUseCase
        searchCache = secondFormUseCase
        errorListener = thirdFormUseCase
        errorExecutor = AddressListSource(addressApi)
        random = AddressEditSource(addressApi)
    }

    constructor(
        cartItemsRepository: CartItemsRepository,
        analyticsNavigationRouter: AnalyticsNavigationRouter,
        itemAddedConfirmRouter: ItemAddedConfirmRouter,
        userRepository: UserRepository,
        commandRouter: CommandRouter?,
        commandExecutor: CommandExecutor?,
        analytics: Analytics?
    ) {
        // Cart items role. The command executor in errorExecutor is the one that
        // emitTransportServiceInfo invokes.
        kind = 7
        httpClient = cartItemsRepository
        connection = analyticsNavigationRouter
        templateCache = itemAddedConfirmRouter
        searchCache = userRepository
        errorListener = commandRouter
        errorExecutor = commandExecutor
        random = analytics
    }

    constructor(context: Context) {
        // Tooltip role. The layout params, a Rect and two two-element int arrays are created once
        // here and kept in fields.
        kind = 0
        val params = WindowManager.LayoutParams()
        searchCache = params
        errorListener = Rect()
        errorExecutor = IntArray(2)
        random = IntArray(2)
        httpClient = context
        // Inflated without a parent view; the message TextView found inside it is kept in
        // templateCache.
        val view: View = LayoutInflater.from(context).inflate(R.layout.abc_tooltip, null)
        connection = view
        templateCache = view.findViewById<TextView>(R.id.message)
        // The window is titled with this class's simple name and tied to the app's package; type,
        // size, format, animation and flags are fixed here.
        params.title = ConfigUpdateStreamHandler::class.java.simpleName
        params.packageName = context.packageName
        params.type = 1002
        params.width = -2
        params.height = -2
        params.format = -3
        params.windowAnimations = R.style.Animation_AppCompat_Tooltip
        params.flags = 24
    }

    constructor(
        connection: HttpURLConnection?,
        templateCache: TemplateFetchHandler?,
        searchCache: ConfigCache?,
        httpClient: LinkedHashSet<UpdateListener>?,
        errorListener: ErrorCallback?,
        errorExecutor: ScheduledExecutorService?
    ) {
        // Config stream role. The Random is the only field not passed in as an argument.
        kind = 5
        this.connection = connection
        this.templateCache = templateCache
        this.searchCache = searchCache
        this.httpClient = httpClient
        this.errorListener = errorListener
        this.errorExecutor = errorExecutor
        random = Random()
    }

    /**
     * Emits the transport service info command for the first service that can be bought and
     * waits for the result of that screen.
     */
    suspend fun emitTransportServiceInfo(
        collector: FlowCollector<Any?>,
        services: List<TransportService>,
        count: Int
    ) {
        // Takes the first service that has a buyAction. With no such service, or an empty list,
        // nothing is emitted and the method returns at once.
        val buyAction = services.firstOrNull { it.buyAction != null }?.buyAction ?: return
        val resultChannel = ResultChannel<NavigationResult>()
        val params = TransportServicesParams(buyAction.form, count, resultChannel)
        // The command carries the result channel, so the await below suspends this collector until
        // that screen reports back.
        collector.emit((errorExecutor as CommandExecutor).invoke(TransportServiceInfoCommand(params), null))
        resultChannel.await()
    }

    /**
     * Each branch gives this handler to a role-specific lambda, so the lambda reads the fields its
     * constructor filled; kinds 0, 5 and 8 share the CollectorScope branch.
     */
    override fun Flow<Any?>.transform(): Flow<Any?> =
        when (kind) {
            3 -> transformLatest(SwitchingSuspendLambda(null, this@ConfigUpdateStreamHandler, 26))
            6 -> transformLatest(DispatchingSuspendLambda(null, this@ConfigUpdateStreamHandler, 2))
            7 -> transformLatest(FlowLambda(null, this@ConfigUpdateStreamHandler, 22))
            else -> transformLatest(CollectorScope(null, this@ConfigUpdateStreamHandler, 11))
        }

    /**
     * Listens to the config update stream and notifies all the registered listeners when it receives
     * an update.
     */
    fun connectAndListen() {
        // Blocks the calling thread while the stream stays open. An IOException ends reading
        // without a report, and finally disconnects in both cases.
        val connection = connection as HttpURLConnection
        try {
            val inputStream = connection.inputStream
            readConfigUpdates(inputStream)
            inputStream.close()
        } catch (ex: IOException) {
            // Do nothing
        } finally {
            connection.disconnect()
        }
    }

    /**
     * Parses the config update stream, filters the fully read data chunks and calls
     * [notifyListenersOfError] if there is a failure.
     */
    @Throws(IOException::class)
    fun readConfigUpdates(inputStream: InputStream) {
        // Lines are joined without separators, so an event split over several lines becomes one
        // string; any line containing } may end an event.
        val responseReader = BufferedReader(InputStreamReader(inputStream, "utf-8"))
        var responseLine: String?
        var totalResponseString = ""

        // Read lines until the stream ends or reading is stopped.
        while ((responseReader.readLine().also { responseLine = it }) != null) {
            // responseLine keeps track of the current line and totalResponseString of the
            // current event's data.
            totalResponseString += responseLine

            // If the event is fully read, filter the data and notify the listeners.
            if (responseLine!!.contains("}")) {
                // Keeps the span from the first { to the last }. Example: the lines data: { and
                // "latestTemplateVersionNumber": 7} join and are cut to the JSON object. A } with
                // no earlier { gives an empty string, which is skipped.
                val startIndex = totalResponseString.indexOf('{')
                val endIndex = totalResponseString.lastIndexOf('}')
                totalResponseString =
                    if (startIndex >= 0 && endIndex >= 0 && startIndex < endIndex) {
                        totalResponseString.substring(startIndex, endIndex + 1)
                    } else {
                        ""
                    }
                if ("" != totalResponseString) {
                    try {
                        // Check if the stream has been disabled.
                        val jsonContent = JSONObject(totalResponseString)
                        // When featureDisabled is true, a server exception goes to the error
                        // callback and reading stops. When it is false or absent, processing
                        // continues.
                        if (jsonContent.has("featureDisabled")) {
                            val isDisabled = jsonContent.getBoolean("featureDisabled")
                            if (isDisabled) {
                                (errorListener as ErrorCallback).onError(
                                    FirebaseRemoteConfigServerException(
                                        "The server is temporarily " +
                                                "unavailable. Try again in a few minutes."
                                    )
                                )
                                break
                            }
                        }
                        // Stop reading once no listener is registered.
                        val noListeners = synchronized(this) { (httpClient as LinkedHashSet<*>).isEmpty() }
                        if (noListeners) break
                        if (jsonContent.has("latestTemplateVersionNumber")) {
                            // A missing stored version reads as 0, so any positive received
                            // version starts a fetch. Example: with 5 stored, a received 7 calls
                            // scheduleRetry(3, 7), while a received 5 does nothing.
                            val currentTemplateVersion = (templateCache as TemplateFetchHandler).metadata.preferences
                                .getLong("last_template_version", 0L)
                            val receivedTemplateVersion = jsonContent.getLong("latestTemplateVersionNumber")
                            // Schedule a fetch when the server has a newer template version.
                            if (receivedTemplateVersion > currentTemplateVersion) {
                                scheduleRetry(3, receivedTemplateVersion)
                            }
                        }
                    } catch (e: JSONException) {
                        // A malformed event is reported to every listener, and reading goes on
                        // with the next line.
                        notifyListenersOfError(
                            FirebaseRemoteConfigClientException(
                                "Unable to parse config update message.", e.cause
                            )
                        )
                    }

                    // Reset the event to start over.
                    totalResponseString = ""
                }
            }
        }

        // Reading has ended; close the reader and the stream.
        responseReader.close()
        inputStream.close()
    }

    /**
     * Each component getter casts its field to an InstanceProvider and the result to the component
     * type, so the field must hold a provider of that component.
     */
    fun coreComponent(): CoreComponent = (errorExecutor as InstanceProvider<*>).get() as CoreComponent

    fun storageComponent(): StorageComponent = (random as InstanceProvider<*>).get() as StorageComponent

    fun settingsComponent(): SettingsComponent = (searchCache as InstanceProvider<*>).get() as SettingsComponent

    fun sessionComponent(): SessionComponent = (errorListener as InstanceProvider<*>).get() as SessionComponent

    // Builds the stream spec from the collected values, failing when a required one is missing.
    fun build(): StreamSpec {
        // Each missing name is appended with a leading space. Example: with only httpClient and
        // random set, the message is "Missing required properties: originalConfiguredResolution
        // dynamicRange sessionType expectedFrameRateRange".
        var missing = if (httpClient == null) " resolution" else ""
        if (connection == null) {
            missing += " originalConfiguredResolution"
        }
        if (templateCache == null) {
            missing += " dynamicRange"
        }
        if (searchCache == null) {
            missing += " sessionType"
        }
        if (errorListener == null) {
            missing += " expectedFrameRateRange"
        }
        if (random == null) {
            missing += " zslDisabled"
        }
        if (missing.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:$missing")
        }
        // The casts expect a Size, Size, DynamicRange, Int, Range and Boolean in this order; any
        // other type throws ClassCastException.
        return StreamSpec(
            httpClient as Size,
            connection as Size,
            templateCache as DynamicRange,
            searchCache as Int,
            errorListener as Range<*>,
            errorExecutor as ImplementationOptions?,
            random as Boolean
        )
    }

    /**
     * Schedules a retry after a random delay of zero to three seconds, or reports an error when
     * no retries are left.
     */
    fun scheduleRetry(currentRetryCount: Int, fetchVersion: Long) {
        // A count of 0 stops retrying and sends one error to every listener instead of scheduling.
        if (currentRetryCount == 0) {
            notifyListenersOfError(
                FirebaseRemoteConfigServerException(
                    "Unable to fetch the latest version of the template."
                )
            )
            return
        }

        // nextInt(4) gives 0 to 3. The runnable receives this handler, the count and the version,
        // and runs on the executor after that many seconds.
        val retryInterval = (random as Random).nextInt(4)
        (errorExecutor as ScheduledExecutorService).schedule(
            RetryRunnable(this, currentRetryCount, fetchVersion),
            retryInterval.toLong(), TimeUnit.SECONDS
        )
    }

    /**
     * Synchronized on this, the same monitor readConfigUpdates takes for its empty check.
     * Listeners receive the error in the set's insertion order.
     */
    @Synchronized
    fun notifyListenersOfError(error: FirebaseRemoteConfigException) {
        for (listener in httpClient as LinkedHashSet<*>) {
            (listener as UpdateListener).onError(error)
        }
    }
}
