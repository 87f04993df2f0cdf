/*
 * Groups an icon URL, title and subtitle, all as plain strings.
 */
package cz.pridador.base.lib.order.checkout.locker.model.data

data class ValroTecHeader(
    val iconUrl: String,
    val title: String,
    val subtitle: String,
)
