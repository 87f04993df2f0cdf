package cz.pridador.base.lib.deliverypayment.model.data.group;

import cz.pridador.base.utils.action.model.data.AppAction;

public interface DeliveryPayment {

    /**
     * -1 marks a payment or delivery with no warning; real warning indexes are never negative.
     */
    int NO_WARNING_INDEX = -1;
    Companion COMPANION = Companion.INSTANCE;

    AppAction getBeforeSelectAction();

    boolean getCanPickDeliveryTime();

    DeliveryLogisticRules getDeliveryLogisticRules();

    String getGroup();

    int getId();

    String getImg();

    String getItemType();

    String getAdditionalIconUrl();

    String getArticleUrl();

    String getLegend();

    String getLimitedText();

    String getLimitedTextArticleUrl();

    String getName();

    String getPromoText();

    String getSpecialPriceImgUrl();

    String getSpecialPriceInfoText();

    String getSpecialPriceText();

    /**
     * Returns NO_WARNING_INDEX (-1) when no warning applies.
     */
    int getWarningIndex();

    boolean isChristmasDeliveryGuaranteed();

    /**
     * Boxed Boolean, so it may be null as well as true or false; unboxing it directly can throw.
     */
    Boolean isDisabled();

    boolean isLimited();

    /**
     * Repeats the -1 constant so it can be reached through the companion as well as the interface.
     */
    public static final class Companion {
        public static final int NO_WARNING_INDEX = -1;
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }
    }
}
