package cz.pridador.base.utils.action.model.response

import cz.pridador.base.utils.form.model.response.Form
import kotlinx.serialization.Serializable

/**
 * A response that carries only a form (for example the attachment form returned after an upload);
 * callers read [form] and map it with toForm().
 */
@Serializable
class SelfForm(
    val form: Form,
)
