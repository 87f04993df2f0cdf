package app.mvi;

import kotlinx.coroutines.flow.Flow;

/**
 * Maps one flow into another.
 */
public interface Transformer {
    Flow transform(Flow mapper);
}
