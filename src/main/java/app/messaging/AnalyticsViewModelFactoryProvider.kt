/*
 * Produces a new AnalyticsViewModelFactory for each default-argument Bundle. Every factory shares
 * the same restorer map, and its custom-key writer is bound to the crash tracker's setCustomKey.
 */
package app.messaging

import android.os.Bundle
import app.connection.TaggedHolder
import app.diagnostics.CrashlyticsTracker
import java.util.LinkedHashMap

class AnalyticsViewModelFactoryProvider(
    val factories: Map<Class<*>, ScreenRestorer>,
    val crashlyticsTracker: CrashlyticsTracker,
) {
    /**
     * A new TaggedHolder is built on every call, so factories do not share one writer instance.
     */
    fun create(defaultArgs: Bundle?): AnalyticsViewModelFactory =
        AnalyticsViewModelFactory(
            factories = factories,
            defaultArgs = defaultArgs,
            // forwards custom keys to the crash reporter's setCustomKey
            customKeyWriter = TaggedHolder(
                16,
                crashlyticsTracker::setCustomKey,
            ),
        )
}
