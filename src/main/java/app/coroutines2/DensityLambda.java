/*
 * A Function0 that returns density.X applied to 125 when kind is 0, or to u2.ya_2.a for any other
 * kind.
 */
package app.coroutines2;

public final class DensityLambda implements kotlin.jvm.functions.Function0 {

    public final int kind;

    public final androidx.compose.ui.unit.Density density;

    public DensityLambda(androidx.compose.ui.unit.Density density, int kind) {
        this.kind = kind;
        this.density = density;
    }

    @Override
    public final Object invoke() {
        float dp;
        switch (this.kind) {
            case 0:
                dp = this.density.X(125);
                break;
            default:
                dp = this.density.X(u2.ya_2.a);
                break;
        }
        // The float is autoboxed to a Float, because invoke returns Object.
        return dp;
    }
}
