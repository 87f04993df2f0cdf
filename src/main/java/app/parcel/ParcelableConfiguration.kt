/*
 * Data-class wrapper around a single SerializersModule, compared and hashed by that module.
 */
package app.parcel

import kotlinx.serialization.modules.SerializersModule

public data class ParcelableConfiguration(
    val serializersModule: SerializersModule,
)
