package remoteconfig

import kotlin.time.Duration

/** How an observer of a remote value waits for a fetch before the first value is read. */
sealed interface FetchPolicy

/** Waits up to [timeout] for a running fetch to finish; a failure or a timeout is ignored. */
class DelayedFetch(val timeout: Duration) : FetchPolicy

/** Does not wait: the value known now is read at once. */
object ImmediateFetch : FetchPolicy
