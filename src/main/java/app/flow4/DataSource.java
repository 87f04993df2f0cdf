/*
 * Exposes data as a Flow, plus a suspending collect that takes a Function2.
 */
package app.flow4;

import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

public interface DataSource {
    Flow getData();

    Object collect(Function2 function2, ContinuationImpl continuation);
}
