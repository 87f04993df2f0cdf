package app.compose3;

import cz.pridador.base.lib.delivery.personal.model.data.place.Place;

/**
 * Restart lambda: variant 0 redraws the actions, 1 the card, any other value the content.
 */
public final class PlaceActionContent implements ke1.f_2 {

    public final int variant;
    public final Place place;
    public final ke1.d_2 onSelect;
    public final ke1.d_2 onShowDetail;

    /**
     * The fourth constructor argument is not stored; only the fifth picks the variant.
     */
    public PlaceActionContent(Place place, ke1.d_2 function1, ke1.d_2 function12, int i, int i11) {
        this.variant = i11;
        this.place = place;
        this.onSelect = function1;
        this.onShowDetail = function12;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        z2.l composer = (z2.l) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // Flag 1 forces recomposition of the restarted call; the incoming int is read only
                // for its type check.
                int updateChangedFlags = z2.q_2.N(1);
                DeliveryPlaceUiKt.DeliveryPlaceActions(this.place, this.onSelect, this.onShowDetail, composer, updateChangedFlags);
                break;
            case 1:
                int updateChangedFlags2 = z2.q_2.N(1);
                DeliveryPlaceUiKt.DeliveryPlaceCard(this.place, this.onSelect, this.onShowDetail, composer, updateChangedFlags2);
                break;
            default:
                int updateChangedFlags3 = z2.q_2.N(1);
                DeliveryPlaceUiKt.DeliveryPlaceContent(this.place, this.onSelect, this.onShowDetail, composer, updateChangedFlags3);
                break;
        }
        return ud1.z_2.a;
    }
}
