/*
 * Screen destination identified by the key "crossSell". It supplies the default destination
 * provider and no arguments provider.
 */
package app.crosssell2;

import destination.DefaultDestinationProvider;
import destination.DestinationProvider;
import navigation.ScreenDestination;
import app.route.PresentationStyle;

public final class CrossSellScreen extends ScreenDestination {
    public final String key = "crossSell";
    /**
     * This is shared with every other user of DestinationProvider.DEFAULT, not created for this
     * screen.
     */
    public final DefaultDestinationProvider provider = DestinationProvider.DEFAULT;

    public CrossSellScreen() {
        super(0);
        PresentationStyle presentationStyle = PresentationStyle.SCREEN;
        PresentationStyle presentationStyle2 = PresentationStyle.BOTTOM_SHEET;
    }

    @Override // navigation.ScreenDestination
    public final kotlin.jvm.functions.Function0 getArgsProvider() {
        return null;
    }

    @Override // navigation.ScreenDestination
    public final String getKey() {
        return this.key;
    }

    @Override // navigation.ScreenDestination
    public final DestinationProvider getProvider() {
        return this.provider;
    }
}
