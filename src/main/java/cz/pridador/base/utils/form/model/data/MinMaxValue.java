package cz.pridador.base.utils.form.model.data;

/**
 * Bounds share the numeric type T, so min and max compare without conversion.
 */
public interface MinMaxValue<T extends Number> {
    T getMax();

    T getMin();
}
