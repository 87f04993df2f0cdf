package app.delivery.payment

/**
 * A result of the delivery place selection sent to the collectors: SuccessResult, ErrorResult and
 * WaitForOptionsResult extend it.
 */
abstract class MapSource
