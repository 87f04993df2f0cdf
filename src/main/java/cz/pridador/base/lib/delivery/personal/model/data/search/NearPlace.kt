/*
 * Pairs a localized title with one GPS position.
 */
package cz.pridador.base.lib.delivery.personal.model.data.search

import cz.pridador.base.api.location.api.model.data.GpsPosition
import app.resource.LocalizedText

data class NearPlace(
    val title: LocalizedText,
    val gpsPosition: GpsPosition
)
