package cz.pridador.base.api.product.api.model.data;

import cz.pridador.base.utils.action.model.data.EntityWithSelfAction;

/**
 * Product that also carries its own action.
 */
public interface ProductWithSelfAction extends ProductEntity, EntityWithSelfAction {
}
