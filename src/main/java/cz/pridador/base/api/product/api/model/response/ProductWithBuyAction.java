/*
 * Adds a buy-click action to a product entity that also carries its cart amount.
 */
package cz.pridador.base.api.product.api.model.response;

import cz.pridador.base.utils.action.model.response.AppAction;

public interface ProductWithBuyAction extends ProductWithAmount {
    AppAction getOnBuyClick();
}
