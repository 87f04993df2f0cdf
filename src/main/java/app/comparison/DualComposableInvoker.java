package app.comparison;

import app.cart.collect.SurfaceKt;
import app.resource.LocalizedText;

/**
 * One class serves two call shapes; mode, fixed by the constructor chosen, decides how first,
 * second and third are cast back in invoke.
 */
public final class DualComposableInvoker implements ke1.Function2 {
    public final int mode;
    public final long bits;
    public final long timestamp;
    public final Object first;
    public final Object second;
    public final ud1.Function third;
    public final int level;

    /**
     * The index argument is not stored, so it never reaches StatusMessage.
     */
    public DualComposableInvoker(z3.b_2 painter, long bits, long timestamp, LocalizedText title, ke1.Function0 action, int index, int level) {
        this.mode = 0;
        this.first = painter;
        this.bits = bits;
        this.timestamp = timestamp;
        this.second = title;
        this.third = action;
        this.level = level;
    }

    public DualComposableInvoker(long bits, long timestamp, h3.g_2 first, h3.g_2 second, h3.g_2 third, int level) {
        this.mode = 1;
        this.bits = bits;
        this.timestamp = timestamp;
        this.first = first;
        this.second = second;
        this.third = third;
        this.level = level;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        app.common4.Composer composer = (app.common4.Composer) composerObj;
        ((Number) changedObj).intValue();

        switch (mode) {
            case 0: {
                // Mode 0 always passes the fixed value 9, not level, as the changed input; level
                // goes as the last argument instead.
                int changedFlags = z2.q_2.N(9);
                ComparisonComposablesKt.StatusMessage((z3.b_2) first, bits, timestamp, (LocalizedText) second, (ke1.Function0) third, composer, changedFlags, level);
                break;
            }
            // Every mode other than 0 takes this branch, so first, second and third must all be
            // h3.g_2 here or the casts throw.
            default: {
                h3.g_2 content1 = (h3.g_2) first;
                h3.g_2 content2 = (h3.g_2) second;
                h3.g_2 content3 = (h3.g_2) third;

                int changedFlags = z2.q_2.N(level | 1);
                SurfaceKt.surface(bits, timestamp, content1, content2, content3, composer, changedFlags);
                break;
            }
        }
        return ud1.Unit.INSTANCE;
    }
}
