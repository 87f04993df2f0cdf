/*
 * Pairs an Address with a GpsPosition in one immutable value.
 */
package cz.pridador.base.api.location.api.model.data

data class AddressWithPosition(val address: Address, val position: GpsPosition)
