/*
 * Turns a start-order response into a data model. The response's self descriptor and order info
 * are wrapped in data types, and its two click handlers become app actions.
 */
package cz.pridador.base.lib.box2box.model.startorder.data

import appaction.toAppAction
import cz.pridador.base.lib.box2box.model.common.data.Box2BoxOrderInfo
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.action.model.data.Descriptor
import cz.pridador.base.utils.action.model.data.SelfEntity
import cz.pridador.base.lib.box2box.model.startorder.response.Box2BoxStartOrder as RBox2BoxStartOrder

data class Box2BoxStartOrder(
    override val self: Descriptor,
    val info: Box2BoxOrderInfo,
    val continueAction: AppAction,
    val coverageAction: AppAction
): SelfEntity {

    /**
     * The recipient-pick click becomes continueAction and the coverage-pick click becomes
     * coverageAction, so the two actions are renamed here.
     */
    constructor(response: RBox2BoxStartOrder): this(
        Descriptor.toData(response.self),
        Box2BoxOrderInfo(response.info),
        response.onPickRecipientClick.toAppAction(),
        response.onPickOrderCoverageClick.toAppAction()
    )
}
