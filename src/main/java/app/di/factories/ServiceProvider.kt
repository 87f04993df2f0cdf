/*
 * Exposes dependencies from the Koin container as global properties on a singleton object. Each
 * injected property resolves lazily on its first read, so Koin must be started before any property
 * is touched, and a missing binding fails at that read rather than at startup. The object also
 * holds one shared coroutine scope.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE")
package app.di.factories

import app.catalog.placeholder.CatalogPlaceholder
import app.data.DataSource
import webnavigation.WebNavigationRouter
import app.router.auth.UserRepository
import app.serial.ReadableSerializerProvider
import app.sync2.UserAgentProvider
import app.eventlog.EventLogHelper
import app.tasks2.DeviceListRepository
import io.ktor.client.HttpClient
import kotlinx.coroutines.Dispatchers
import interceptors.InterceptorList
import serverconfig.ServerConfigRepository
import app.webview.TokenRefresher
import kotlinx.coroutines.CoroutineScope
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named

object ServiceProvider : KoinComponent {
    val userRepository: UserRepository by inject()
    val deviceListRepository: DeviceListRepository by inject()
    val catalogPlaceholder: CatalogPlaceholder by inject()
    val eventLogHelper: EventLogHelper by inject()
    val tokenRefresher: TokenRefresher by inject()
    val userAgentProvider: UserAgentProvider by inject()
    val dataSource: DataSource by inject()
    /**
     * The named qualifier selects the client bound under NoInterceptors, not an unqualified
     * HttpClient binding.
     */
    val httpClient: HttpClient by inject(named(HTTP_CLIENT_NO_INTERCEPTORS))
    val serverConfigRepository: ServerConfigRepository by inject()
    val webNavigationRouter: WebNavigationRouter by inject()
    /**
     * The interceptor list bound under AllInterceptors is resolved separately from the bare client
     * above.
     */
    val apiInterceptorBundle: InterceptorList by inject(named(HTTP_CLIENT_ALL_INTERCEPTORS))
    val serializerProvider: ReadableSerializerProvider by inject()

    /**
     * A single scope on Dispatchers.Default, built on first access by a synchronized lazy and
     * never cancelled in this object.
     */
    val coroutineScope: CoroutineScope by lazy { CoroutineScope(Dispatchers.Default) }
}

/**
 * These qualifier strings must match the names used where the bindings are declared.
 */
private const val HTTP_CLIENT_NO_INTERCEPTORS = "NoInterceptors"
private const val HTTP_CLIENT_ALL_INTERCEPTORS = "AllInterceptors"
