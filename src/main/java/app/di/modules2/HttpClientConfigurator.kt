@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.di.modules2

import app.auth.storage.MultiLambda
import app.auth.storage.SwitchingLambda
import app.cache.EmojiInitializer
import app.sync2.CacheObserver
import app.sync2.PersistentCookieStorage
import app.tasks2.DeviceListRepository
import cookies.Cookies
import cz.pridador.base.utils.net.model.data.ServerTimeout
import app.koin.modules.KoinModuleDefinitions
import io.ktor.client.HttpClientConfig
import io.LocalTitleCallbackAdapter
import json.JsonFormat
import logging.RequestLogging
import model.serial.HttpClientHolder
import model.serial.Marker
import negotiation.ContentNegotiationSupport
import plugins.CallValidation
import plugins.RequestDefaults
import plugins.Timeouts
import setup.ConfigBlock

class HttpClientConfigurator(
    val interceptorSource: HttpClientHolder,
    val cookieSource: Marker,
    val logSource: EmojiInitializer,
    val authSource: ServerTimeout,
    val dataSource: JsonFormat,
    val networkSource: CacheObserver,
    val analyticsSource: DeviceListRepository,
) : (HttpClientConfig) -> Unit {

    override fun invoke(config: HttpClientConfig) {
        // With expectSuccess set, non-success responses are raised as failures instead of
        // returned.
        config.expectSuccess = true

        val validationSetup = KoinModuleDefinitions(27)
        config.install(CallValidation.Plugin, LocalTitleCallbackAdapter(validationSetup, 4))

        // Chains the new engine setup after the previously configured one
        val engineSetup = SwitchingLambda(cookieSource, 6, logSource)
        val previousEngineConfig = config.engineConfig
        // The previous engine config is wrapped, not replaced, so earlier engine setup still runs
        // before the new one.
        config.engineConfig = SwitchingLambda(previousEngineConfig, 10, engineSetup)

        val cookiesPlugin = Cookies.Plugin
        // The holder must actually be a PersistentCookieStorage; any other HttpClientHolder throws
        // ClassCastException here.
        val cookieStorage = interceptorSource as PersistentCookieStorage
        config.install(cookiesPlugin, MultiLambda(21, cookieStorage))
        config.install(RequestDefaults.Plugin, ConfigBlock(7))
        config.install(Timeouts.Plugin, MultiLambda(8, authSource))
        config.install(ContentNegotiationSupport.Plugin, SwitchingLambda(dataSource, 7, networkSource))
        config.install(RequestLogging.Plugin, MultiLambda(9, analyticsSource))
    }

}
