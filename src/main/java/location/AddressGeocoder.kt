/*
 * Looks up a free-text query through the geocoder held by GeocoderHolder, either as a list of
 * addresses or as a single coordinate. Both methods return null for an empty query or when the
 * lookup yields nothing, never an empty list.
 */
package location

import cz.pridador.base.api.location.api.model.data.AddressWithPosition
import cz.pridador.base.api.location.api.model.data.GpsPosition
import cz.pridador.base.api.location.api.model.data.Address
import java.io.IOException
import app.device2.GeocoderHolder
import locationapi.AddressSearch

class AddressGeocoder(private val geocoderProvider: GeocoderHolder) : AddressSearch {

    /**
     * An IOException from the geocoder lookup is not caught here and reaches the caller.
     */
    @Throws(IOException::class)
    override fun searchAddresses(maxResults: Int, query: String): ArrayList<AddressWithPosition>? {
        return if (query.isNotEmpty()) {
            val response = geocoderProvider.geocoder.getFromLocationName(query, maxResults)
            // The condition is true only for a non-null, non-empty response, because a null
            // response makes the comparison null == false, which is false.
            if (response?.isEmpty() == false) {
                response.map {
                    // Each result is copied in order: its address fields go into Address and its
                    // latitude and longitude into GpsPosition.
                    AddressWithPosition(
                        Address(
                            it.locality, it.adminArea, it.thoroughfare, it.subThoroughfare,
                            it.featureName, it.postalCode
                        ), GpsPosition(it.latitude, it.longitude)
                    )
                } as ArrayList<AddressWithPosition>
            } else {
                null
            }
        } else {
            null
        }
    }

    override fun findPosition(query: String): GpsPosition? {
        return if (query.isNotEmpty()) {
            // Asks for at most one result and uses its coordinates.
            val response = geocoderProvider.geocoder.getFromLocationName(query, 1)
            if (response?.isEmpty() == false) {
                GpsPosition(response[0].latitude, response[0].longitude)
            } else {
                null
            }
        } else {
            null
        }
    }

}
