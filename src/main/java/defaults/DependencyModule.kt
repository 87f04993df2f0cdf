/*
 * Koin module that includes scopeModule and binds ServerConfigData to an HttpLogger singleton.
 */
package defaults

import app.serverconfig.HttpLogger
import app.serverconfig.model.ServerConfigData
import org.koin.core.module.Module

val appModule = Module().apply {
    includes(scopeModule)
    single<ServerConfigData> { HttpLogger(get()) }
}
