/*
 * Serializable dialog parameters pairing a Form with a CollectorScope<Unit> result receiver.
 */
package cz.pridador.base.lib.dialog.model.data

import cz.pridador.base.utils.form.model.data.Form
import kotlinx.serialization.Serializable
import app.marker3.CollectorScope

@Serializable
data class InfoFromFormParams(
    val form: Form,
    val resultReceiver: CollectorScope<Unit>,
)
