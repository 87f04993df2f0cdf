/*
 * Serializable parameter holder carrying an optional maximum height as text, null when absent.
 */
package cz.pridador.base.api.delivery.personal.navigation.model.data

import kotlinx.serialization.Serializable

@Serializable
public data class LowerBoxInfoParams(
    public val maxHeight: String? = null,
) {

    public companion object {
        public const val TAG: String = "LowerBoxInfoParams"
    }

}
