/*
 * Bundles a form with a result receiver of type CollectorScope<Unit>, which carries no result
 * value.
 */
package cz.pridador.base.lib.detail.misc.model.data.disclaimer

import cz.pridador.base.utils.form.model.data.Form
import kotlinx.serialization.Serializable
import app.marker3.CollectorScope

@Serializable
data class DisclaimerParams(
    val form: Form,
    val resultReceiver: CollectorScope<Unit>
)
