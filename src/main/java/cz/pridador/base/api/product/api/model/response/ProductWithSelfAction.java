/*
 * Joins the product accessor with the EntityWithSelfAction contract, adding no members.
 */
package cz.pridador.base.api.product.api.model.response;

import cz.pridador.base.utils.action.model.response.EntityWithSelfAction;

public interface ProductWithSelfAction extends ProductEntity, EntityWithSelfAction {
}
