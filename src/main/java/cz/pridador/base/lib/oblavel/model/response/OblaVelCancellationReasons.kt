/*
 * Serializable wrapper that exposes one Form under the key form.
 */
package cz.pridador.base.lib.oblavel.model.response

import cz.pridador.base.utils.form.model.response.Form
import kotlinx.serialization.Serializable

@Serializable
class OblaVelCancellationReasons(
  val form: Form
)
