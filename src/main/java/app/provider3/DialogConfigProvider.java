package app.provider3;

import android.util.DisplayMetrics;

import app.common.util.ErrorHandler;

import app.tasks.SwipeCallback;

import config.provider.ConfigProvider;

import dagger.internal.Provider;

import ui.swipe.ScaledSizeConfig;

/**
 * Provider that builds {@link ScaledSizeConfig} values sized from the screen.
 * <p>
 * Each constructed instance knows:
 *   • a {@link DisplayMetricsProvider} to fetch screen metrics
 *   • an integer discriminator <b>caseIndex</b> that selects the layout recipe
 * <p>
 * At runtime {@link #get()} looks up screen size, applies scale factors,
 * sets gravity and flag values, and builds the settings object.
 */
public final class DialogConfigProvider implements Provider {

    // --- Injected dependencies -------------------------------------------------
    public final DisplayMetricsProvider metricsProvider;

    // recipe selector for the layout variants below
    public final int caseIndex;

    /**
     * @param configProvider  module instance (not used by {@link #get()})
     * @param metricsProvider knows how to obtain {@link DisplayMetrics}
     * @param caseIndex       chooses which layout preset to build
     */
    public DialogConfigProvider(
            ConfigProvider configProvider,
            DisplayMetricsProvider metricsProvider,
            int caseIndex) {
        // configProvider is accepted but not stored; only metricsProvider and caseIndex reach
        // get().
        this.caseIndex       = caseIndex;
        this.metricsProvider = metricsProvider;
    }

    /**
     * Builds a {@link ScaledSizeConfig} according to {@link #caseIndex}.
     *
     * Internals
     *
     * <ul>
     *   <li>Fetches current display metrics (width/height in px).</li>
     *   <li>Seeds a default param holder then mutates it per-case.</li>
     *   <li>Various scale factors (0f..1f) are passed to the param holder.</li>
     *   <li>Gravity constants (e.g. {@code 17}, {@code 48}) align the anchored edge.</li>
     * </ul>
     */
    @Override
    public final Object get() {

        // Metrics are fetched on every call, so sizes follow the current display, including after
        // rotation. Any index outside 0–6 falls to the default branch.
        switch (this.caseIndex) {
            // CASE 0 │ Mid-size modal with both scales 0.3×
            case 0: {
                DisplayMetrics m0 = (DisplayMetrics) metricsProvider.get();
                // Each case starts from createDefaultParams and runs all its setters before
                // getSettings builds the result.
                SwipeCallback p0 = ScaledSizeConfig.createDefaultParams();

                // Casts truncate toward zero: on a 1080×2340 display this gives 1170 high and 972
                // wide.
                p0.setValueC((int) (m0.heightPixels * 0.5F));           // 50 % h
                p0.setValueD((int) (m0.widthPixels * 0.9F));            // 90 % w
                p0.setValueA(0.3F); p0.setValueB(0.3F);
                p0.setValueF(48);                                       // top gravity
                // Raw value shared by cases 0–1; cases 2–3 use 327970 and cases 4–6 and the
                // default 327938, so keep each group in step.
                p0.setValueE(65824);
                Boolean z0 = Boolean.TRUE;
                // As in ViewGroup.LayoutParams, -1 is MATCH_PARENT and -2 is WRAP_CONTENT.
                p0.setValueG(-1); p0.setValueH(-2);
                p0.setFlagI(z0); p0.setFlagJ(z0); p0.setFlagK(z0);

                ScaledSizeConfig d0 = p0.getSettings();
                ErrorHandler.checkProvidesNotNull(d0);
                return d0;
            }
            // CASE 1 │ same as CASE 0
            case 1: {
                // A change to case 0 does not reach this branch; each carries its own copy.
                DisplayMetrics m1 = (DisplayMetrics) metricsProvider.get();
                SwipeCallback p1 = ScaledSizeConfig.createDefaultParams();

                p1.setValueC((int) (m1.heightPixels * 0.5F));           // 50 % h
                p1.setValueD((int) (m1.widthPixels * 0.9F));            // 90 % w
                p1.setValueA(0.3F); p1.setValueB(0.3F);
                p1.setValueF(48);                                       // top gravity
                p1.setValueE(65824);
                Boolean z1 = Boolean.TRUE;
                p1.setValueG(-1); p1.setValueH(-2);
                p1.setFlagI(z1); p1.setFlagJ(z1); p1.setFlagK(z1);

                ScaledSizeConfig d1 = p1.getSettings();
                ErrorHandler.checkProvidesNotNull(d1);
                return d1;
            }
            // CASE 2 │ 80%-tall, 100%-wide, flags false
            case 2: {
                DisplayMetrics m2 = (DisplayMetrics) metricsProvider.get();
                SwipeCallback p2 = ScaledSizeConfig.createDefaultParams();

                // 0.8 is a double, not a float: the product is computed in double, then truncated,
                // so 2340 gives 1872.
                p2.setValueC((int) (m2.heightPixels * 0.8));             // height px
                // Full width needs no cast, since widthPixels is already an int.
                p2.setValueD(m2.widthPixels);                            // width px
                p2.setValueA(1.0F);
                p2.setValueB(0.5F);
                p2.setValueF(17);                                        // gravity CENTER
                p2.setValueE(327970);
                p2.setValueG(-2);                                        // WRAP_CONTENT
                p2.setValueH(-2);                                        // WRAP_CONTENT
                // Cases 2–6 and the default pass FALSE to all three flags; only cases 0 and 1 pass
                // TRUE.
                Boolean z2 = Boolean.FALSE;
                p2.setFlagI(z2);
                p2.setFlagJ(z2);
                p2.setFlagK(z2);

                ScaledSizeConfig d2 = p2.getSettings();
                ErrorHandler.checkProvidesNotNull(d2);
                return d2;
            }
            case 3: {
                DisplayMetrics m3 = (DisplayMetrics) metricsProvider.get();
                SwipeCallback p3 = ScaledSizeConfig.createDefaultParams();

                p3.setValueC((int) (m3.heightPixels * 0.8));            // 80 % h
                // 0.7F of a 1080-pixel width truncates to 756.
                p3.setValueD((int) (m3.widthPixels * 0.7F));             // 70 % w
                p3.setValueA(0.6F);                                      // 0.6
                p3.setValueB(1.0F);                                      // 1.0
                p3.setValueF(17);                                        // center
                p3.setValueE(327970);
                Boolean z3 = Boolean.FALSE;
                p3.setValueG(-2); p3.setValueH(-2);
                p3.setFlagI(z3); p3.setFlagJ(z3); p3.setFlagK(z3);

                ScaledSizeConfig d3 = p3.getSettings();
                ErrorHandler.checkProvidesNotNull(d3);
                return d3;
            }
            case 4: {
                DisplayMetrics m4 = (DisplayMetrics) metricsProvider.get();
                SwipeCallback p4 = ScaledSizeConfig.createDefaultParams();

                // On 1080×2340 this gives 2106 high and 972 wide.
                p4.setValueC((int) (m4.heightPixels * 0.9F));           // 90 % h
                p4.setValueD((int) (m4.widthPixels * 0.9F));            // 90 % w
                p4.setValueA(0.8F); p4.setValueB(0.8F);
                p4.setValueF(17);                                        // center
                p4.setValueE(327938);
                Boolean z4 = Boolean.FALSE;
                p4.setValueG(-2); p4.setValueH(-2);
                p4.setFlagI(z4); p4.setFlagJ(z4); p4.setFlagK(z4);

                ScaledSizeConfig d4 = p4.getSettings();
                ErrorHandler.checkProvidesNotNull(d4);
                return d4;
            }
            case 5: {
                DisplayMetrics m5 = (DisplayMetrics) metricsProvider.get();
                SwipeCallback p5 = ScaledSizeConfig.createDefaultParams();

                // Same 80 % height as cases 2, 3 and 6: 1872 on a 2340-pixel display.
                p5.setValueC((int) (m5.heightPixels * 0.8));            // 80 % h
                p5.setValueD(m5.widthPixels);                           // 100 % w
                p5.setValueA(1.0F); p5.setValueB(0.4F);
                p5.setValueF(17);
                p5.setValueE(327938);
                Boolean z5 = Boolean.FALSE;
                // Unlike every other case, both values here are MATCH_PARENT.
                p5.setValueG(-1); p5.setValueH(-1);                     // MATCH_PARENT
                p5.setFlagI(z5); p5.setFlagJ(z5); p5.setFlagK(z5);

                ScaledSizeConfig d5 = p5.getSettings();
                ErrorHandler.checkProvidesNotNull(d5);
                return d5;
            }
            // CASE 6 │ 80 % x 70 % panel, 0.6/0.9 scale
            case 6: {
                DisplayMetrics m6 = (DisplayMetrics) metricsProvider.get();
                SwipeCallback p6 = ScaledSizeConfig.createDefaultParams();

                p6.setValueC((int) (m6.heightPixels * 0.8));
                p6.setValueD((int) (m6.widthPixels * 0.7F));
                p6.setValueA(0.6F); p6.setValueB(0.9F);
                p6.setValueF(17);
                p6.setValueE(327938);
                // Same -1/-2 pair as cases 0 and 1.
                p6.setValueG(-1); p6.setValueH(-2);
                Boolean z6 = Boolean.FALSE;
                p6.setFlagI(z6); p6.setFlagJ(z6); p6.setFlagK(z6);

                ScaledSizeConfig d6 = p6.getSettings();
                ErrorHandler.checkProvidesNotNull(d6);
                return d6;
            }
            // Default branch → same as CASE 4
            default: {
                // Reached for every index other than 0–6, including negatives; it repeats case 4,
                // so edit both together.
                DisplayMetrics mDefault = (DisplayMetrics) metricsProvider.get();
                SwipeCallback pDefault = ScaledSizeConfig.createDefaultParams();

                pDefault.setValueC((int) (mDefault.heightPixels * 0.9F));   // 90 % h
                pDefault.setValueD((int) (mDefault.widthPixels * 0.9F));    // 90 % w
                pDefault.setValueA(0.8F); pDefault.setValueB(0.8F);
                pDefault.setValueF(17);                                      // center
                pDefault.setValueE(327938);
                Boolean zDefault = Boolean.FALSE;
                pDefault.setValueG(-2); pDefault.setValueH(-2);
                pDefault.setFlagI(zDefault); pDefault.setFlagJ(zDefault); pDefault.setFlagK(zDefault);

                ScaledSizeConfig dDefault = pDefault.getSettings();
                ErrorHandler.checkProvidesNotNull(dDefault);
                return dDefault;
            }
        }
    }
}
