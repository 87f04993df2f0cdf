/*
 * Hilt module installed in the singleton component that contributes the Code128 feature's
 * navigation pieces. Code128UriResolver is bound as the UriResolver, and both destination objects
 * are added to the multibound set of DestinationFactory.
 */
package cz.pridador.base.android.vision.code128.ui.di

import cz.pridador.base.android.vision.code128.ui.destination.Code128Entry
import cz.pridador.base.android.vision.code128.ui.destination.Code128RewardEntry
import cz.pridador.base.android.vision.code128.ui.navigation.Code128UriResolver

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

import app.navigation.screen.DestinationFactory

import resolver.UriResolver

@Module
@InstallIn(SingletonComponent::class)
internal abstract class VisionCode128UiModule {

    /**
     * Any unqualified UriResolver injected from the singleton graph resolves to
     * Code128UriResolver; a second such binding in another module would be a duplicate-binding
     * error.
     */
    @Binds
    abstract fun bindCode128Resolver(impl: Code128UriResolver): UriResolver

    companion object {

        /**
         * Both entries are contributed into the set of DestinationFactory bindings.
         */
        @Provides
        @IntoSet
        @JvmStatic
        fun provideCode128Entry(): DestinationFactory = Code128Entry

        /**
         * Because Code128RewardEntry is a Kotlin object, every resolution of the set contains that
         * same instance.
         */
        @Provides
        @IntoSet
        @JvmStatic
        fun provideCode128RewardEntry(): DestinationFactory = Code128RewardEntry
    }
}
