/*
 * Stores every argument of DeliveryPlaceSheet in fields so the sheet can be composed again later
 * from a two-argument composer callback. invoke ignores the incoming flags and calls
 * DeliveryPlaceSheet with the stored view state, sheet state, modifier, callbacks and enabled flag
 * in their original order, then returns Unit.
 */
package app.compose3;

import personal.delivery.places.QuaviDexPlacesViewState;

import androidx.compose.material3.SheetState;

public final class PlacesContent implements kotlin.jvm.functions.Function2 {

    public final QuaviDexPlacesViewState state;
    public final SheetState sheetState;
    public final androidx.compose.ui.Modifier modifier;
    public final kotlin.jvm.functions.Function1 onPlaceClick;
    public final kotlin.jvm.functions.Function1 onSearchResult;
    public final kotlin.jvm.functions.Function1 onNearPlace;
    public final kotlin.jvm.functions.Function1 onTextChange;
    public final kotlin.jvm.functions.Function1 onOptionsClick;
    public final kotlin.jvm.functions.Function0 onCloseClick;
    public final kotlin.jvm.functions.Function0 onBackClick;
    public final kotlin.jvm.functions.Function0 onRetryClick;
    public final kotlin.jvm.functions.Function0 onHelpClick;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function1 onStateChange;
    public final kotlin.jvm.functions.Function1 onPlaceSelected;

    /**
     * The trailing int is not stored. Each parameter is kept as given with no null checks, so
     * invoke sees exactly the values passed here.
     */
    public PlacesContent(QuaviDexPlacesViewState state, SheetState sheetState, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 onPlaceClick, kotlin.jvm.functions.Function1 onSearchResult, kotlin.jvm.functions.Function1 onNearPlace, kotlin.jvm.functions.Function1 onTextChange, kotlin.jvm.functions.Function1 onOptionsClick, kotlin.jvm.functions.Function0 onCloseClick, kotlin.jvm.functions.Function0 onBackClick, kotlin.jvm.functions.Function0 onRetryClick, kotlin.jvm.functions.Function0 onHelpClick, boolean enabled, kotlin.jvm.functions.Function1 onStateChange, kotlin.jvm.functions.Function1 onPlaceSelected, int i) {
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
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // The value 9 has its low bit set (9 & 1 = 1), the same bit the other composables in this
        // package read as forceFlag. The incoming flags in obj2 are unboxed but otherwise unused.
        int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(9);
        kotlin.jvm.functions.Function1 function1 = this.onPlaceSelected;
        // The argument order must match DeliveryPlaceSheet's parameter list. Many arguments share
        // the Function1 or Function0 type, so a swap would still compile.
        DeliveryPlaceUiKt.DeliveryPlaceSheet(this.state, this.sheetState, this.modifier, this.onPlaceClick, this.onSearchResult, this.onNearPlace, this.onTextChange, this.onOptionsClick, this.onCloseClick, this.onBackClick, this.onRetryClick, this.onHelpClick, this.enabled, this.onStateChange, function1, composer, updateChangedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
