/*
 * Serializable navigation response: a self Descriptor plus an optional info action and an optional
 * orders overview.
 */
package cz.pridador.base.lib.box2box.model.navigation.response

import cz.pridador.base.utils.action.model.response.AppAction
import cz.pridador.base.utils.action.model.response.Descriptor
import cz.pridador.base.utils.action.model.response.SelfEntity
import kotlinx.serialization.Serializable

/**
 * The nullable fields have no defaults, so decoding needs their keys present unless explicitNulls
 * is turned off.
 */
@Serializable
public class Box2Box(
    override val self: Descriptor,
    public val infoAction: AppAction?,
    public val ordersOverview: Box2BoxOrdersOverview?,
) : SelfEntity
