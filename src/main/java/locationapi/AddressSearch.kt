/*
 * Address lookup by text: a query maps to a nullable list of addresses with positions, or to one
 * nullable GPS position.
 */
package locationapi

import cz.pridador.base.api.location.api.model.data.AddressWithPosition
import cz.pridador.base.api.location.api.model.data.GpsPosition
import java.io.IOException

/**
 * Address lookup; members are the ones location.AddressGeocoder overrides.
 */
interface AddressSearch {

    /**
     * Java callers of searchAddresses must handle or declare the checked IOException.
     */
    @Throws(IOException::class)
    fun searchAddresses(maxResults: Int, query: String): ArrayList<AddressWithPosition>?

    fun findPosition(query: String): GpsPosition?
}
