/*
 * Serializable manual entry holding its own self action from EntityWithSelfAction, a name and an
 * integer document type, all non-null without defaults.
 */
package cz.pridador.base.lib.product.detail.model.general.response

import cz.pridador.base.utils.action.model.response.AppAction
import cz.pridador.base.utils.action.model.response.EntityWithSelfAction
import kotlinx.serialization.Serializable

@Serializable
public class ProductManual(
    public override val self: AppAction,
    public val name: String,
    public val documentType: Int,
) : EntityWithSelfAction
