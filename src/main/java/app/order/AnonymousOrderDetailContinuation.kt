package app.order

/**
 * A second type the payment-session holder (app.di14.LazyResourceHolder) is bound under in the
 * payment module; it declares no members of its own.
 */
interface AnonymousOrderDetailContinuation
