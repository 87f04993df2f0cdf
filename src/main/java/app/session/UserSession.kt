package app.session

import cz.pridador.base.api.configuration.api.model.Configuration

/**
 * Gives the device's current screen [Configuration]; DeviceInfoProvider reads isLargeScreen from it
 * to tell a tablet from a phone.
 */
interface UserSession {
    fun current(): Configuration
}
