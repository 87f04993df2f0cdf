package parcelformat

import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule

/**
 * Settings shared by the parcel encoder and decoder: the serializers module that resolves
 * contextual and polymorphic values.
 */
data class ParcelConfiguration(val serializersModule: SerializersModule) {

    /** The serializers module, under the shorter name some callers use. */
    val module: SerializersModule
        get() = serializersModule
}

/**
 * Format that writes serializable values into Android parcels and bundles. [Default] has an empty
 * serializers module; both sides of a parcel must use the same format.
 */
open class ParcelFormat(val configuration: ParcelConfiguration) {

    constructor(serializersModule: SerializersModule) : this(ParcelConfiguration(serializersModule))

    /** The configuration, under the shorter name some callers use. */
    val config: ParcelConfiguration
        get() = configuration

    val serializersModule: SerializersModule
        get() = configuration.serializersModule

    /** The format with an empty serializers module. */
    companion object Default : ParcelFormat(ParcelConfiguration(EmptySerializersModule()))
}

/** The shared parcel formats, under the names some callers use. */
object ParcelFormats {

    @JvmField
    val Default: ParcelFormat = ParcelFormat.Default

    @JvmField
    val DEFAULT: ParcelFormat = ParcelFormat.Default

    /** The default format, whose serializers module is empty. */
    @JvmField
    val EMPTY: ParcelFormat = ParcelFormat.Default

    @JvmField
    val DEFAULT_SOURCE: ParcelFormat = ParcelFormat.Default

    /** The default format, under the name the catalog destination factory uses. */
    @JvmField
    val standard: ParcelFormat = ParcelFormat.Default

    @JvmStatic
    val default: ParcelFormat
        get() = ParcelFormat.Default

    /** The default format, under the name the bundle-reading activities use (`SerialConfig.module`). */
    @JvmField
    val module: ParcelFormat = ParcelFormat.Default
}
