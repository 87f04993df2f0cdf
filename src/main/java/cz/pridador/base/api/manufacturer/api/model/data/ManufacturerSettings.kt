/*
 * Holds a manufacturer's serial number, which may be null.
 */
package cz.pridador.base.api.manufacturer.api.model.data

data class ManufacturerSettings(

    val serialNumber: String?,
)
