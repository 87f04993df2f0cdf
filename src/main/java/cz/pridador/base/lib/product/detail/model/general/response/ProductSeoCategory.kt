/*
 * Serializable SEO category reference whose id is a non-null Long, while catTypeId, catType and
 * name may be null.
 */
package cz.pridador.base.lib.product.detail.model.general.response

import kotlinx.serialization.Serializable

@Serializable
public class ProductSeoCategory(
    public val id: Long,
    public val catTypeId: Long?,
    public val catType: String?,
    public val name: String?,
)
