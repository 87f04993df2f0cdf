/*
 * Pairs an int index with a deferred function that yields an error message.
 */
package app.parse;

import kotlin.jvm.functions.Function0;

public final class IndexedTask {

    public final Function0 error;

    public final int index;

    public IndexedTask(int index, Function0 function0) {
        this.index = index;
        error = function0;
    }
}
