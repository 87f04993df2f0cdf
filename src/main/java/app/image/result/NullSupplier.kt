/*
 * Returns null on every invocation, from a single shared stateless object.
 */
package app.image.result

internal object NullSupplier : Function0<Any?> {
    override fun invoke(): Any? {
        return null
    }
}
