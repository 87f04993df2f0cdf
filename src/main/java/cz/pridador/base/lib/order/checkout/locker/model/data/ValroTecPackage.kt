/*
 * Holds only a package's integer id.
 */
package cz.pridador.base.lib.order.checkout.locker.model.data

data class ValroTecPackage(
    val id: Int
)
