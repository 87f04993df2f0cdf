/*
 * Contract for a fetch that takes a continuation and returns an Object, in the form Kotlin uses
 * for suspend functions.
 */
package app.fetch3;

import kotlin.coroutines.Continuation;

public interface Fetcher {

    Object fetch(Continuation continuation);
}
