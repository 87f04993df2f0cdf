package cz.pridador.base.api.catalog.product.detail.api.model.model.general.data;

/**
 * Type of free delivery for product
 *
 */
public enum FreeDeliveryType {
    /**
     * The first constant means no free delivery; every other constant names the condition that
     * makes delivery free.
     */
    NO_FREE_DELIVERY,
    FREE,
    FREE_WITH_ALZA_BOX,
    FREE_WITH_CARD,
    FREE_WITH_BRANCH
}
