/*
 * Builds a PrimarySource whose configuration starts from the default serializers module; block
 * runs after that and may extend or replace the module.
 */
package app.util

import app.parcel.ParcelableConfiguration
import app.parcel.PrimarySource
import app.parcel.SourceHolder
import app.parcel.SourceValue

inline fun buildParcelableSerializer(block: SourceValue.() -> Unit) = PrimarySource(
    ParcelableConfiguration(
        SourceValue().apply {
            value = SourceHolder.DEFAULT.source.serializersModule
            block()
        }.value
    )
)
