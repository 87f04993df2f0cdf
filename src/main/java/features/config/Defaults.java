/*
 * Abstract holder of one constant, DEFAULT_VALUE, assigned zero in a static block.
 */
package features.config;

public abstract class Defaults {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }
}
