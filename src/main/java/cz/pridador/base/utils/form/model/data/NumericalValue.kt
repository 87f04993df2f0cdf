/*
 * Optional min and max bounds of a numeric type; either may be null.
 */
package cz.pridador.base.utils.form.model.data

interface NumericalValue<T : Number> {
    val max: T?

    val min: T?
}
