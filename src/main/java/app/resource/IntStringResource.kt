/*
 * Refers to an Android string resource id with optional localized format arguments; the
 * no-argument constructor points at a fixed app string.
 */
package app.resource

import androidx.annotation.StringRes
import cz.pridador.eshop.R
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("cz.pridador.base.utils.resource.AndroidStringResource.IntStringResource")
data class IntStringResource(
	@StringRes
	val resId: Int,
	val formatArgs: List<LocalizedText>? = null
) : LocalizedText() {
	
	constructor() : this(R.string.title_alza_eshop_app_name)
	
}
