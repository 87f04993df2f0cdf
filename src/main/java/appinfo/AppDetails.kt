package appinfo

import app.bridge.AppContextHolder

/** Details of the installed application, read through the application context holder. */
class AppDetails(@JvmField val holder: AppContextHolder)
