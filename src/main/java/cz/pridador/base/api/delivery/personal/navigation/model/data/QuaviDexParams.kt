/*
 * Serializable parameter holder pairing a required Form with an optional title, which is null
 * unless given.
 */
package cz.pridador.base.api.delivery.personal.navigation.model.data

import cz.pridador.base.utils.form.model.data.Form
import kotlinx.serialization.Serializable

@Serializable
public class QuaviDexParams(
    public val form: Form,
    public val title: String? = null,
) {

    public companion object {
        public const val TAG: String = "QuaviDexParams"
    }

}
