/*
 * Holds a serializable descriptor in which only href is required; the other properties default to
 * null and may be omitted.
 */
package cz.pridador.base.utils.action.model.response

import cz.pridador.base.utils.form.model.response.Form
import kotlinx.serialization.Serializable

@Serializable
class Descriptor(
    internal val href: String,
    internal val appLink: String? = null,
    internal val form: Form? = null,
    internal val name: String? = null,
    internal val secondaryLabel: String? = null,
    internal val enabled: Boolean? = null,
)
