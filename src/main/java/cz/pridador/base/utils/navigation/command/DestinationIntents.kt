/*
 * Static helpers, exposed to Java through @JvmStatic, that map a resolved destination to an
 * Intent; the forward variant passes its arguments unchanged to createIntent.
 */
package cz.pridador.base.utils.navigation.command

import android.content.Context
import android.content.Intent
import app.navigation.screen.DestinationFactory

abstract class DestinationIntents {

    companion object {

        @JvmStatic
        fun createIntentForward(
            destination: ResolvedDestination,
            context: Context,
            factory: DestinationFactory,
        ): Intent? {
            return createIntent(destination, context, factory)
        }

        @JvmStatic
        fun createIntent(
            destination: ResolvedDestination,
            context: Context,
            factory: DestinationFactory,
        ): Intent? {
            // Returns null for every input, so callers must handle a missing Intent.
            return null
        }
    }
}
