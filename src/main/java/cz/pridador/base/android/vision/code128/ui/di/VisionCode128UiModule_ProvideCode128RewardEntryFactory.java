/*
 * Provides the reward DestinationFactory through the module's static provideCode128RewardEntry.
 * One shared factory is handed out by create, and each get call runs the module method again
 * without storing its result.
 */
package cz.pridador.base.android.vision.code128.ui.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import app.navigation.screen.DestinationFactory;

public final class VisionCode128UiModule_ProvideCode128RewardEntryFactory implements Factory {

    public static final class InstanceHolder {
        private static final VisionCode128UiModule_ProvideCode128RewardEntryFactory INSTANCE = new VisionCode128UiModule_ProvideCode128RewardEntryFactory();

        private InstanceHolder() {
        }
    }

    public static VisionCode128UiModule_ProvideCode128RewardEntryFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static DestinationFactory provideCode128RewardEntry() {
        DestinationFactory entry = VisionCode128UiModule.provideCode128RewardEntry();
        // Guarantees a non-null entry by throwing if the module returns null.
        Preconditions.checkNotNullFromProvides(entry);
        return entry;
    }

    @Override
    public DestinationFactory get() {
        return provideCode128RewardEntry();
    }
}
