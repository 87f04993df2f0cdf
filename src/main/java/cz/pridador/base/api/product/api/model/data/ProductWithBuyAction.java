package cz.pridador.base.api.product.api.model.data;

import cz.pridador.base.utils.action.model.data.AppAction;

public interface ProductWithBuyAction extends ProductWithAmount {

        /**
         * Action to run when buy is clicked.
         */
        public abstract AppAction getOnBuyClick();
}
