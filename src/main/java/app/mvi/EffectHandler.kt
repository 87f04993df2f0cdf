package app.mvi

/**
 * How a use case treats an input that arrives while the work for an earlier input still runs.
 * [BaseViewModel.launchUseCase] picks the operator by declaration order, so keep the order.
 */
enum class EffectHandler {
    /** The running work is cancelled and the new input starts at once (latest wins). */
    RESTART,

    /** Inputs wait in line; each runs after the previous one finished. */
    SEQUENTIAL,

    /** Every input starts at once, with no limit on how many run together. */
    PARALLEL,

    /** Inputs run together, up to the default concurrency of merged flows. */
    MERGE,

    /** Inputs that arrive while work runs are dropped. */
    DROP,
}
