package app.parcel

import kotlinx.serialization.modules.SerializersModule as d_2

/**
 * Holds the serializers module shared by the encoder and decoder.
 */
public data class ParcelableConfiguration(
    val serializersModule: d_2,
)
