@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.di.modules2

import app.auth.storage.MultiLambda
import app.auth.storage.SwitchingLambda
import app.bridge.AppContextHolder as EmojiInitializer
import app.sync2.CacheObserver
import app.sync2.CacheCleaner as PersistentCookieStorage
import app.tasks2.DeviceListRepository
import io.ktor.client.plugins.cache.HttpCache as Cookies
import cz.pridador.base.utils.net.model.data.ServerTimeout
import app.koin.modules.KoinModuleDefinitions
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngineConfig
import io.ktor.client.plugins.HttpCallValidatorConfig
import io.ktor.client.plugins.HttpTimeoutConfig
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.client.plugins.logging.LoggingConfig
import io.LocalTitleCallbackAdapter
import kotlinx.serialization.json.Json as JsonFormat
import io.ktor.client.plugins.logging.Logging as RequestLogging
import model.serial.HttpClientHolder
import model.serial.Marker
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation as ContentNegotiationSupport
import io.ktor.client.plugins.HttpCallValidator as CallValidation
import io.ktor.client.plugins.DefaultRequest as RequestDefaults
import io.ktor.client.plugins.HttpTimeout as Timeouts

class HttpClientConfigurator(
    val interceptorSource: HttpClientHolder,
    val cookieSource: Marker,
    val logSource: EmojiInitializer,
    val authSource: ServerTimeout,
    val dataSource: JsonFormat,
    val networkSource: CacheObserver,
    val analyticsSource: DeviceListRepository,
) : (HttpClientConfig<*>) -> Unit {

    override fun invoke(config: HttpClientConfig<*>) {
        // With expectSuccess set, non-success responses are raised as failures instead of
        // returned.
        config.expectSuccess = true

        val validationSetup = KoinModuleDefinitions(27)
        config.install(CallValidation, LocalTitleCallbackAdapter(validationSetup, 4) as HttpCallValidatorConfig.() -> Unit)

        // Chains the new engine setup after the previously configured one
        val engineSetup = SwitchingLambda(cookieSource, 6, logSource)
        val previousEngineConfig = config.engineConfig
        // The previous engine config is wrapped, not replaced, so earlier engine setup still runs
        // before the new one.
        (config as HttpClientConfig<HttpClientEngineConfig>).engineConfig = SwitchingLambda(previousEngineConfig, 10, engineSetup) as HttpClientEngineConfig.() -> Unit

        val cookiesPlugin = Cookies
        // The holder must actually be a PersistentCookieStorage; any other HttpClientHolder throws
        // ClassCastException here.
        val cookieStorage = interceptorSource as PersistentCookieStorage
        config.install(cookiesPlugin, MultiLambda(21, cookieStorage) as Cookies.Config.() -> Unit)
        config.install(RequestDefaults.Plugin, KoinModuleDefinitions(27) as RequestDefaults.DefaultRequestBuilder.() -> Unit)
        config.install(Timeouts, MultiLambda(8, authSource) as HttpTimeoutConfig.() -> Unit)
        config.install(ContentNegotiationSupport, SwitchingLambda(dataSource, 7, networkSource) as ContentNegotiationConfig.() -> Unit)
        config.install(RequestLogging, MultiLambda(9, analyticsSource) as LoggingConfig.() -> Unit)
    }

}
