/*
 * Serializable terms action with a form and a nullable title and enabled flag; during decoding,
 * title also accepts the JSON key "name".
 */
package cz.pridador.base.lib.cryptowallet.model.terms.response

import cz.pridador.base.utils.form.model.response.Form
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
class Action(
    val form: Form,
    @JsonNames("name")
    val title: String?,
    val enabled: Boolean?,
)
