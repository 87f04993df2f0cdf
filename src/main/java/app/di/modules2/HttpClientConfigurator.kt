/*
 * Applies the shared Ktor client setup to an HttpClientConfig. It turns on expectSuccess, chains
 * an engine setup after the existing one, and installs call validation, HttpCache, DefaultRequest,
 * HttpTimeout, ContentNegotiation and Logging. Each plugin is configured by a small function
 * object built from one or two constructor dependencies. For example, the ServerTimeout feeds
 * HttpTimeout, the Json with the CacheObserver feeds ContentNegotiation, and the
 * DeviceListRepository feeds Logging.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.di.modules2

import app.auth.storage.MultiLambda
import app.auth.storage.SwitchingLambda
import app.bridge.AppContextHolder
import app.sync2.CacheObserver
import app.sync2.CacheCleaner
import app.tasks2.DeviceListRepository
import io.ktor.client.plugins.cache.HttpCache
import cz.pridador.base.utils.net.model.data.ServerTimeout
import app.koin.modules.KoinModuleDefinitions
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngineConfig
import io.ktor.client.plugins.HttpCallValidatorConfig
import io.ktor.client.plugins.HttpTimeoutConfig
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.client.plugins.logging.LoggingConfig
import io.LocalTitleCallbackAdapter
import kotlinx.serialization.json.Json
import io.ktor.client.plugins.logging.Logging
import model.serial.HttpClientHolder
import model.serial.Marker
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.HttpCallValidator
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.HttpTimeout

class HttpClientConfigurator(
    val interceptorSource: HttpClientHolder,
    val cookieSource: Marker,
    val logSource: AppContextHolder,
    val authSource: ServerTimeout,
    val dataSource: Json,
    val networkSource: CacheObserver,
    val analyticsSource: DeviceListRepository,
) : (HttpClientConfig<*>) -> Unit {

    override fun invoke(config: HttpClientConfig<*>) {
        // With expectSuccess on, Ktor's default response validation throws for a non-success
        // status instead of returning the response to the caller.
        config.expectSuccess = true

        val validationSetup = KoinModuleDefinitions(27)
        config.install(HttpCallValidator, LocalTitleCallbackAdapter(validationSetup, 4) as HttpCallValidatorConfig.() -> Unit)

        // Chains the new engine setup after the previously configured one
        val engineSetup = SwitchingLambda(cookieSource, 6, logSource)
        // The current engine block must be read before the assignment below, because that
        // assignment replaces the config's only reference to it.
        val previousEngineConfig = config.engineConfig
        (config as HttpClientConfig<HttpClientEngineConfig>).engineConfig = SwitchingLambda(previousEngineConfig, 10, engineSetup) as HttpClientEngineConfig.() -> Unit

        val cookiesPlugin = HttpCache
        // The holder must actually be a CacheCleaner; any other HttpClientHolder throws
        // ClassCastException here.
        val cookieStorage = interceptorSource as CacheCleaner
        config.install(cookiesPlugin, MultiLambda(21, cookieStorage) as HttpCache.Config.() -> Unit)
        // DefaultRequest gets its own KoinModuleDefinitions instance with the same argument; it
        // does not reuse validationSetup.
        config.install(DefaultRequest.Plugin, KoinModuleDefinitions(27) as DefaultRequest.DefaultRequestBuilder.() -> Unit)
        config.install(HttpTimeout, MultiLambda(8, authSource) as HttpTimeoutConfig.() -> Unit)
        config.install(ContentNegotiation, SwitchingLambda(dataSource, 7, networkSource) as ContentNegotiationConfig.() -> Unit)
        config.install(Logging, MultiLambda(9, analyticsSource) as LoggingConfig.() -> Unit)
    }

}
