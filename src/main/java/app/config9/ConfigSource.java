package app.config9;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Source of configs that parses bytes, reads everything or reads from text as suspending calls
 * taking a continuation, and exposes a flow.
 */
public interface ConfigSource {
    Object parse(byte[] bytes, Continuation continuation);

    Object readAll(Continuation continuation);

    Object readText(String text, ContinuationImpl continuation);

    Flow getFlow();
}
