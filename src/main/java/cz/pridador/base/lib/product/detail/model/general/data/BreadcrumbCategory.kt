/*
 * A plain class, not a data class, pairing a name with navigation Meta.
 */
package cz.pridador.base.lib.product.detail.model.general.data

import cz.pridador.base.utils.navigation.model.data.Meta

class BreadcrumbCategory(
    val meta: Meta,
    val name: String,
)
