package device.info2

/**
 * What [LocationSource.read] found: a value read from the last known fix, no fix at all
 * ([ApiInterceptorBundle]), or no location permission ([ConstantEmitContinuation]).
 * [toResult] turns each into a collected data value.
 */
sealed class CancellationViewContinuation {
    /** The value the extractor read from the fix (a latitude or a longitude). */
    data class Value(val value: Double) : CancellationViewContinuation()
}

/** No provider had a cached fix. */
object ApiInterceptorBundle : CancellationViewContinuation()

/** Neither location permission is granted. */
object ConstantEmitContinuation : CancellationViewContinuation()
