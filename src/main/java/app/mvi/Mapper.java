/*
 * A state step: transform maps a Response, and merge joins two steps into a ReducerChain.
 */
package app.mvi;

public interface Mapper {
    ReducerChain merge(Mapper mapper);

    Response transform(Response state);
}
