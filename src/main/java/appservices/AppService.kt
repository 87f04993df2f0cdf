package appservices

import app.bridge.AppContextHolder

/** Application-level service over the application context holder. */
class AppService(@JvmField val holder: AppContextHolder)
