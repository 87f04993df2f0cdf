/*
 * Builds the device data payload in one call. It reads the restricted keys from the config
 * parameters and passes them to a ModuleRegistry, whose entries become the payload data. The
 * payload is always stamped ErrorKind.V1_5.
 */
package app.registry

import android.app.Application
import com.adyen.threeds2.Warning
import com.adyen.threeds2.parameters.ConfigParameters

object DeviceDataFactory {
    fun create(
        application: Application,
        configParameters: ConfigParameters,
        warnings: List<Warning>
    ): DeviceDataPayload {
        val restrictedKeys = ConfigRestrictedKeys.extract(configParameters)
        val registry = ModuleRegistry(application, restrictedKeys)
        return DeviceDataPayload(warnings, registry.entries, ErrorKind.V1_5)
    }
}
