package app.productdetail.ui;

import cz.pridador.base.lib.product.detail.model.general.data.ProductDetailSection;

/**
 * Builds anchor keys from the analytics id of a videos section.
 */
public final class AnchorIdLambda implements kotlin.jvm.functions.Function2 {
    public final ProductDetailSection.VideosSection section;
    public final int caseIndex;

    public AnchorIdLambda(ProductDetailSection.VideosSection section, int caseIndex) {
        this.caseIndex = caseIndex;
        this.section = section;
    }

    /**
     * @param obj  int: number added to the key in case 0
     * @param obj2 unused
     * @return anchor key string
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Integer num = (Integer) obj;
        switch (this.caseIndex) {
            case 0:
                int intValue = num.intValue();
                // A null obj throws in either case, because it is unboxed before use.
                return "anchored-" + this.section.getAnalyticsId() + "-content-" + intValue;
            default:
                num.intValue();
                return "anchored-" + this.section.getAnalyticsId() + "-content";
        }
    }
}
