package app.callback

/** A one-argument callback, for example a state reducer; the name some callers give Function1. */
typealias Invokable = (Any?) -> Any?
