package app.theme.color;

/**
 * A colour group of the theme; each getter gives one colour packed into a long. Implemented by
 * ColorValueA.
 */
public interface StateHolder {
    long getValue();
}
