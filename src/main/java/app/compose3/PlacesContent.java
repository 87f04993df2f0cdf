package app.compose3;

import personal.delivery.places.QuaviDexPlacesViewState;

import app.cart.collect.o9;

/**
 * Restart lambda that calls the sheet again with the same captured arguments and state.
 */
public final class PlacesContent implements ke1.f_2 {

    public final QuaviDexPlacesViewState state;
    public final o9 sheetState;
    public final n3.r_2 modifier;
    public final ke1.d_2 onPlaceClick;
    public final ke1.d_2 onSearchResult;
    public final ke1.d_2 onNearPlace;
    public final ke1.d_2 onTextChange;
    public final ke1.d_2 onOptionsClick;
    public final ke1.a_2 onCloseClick;
    public final ke1.a_2 onBackClick;
    public final ke1.a_2 onRetryClick;
    public final ke1.a_2 onHelpClick;
    public final boolean enabled;
    public final ke1.d_2 onStateChange;
    public final ke1.d_2 onPlaceSelected;

    /**
     * The final int argument is not stored.
     */
    public PlacesContent(QuaviDexPlacesViewState state, o9 sheetState, n3.r_2 modifier, ke1.d_2 onPlaceClick, ke1.d_2 onSearchResult, ke1.d_2 onNearPlace, ke1.d_2 onTextChange, ke1.d_2 onOptionsClick, ke1.a_2 onCloseClick, ke1.a_2 onBackClick, ke1.a_2 onRetryClick, ke1.a_2 onHelpClick, boolean enabled, ke1.d_2 onStateChange, ke1.d_2 onPlaceSelected, int i) {
        this.state = state;
        this.sheetState = sheetState;
        this.modifier = modifier;
        this.onPlaceClick = onPlaceClick;
        this.onSearchResult = onSearchResult;
        this.onNearPlace = onNearPlace;
        this.onTextChange = onTextChange;
        this.onOptionsClick = onOptionsClick;
        this.onCloseClick = onCloseClick;
        this.onBackClick = onBackClick;
        this.onRetryClick = onRetryClick;
        this.onHelpClick = onHelpClick;
        this.enabled = enabled;
        this.onStateChange = onStateChange;
        this.onPlaceSelected = onPlaceSelected;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        z2.l composer = (z2.l) obj;
        ((Integer) obj2).intValue();
        // The changed flags are fixed at 9 rather than taken from the call's argument, which is
        // only unboxed.
        int updateChangedFlags = z2.q_2.N(9);
        ke1.d_2 function1 = this.onPlaceSelected;
        DeliveryPlaceUiKt.DeliveryPlaceSheet(this.state, this.sheetState, this.modifier, this.onPlaceClick, this.onSearchResult, this.onNearPlace, this.onTextChange, this.onOptionsClick, this.onCloseClick, this.onBackClick, this.onRetryClick, this.onHelpClick, this.enabled, this.onStateChange, function1, composer, updateChangedFlags);
        return ud1.z_2.a;
    }
}
