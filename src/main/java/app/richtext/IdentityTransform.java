/*
 * An IntTransform whose apply and applyInverse both return their argument unchanged, in either
 * direction.
 */
package app.richtext;

public final class IdentityTransform implements IntTransform {
    @Override
    public final int apply(int input) {
        return input;
    }

    @Override
    public final int applyInverse(int output) {
        return output;
    }
}
