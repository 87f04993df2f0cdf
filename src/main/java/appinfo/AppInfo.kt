package appinfo

import app.bridge.AppContextHolder

/** Information about the running application, read through the application context holder. */
class AppInfo(@JvmField val holder: AppContextHolder)
