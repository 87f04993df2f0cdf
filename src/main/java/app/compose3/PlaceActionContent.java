/*
 * Re-invokes one of three place composables with the stored place and its two callbacks, chosen by
 * variant. Variant 0 calls DeliveryPlaceActions, 1 calls DeliveryPlaceCard, and any other value
 * calls DeliveryPlaceContent.
 */
package app.compose3;

import cz.pridador.base.lib.delivery.personal.model.data.place.Place;

public final class PlaceActionContent implements kotlin.jvm.functions.Function2 {

    public final int variant;
    public final Place place;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final kotlin.jvm.functions.Function1 onShowDetail;

    /**
     * The fourth argument is not stored; only the fifth sets the variant.
     */
    public PlaceActionContent(Place place, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function1 function12, int i, int i11) {
        this.variant = i11;
        this.place = place;
        this.onSelect = function1;
        this.onShowDetail = function12;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // Each branch passes flags of 1 through updateChangedFlags, which sets the low bit
                // that the other composables in this package read as forceFlag. The incoming flags
                // are unboxed but otherwise ignored.
                int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                DeliveryPlaceUiKt.DeliveryPlaceActions(this.place, this.onSelect, this.onShowDetail, composer, updateChangedFlags);
                break;
            case 1:
                int updateChangedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                DeliveryPlaceUiKt.DeliveryPlaceCard(this.place, this.onSelect, this.onShowDetail, composer, updateChangedFlags2);
                break;
            default:
                int updateChangedFlags3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                DeliveryPlaceUiKt.DeliveryPlaceContent(this.place, this.onSelect, this.onShowDetail, composer, updateChangedFlags3);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
