/*
 * Fixed table of four interpolator names, indexed 0 to 3.
 */
package motion;

public abstract class Interpolators {
    public static final String[] names = {"standard", "accelerate", "decelerate", "linear"};
}
