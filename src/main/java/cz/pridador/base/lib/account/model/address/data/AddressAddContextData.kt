/*
 * Address context holding a zip and a city, each possibly null.
 */
package cz.pridador.base.lib.account.model.address.data

import address.AddressContext
data class AddressAddContextData(
    val lockedZip: String?,
    val lockedCity: String?
) : AddressContext
