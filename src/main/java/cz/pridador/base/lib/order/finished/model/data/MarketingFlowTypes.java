/*
 * Defines integer codes for marketing flow kinds as constants on a holder class; each kind has its
 * own value from 0 to 6, and 0 means no flow.
 */
package cz.pridador.base.lib.order.finished.model.data;

public final class MarketingFlowTypes {
    public static final MarketingFlowTypes INSTANCE = new MarketingFlowTypes();
    public static final int FLOW_TYPE_ADVENT_CALENDAR = 5;
    public static final int FLOW_TYPE_BOOST = 1;
    public static final int FLOW_TYPE_CHECK_BOOK = 3;
    public static final int FLOW_TYPE_EVERYBODY_WIN = 2;
    public static final int FLOW_TYPE_GIFT_BASKET = 4;
    public static final int FLOW_TYPE_NONE = 0;
    public static final int FLOW_TYPE_VALENTINE = 6;

    /**
     * Private, so INSTANCE stays the only object of this class.
     */
    private MarketingFlowTypes() {
    }
}
