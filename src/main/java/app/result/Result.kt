package app.result

/**
 * Base of the results in this package: [SuccessResult] carries the loaded data and [ErrorResult]
 * the failed resource state.
 */
abstract class Result
