/*
 * Declares an int mapping named apply, paired with a method named applyInverse.
 */
package app.richtext;

public interface IntTransform {
    int apply(int input);

    int applyInverse(int output);
}
