/*
 * Bridges Dagger to the module's static provideCode128Entry, not the companion one. A single
 * stateless factory comes from create, and each get returns whatever the module builds at that
 * moment.
 */
package cz.pridador.base.android.vision.code128.ui.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import app.navigation.screen.DestinationFactory;

public final class VisionCode128UiModule_ProvideCode128EntryFactory implements Factory {

    public static final class InstanceHolder {
        private static final VisionCode128UiModule_ProvideCode128EntryFactory INSTANCE = new VisionCode128UiModule_ProvideCode128EntryFactory();

        private InstanceHolder() {
        }
    }

    public static VisionCode128UiModule_ProvideCode128EntryFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static DestinationFactory provideCode128Entry() {
        DestinationFactory entry = VisionCode128UiModule.provideCode128Entry();
        // Rejects a null result with an exception before it can be injected.
        Preconditions.checkNotNullFromProvides(entry);
        return entry;
    }

    @Override
    public DestinationFactory get() {
        return provideCode128Entry();
    }
}
