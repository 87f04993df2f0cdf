package cz.pridador.base.api.product.api.model.data;

import countdown.Countdown;

public interface ProductWithCountdown extends ProductWithAmount {

        /**
         * Countdown attached to the product.
         */
        public abstract Countdown getCountdown();
}
