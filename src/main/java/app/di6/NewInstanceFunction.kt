/*
 * Supplies a new CardEncryptor on each call, as a zero-argument function object.
 */
package app.di6

import creditcard.CardEncryptor

object NewInstanceFunction : () -> CardEncryptor {

    const val ARITY = 0
    override fun invoke() = CardEncryptor()
}
