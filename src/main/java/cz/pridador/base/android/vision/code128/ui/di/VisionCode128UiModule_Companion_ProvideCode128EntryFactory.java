/*
 * Gives the Dagger graph a DestinationFactory taken from the companion's provideCode128Entry. A
 * single stateless factory is shared through the holder class, which loads on first use. Each get
 * asks the companion again instead of caching.
 */
package cz.pridador.base.android.vision.code128.ui.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import app.navigation.screen.DestinationFactory;

public final class VisionCode128UiModule_Companion_ProvideCode128EntryFactory implements Factory {

    public static final class InstanceHolder {
        private static final VisionCode128UiModule_Companion_ProvideCode128EntryFactory INSTANCE = new VisionCode128UiModule_Companion_ProvideCode128EntryFactory();

        private InstanceHolder() {
        }
    }

    public static VisionCode128UiModule_Companion_ProvideCode128EntryFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static DestinationFactory provideCode128Entry() {
        DestinationFactory entry = VisionCode128UiModule.Companion.provideCode128Entry();
        // Throws if the companion returns null, so consumers never get a null entry.
        Preconditions.checkNotNullFromProvides(entry);
        return entry;
    }

    @Override
    public DestinationFactory get() {
        return provideCode128Entry();
    }
}
