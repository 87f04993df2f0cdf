package app.permission

import cz.pridador.base.api.app.api.model.App

/**
 * Gives the running application's description: its ids, versions, locales and package.
 */
interface AppProvider {

    /** The application as installed on this device. */
    fun getApp(): App
}
