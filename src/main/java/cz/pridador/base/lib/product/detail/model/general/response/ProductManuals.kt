/*
 * Serializable container pairing a self action for the whole collection with its ProductManual
 * entries, each of which also carries its own self action.
 */
package cz.pridador.base.lib.product.detail.model.general.response

import cz.pridador.base.utils.action.model.response.AppAction
import cz.pridador.base.utils.action.model.response.EntityWithSelfAction
import kotlinx.serialization.Serializable

@Serializable
public class ProductManuals(
    public override val self: AppAction,
    public val manuals: List<ProductManual>,
) : EntityWithSelfAction
