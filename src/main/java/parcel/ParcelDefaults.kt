package parcel

import parcelformat.ParcelFormat

/** The parcel format with the default (empty) serializers module. */
val defaultParcelFormat: ParcelFormat
    get() = ParcelFormat.Default
