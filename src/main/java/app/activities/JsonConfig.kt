/*
 * Supplies the builder actions that ActivitiesRemoteSource layers on top of Json.Default when
 * decoding error bodies.
 */
package app.activities

import kotlinx.serialization.json.JsonBuilder

class JsonConfig(val kind: Int) : Function1<JsonBuilder, Unit> {
    override fun invoke(jsonBuilder: JsonBuilder) {
        // Both kinds set the same flags: unknown keys are skipped, lenient syntax is accepted and
        // missing nullable fields decode as null.
        when (kind) {
            0 -> {
                // DEFAULT configuration for fetchUserActivities
                jsonBuilder.apply {
                    this.ignoreUnknownKeys = true
                    this.isLenient = true
                    this.explicitNulls = false
                }
            }
            else -> {
                // ALT configuration for fetchAnonymousActivities
                jsonBuilder.apply {
                    this.ignoreUnknownKeys = true
                    this.isLenient = true
                    this.explicitNulls = false
                }
            }
        }
    }

    companion object {
        val DEFAULT = JsonConfig(0)
        val ALT = JsonConfig(1)
    }
}
