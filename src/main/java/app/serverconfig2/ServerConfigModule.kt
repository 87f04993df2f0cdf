/*
 * Exposes an AnonymousOrderDetailContinuation, built from the four constructor arguments, as
 * repository. The file-level suppressions let it compile against declarations whose visibility or
 * exposure would otherwise be rejected.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.serverconfig2

import app.account.flow.AnonymousOrderDetailContinuation
import signalr.CoreSignalRManager
import app.di.services.AppServiceProvider
import app.messaging.internal.AddressConfig
import app.serverconfig.ServerConfigProvider

class ServerConfigModule(
    currentServerConfigRepository: ServerConfigProvider,
    secureStorage: AppServiceProvider,
    keystoreManager: AppServiceProvider,
    defaultServers: AddressConfig
) : CoreSignalRManager {

    /**
     * secureStorage and keystoreManager share a type, so swapping their order would still compile;
     * arguments must stay in this order.
     */
    val repository = AnonymousOrderDetailContinuation(
        currentServerConfigRepository,
        secureStorage,
        keystoreManager,
        defaultServers,
    )
}
