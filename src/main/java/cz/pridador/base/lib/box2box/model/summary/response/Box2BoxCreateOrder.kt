/*
 * Serializable response holding an order-detail action and a form, each of which may be null.
 */
package cz.pridador.base.lib.box2box.model.summary.response

import cz.pridador.base.utils.action.model.response.AppAction
import cz.pridador.base.utils.form.model.response.Form
import kotlinx.serialization.Serializable

@Serializable
class Box2BoxCreateOrder(
    val orderDetailAction: AppAction?,
    val form: Form?
)
