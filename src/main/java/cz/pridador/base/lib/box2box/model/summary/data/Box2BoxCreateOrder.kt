/*
 * Converts a create-order response into app-side types: an optional order detail action and an
 * optional follow-up form.
 */
package cz.pridador.base.lib.box2box.model.summary.data

import appaction.toAppAction
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.form.model.data.Form
import formmapper.toForm

class Box2BoxCreateOrder(
    val orderDetailAction: AppAction?,
    val form: Form?
) {
    /**
     * Safe calls keep a missing response field null instead of calling the converter on it.
     */
    constructor(
        response: cz.pridador.base.lib.box2box.model.summary.response.Box2BoxCreateOrder
    ) : this(
        response.orderDetailAction?.toAppAction(),
        response.form?.toForm()
    )
}
