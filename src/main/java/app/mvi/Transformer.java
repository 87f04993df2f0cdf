package app.mvi;

import app.flow3.Flow;

/**
 * Maps one flow into another.
 */
public interface Transformer {
    Flow transform(Flow mapper);
}
