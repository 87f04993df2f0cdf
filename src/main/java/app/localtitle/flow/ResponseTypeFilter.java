/*
 * Predicate over response objects: each instance tests its argument against one LocalTitleResponse
 * subtype chosen by kind. The five shared static instances cover kinds 0 to 4, one per section
 * type.
 */
package app.localtitle.flow;

import cz.pridador.base.lib.catalog.model.response.LocalTitleResponse;
import kotlin.jvm.functions.Function1;

/**
 * Tells whether a response is of the section type selected by {@code kind}.
 */
public final class ResponseTypeFilter implements Function1 {

    final public static ResponseTypeFilter heroBannerFilter = new ResponseTypeFilter(0);

    final public static ResponseTypeFilter carouselFilter = new ResponseTypeFilter(1);

    final public static ResponseTypeFilter categoryGuideFilter = new ResponseTypeFilter(2);

    final public static ResponseTypeFilter newsPreviewFilter = new ResponseTypeFilter(3);

    final public static ResponseTypeFilter productsFilter = new ResponseTypeFilter(4);

    public ResponseTypeFilter(int kind) {
        this.kind = kind;
    }

    public final int kind;

    @Override
    public final Object invoke(Object p1) {
        // Any kind other than 0 to 3, including 4 and negative values, falls through to the
        // ProductsResponse test. A null argument yields false for every kind.
        boolean res = switch (kind) {
            case 0 -> p1 instanceof LocalTitleResponse.HeroBannerResponse;
            case 1 -> p1 instanceof LocalTitleResponse.CarouselResponse;
            case 2 -> p1 instanceof LocalTitleResponse.CategoryGuideSectionResponse;
            case 3 -> p1 instanceof LocalTitleResponse.NewsPreviewSectionResponse;
            default -> p1 instanceof LocalTitleResponse.ProductsResponse;
        };
        // The boolean is boxed to Boolean because Function1.invoke returns Object.
        return res;
    }

}
