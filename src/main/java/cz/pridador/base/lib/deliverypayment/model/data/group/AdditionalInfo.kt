/*
 * Holds optional display strings; every field defaults to null, so callers pass only those they
 * have.
 */
package cz.pridador.base.lib.deliverypayment.model.data.group

data class AdditionalInfo(
    val name: String? = null,
    val availability: String? = null,
    val price: String? = null,
    val date: String? = null,
    val time: String? = null,
    val variantDesc: String? = null,
    val frameDesc: String? = null
)
