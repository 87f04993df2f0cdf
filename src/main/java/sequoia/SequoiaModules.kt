// Koin module loaded by the app's start (MultiLambda case 10): the setup module that app.config12.AppConfig builds (KoinModuleBlock case 7), which binds the setup screen's view model.
package sequoia

import app.config12.AppConfig
import org.koin.core.module.Module

val sequoiaModule: Module = AppConfig.instance
