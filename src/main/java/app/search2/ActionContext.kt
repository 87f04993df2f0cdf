/*
 * Wraps a single optional timeout Duration, which may be null.
 */
package app.search2

import routing.Duration

data class Params(
    @JvmField val timeout: Duration?,
)
