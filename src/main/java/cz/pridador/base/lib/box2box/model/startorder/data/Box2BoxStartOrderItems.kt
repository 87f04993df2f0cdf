/*
 * Groups into one immutable value the info items, insurance text and form, order value, prices,
 * continue action, and the pending and continue-enabled flags.
 */
package cz.pridador.base.lib.box2box.model.startorder.data

import cz.pridador.base.lib.box2box.model.common.data.Box2BoxInfoItem
import cz.pridador.base.lib.box2box.model.common.data.Box2BoxPrices
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.form.model.data.Value

/**
 * Has no constructor from a response, so the caller must supply every field. Only orderValue,
 * orderFormValue and insuranceSimplePrice may be null.
 */
data class Box2BoxStartOrderItems(
    val items: List<Box2BoxInfoItem>,
    val insuranceInfo: Box2BoxInfoItem,
    val applyInsuranceText: String,
    val orderValue: String?,
    val orderFormValue: Value.DecimalValue?,
    val insuranceSimplePrice: String?,
    val currency: String,
    val insuranceForm: Form,
    val actionPending: Boolean,
    val continueEnabled: Boolean,
    val prices: Box2BoxPrices,
    val continueAction: AppAction
)
