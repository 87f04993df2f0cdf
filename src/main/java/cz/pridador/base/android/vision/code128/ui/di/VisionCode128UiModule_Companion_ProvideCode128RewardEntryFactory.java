/*
 * Gives Dagger the reward-flow DestinationFactory from the companion's provideCode128RewardEntry.
 * One factory instance is shared via the holder class and created when create is first called.
 * Every get call goes back to the companion for a fresh result.
 */
package cz.pridador.base.android.vision.code128.ui.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import app.navigation.screen.DestinationFactory;

public final class VisionCode128UiModule_Companion_ProvideCode128RewardEntryFactory implements Factory {

    public static final class InstanceHolder {
        private static final VisionCode128UiModule_Companion_ProvideCode128RewardEntryFactory INSTANCE = new VisionCode128UiModule_Companion_ProvideCode128RewardEntryFactory();

        private InstanceHolder() {
        }
    }

    public static VisionCode128UiModule_Companion_ProvideCode128RewardEntryFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static DestinationFactory provideCode128RewardEntry() {
        DestinationFactory entry = VisionCode128UiModule.Companion.provideCode128RewardEntry();
        // A null from the companion ends here in an exception rather than reaching injection
        // sites.
        Preconditions.checkNotNullFromProvides(entry);
        return entry;
    }

    @Override
    public DestinationFactory get() {
        return provideCode128RewardEntry();
    }
}
