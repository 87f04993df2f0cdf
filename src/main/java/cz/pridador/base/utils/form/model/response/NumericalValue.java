package cz.pridador.base.utils.form.model.response;

/**
 * Response-side numeric value exposing its allowed minimum and maximum as T.
 */
public interface NumericalValue<T extends Number> {
    T getMax();

    T getMin();
}
