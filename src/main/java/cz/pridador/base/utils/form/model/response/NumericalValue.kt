/*
 * Response-side bounds of a numeric type; min and max may each be null.
 */
package cz.pridador.base.utils.form.model.response

interface NumericalValue<T : Number> {
    val max: T?

    val min: T?
}
