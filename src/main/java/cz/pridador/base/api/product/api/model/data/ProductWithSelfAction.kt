/*
 * Joins the product carrier with EntityWithSelfAction and adds no members of its own.
 */
package cz.pridador.base.api.product.api.model.data

import cz.pridador.base.utils.action.model.data.EntityWithSelfAction

interface ProductWithSelfAction : ProductEntity, EntityWithSelfAction
