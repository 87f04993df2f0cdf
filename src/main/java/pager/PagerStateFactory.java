/*
 * Provides shared defaults, including a default r_2 instance, and two helpers. computeOffset
 * derives a non-negative long from an r_2 and an item count; rememberScrollState returns a
 * CountProviderState created through ScrollValueProvider and saved with
 * CountProviderState.STATE_SAVER, and points its page count at the latest count function.
 */
package pager;

import androidx.compose.foundation.gestures.Orientation;
import app.coroutines2.x2_2;

import pager.r_2;

import app.di16.f0_2;

public abstract class PagerStateFactory {
    public static final float MIN_SIZE;
    public static final x2_2 DEFAULT_SAVER;
    public static final r_2 DEFAULT_STATE;

    static {
        MIN_SIZE = 56;
        DEFAULT_SAVER = new x2_2(1);
        Orientation horizontal = Orientation.Horizontal;
        EmptyLayoutInfo emptyLayoutInfo = new EmptyLayoutInfo();
        kotlinx.coroutines.CoroutineScope scope = f0_2.c(kotlin.coroutines.EmptyCoroutineContext.INSTANCE);
        long m1 = l5.b_2.b(0, 0, 15);
        // The default instance is horizontal and uses a zero-size EmptyLayoutInfo and a scope over
        // EmptyCoroutineContext.
        DEFAULT_STATE = new r_2(0, 0, 0, horizontal, 0, 0, 0, o1.n_2.a, emptyLayoutInfo, scope, DEFAULT_SAVER, m1);
    }

    /**
     * Trace with i = 3, c = 10, b = 100, f = 0 and d = 0: i * (c + b) = 330, and subtracting f and
     * c and adding d gives 320; with a main-axis size of 200 and the n.c result clamped to 50,
     * another 150 is removed, giving 170. Any result below zero becomes 0.
     */
    public static final long computeOffset(r_2 buttonRowScrollState, int i) {
        long j = (long) i * (buttonRowScrollState.c + buttonRowScrollState.b);
        int f = buttonRowScrollState.f;
        long j1 = j + -f + buttonRowScrollState.d - buttonRowScrollState.c;
        // The main-axis half of the long from f(): the high 32 bits when horizontal, the low 32
        // bits otherwise.
        int i2 = (int) (buttonRowScrollState.e == Orientation.Horizontal ? buttonRowScrollState.f() >> 32 : buttonRowScrollState.f() & 0xffffffffL);
        long j2 = j1 - (i2 - kotlin.ranges.RangesKt.coerceIn(buttonRowScrollState.n.c(i2, buttonRowScrollState.b, -f, buttonRowScrollState.d, i - 1, i), 0, i2));
        if (j2 < 0L) {
            return 0L;
        }
        return j2;
    }

    public static final CountProviderState rememberScrollState(int i, kotlin.jvm.functions.Function0 jVar, androidx.compose.runtime.Composer composer, int i2, int i3) {
        int i4 = 1;
        // Bit 0 of i3 marks i as omitted, so the initial page then defaults to 0.
        if ((i3 & 1) != 0) {
            i = 0;
        }
        Object[] os = new Object[0];
        j9.e_2 saver = CountProviderState.STATE_SAVER;
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
        // set when the page, the offset or the count provider changed since the last composition
        int changed = ((i2 & 0xe ^ 6) > 4 && composerImpl.changed(i) || (i2 & 6) == 4 ? 1 : 0)
                | ((i2 & 0x70 ^ 0x30) > 32 && composerImpl.changed(0.0F) || (i2 & 0x30) == 32 ? 1 : 0)
                | (((i2 & 0x380 ^ 0x180) <= 256 || !composerImpl.changed(jVar)) && (i2 & 0x180) != 256 ? 0 : i4);
        Object N = composerImpl.rememberedValue();
        // A new ScrollValueProvider is stored whenever an input changed or nothing was remembered
        // yet, as on the first composition.
        if (changed != 0 || N == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            N = new ScrollValueProvider(i, jVar);
            composerImpl.updateRememberedValue(N);
        }
        CountProviderState pagerState = (CountProviderState) k3.n_2.d(os, saver, (kotlin.jvm.functions.Function0) N, composerImpl, 0);
        // Pointing valueState at jVar on every call makes getPageCount read the latest count
        // function, even when the returned state object was created with an earlier one.
        pagerState.valueState.setValue(jVar);
        return pagerState;
    }
}
