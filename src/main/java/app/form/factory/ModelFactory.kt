/*
 * Returns a new, stateless ComplaintDetailRenderer on every invocation.
 */
package app.form.factory

import app.callbacks.ComplaintDetailRenderer

class ModelFactory : () -> ComplaintDetailRenderer {
    override fun invoke(): ComplaintDetailRenderer {
        return ComplaintDetailRenderer()
    }
}
