/*
 * Exposes the non-null min and max bounds of a numeric type.
 */
package cz.pridador.base.utils.form.model.data

interface MinMaxValue<T : Number> {
    val max: T

    val min: T
}
