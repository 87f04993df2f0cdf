package cz.pridador.base.utils.form.model.data;

/**
 * Exposes the allowed range of a numeric form value, both bounds typed T.
 */
public interface NumericalValue<T extends Number> {
    T getMax();

    T getMin();
}
