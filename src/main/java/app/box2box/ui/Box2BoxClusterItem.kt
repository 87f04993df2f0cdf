/*
 * Wraps a place as a map cluster item; a missing position or coordinate falls back to 0.0.
 */
package app.box2box.ui

import com.google.android.gms.maps.model.LatLng
import cz.pridador.base.lib.box2box.model.place.data.Box2BoxPlace

data class Box2BoxClusterItem(val place: Box2BoxPlace) {

    fun toLatLng(): LatLng {
        return LatLng(place.position?.latitude ?: 0.0, place.position?.longitude ?: 0.0)
    }
}
