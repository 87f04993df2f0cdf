package io;

import java.util.List;

import design.CardModel;

/**
 * One holder for two layouts. caseId 0 comes from the second constructor, the card layout, and
 * caseId 1 from the first, the list layout.
 */
public final class ButtonContent implements ke1.f_2 {
    public final int caseId;
    public final int id;
    public final float firstSize;
    public final float secondSize;
    public final Object source;
    public final ke1.d_2 firstCallback;
    public final ke1.d_2 secondCallback;
    public final boolean enabled;
    public final Object payload;
    public final Object target;
    public final Object block;
    public final ud1.e_2 request;

    /**
     * The list, the string and the callbacks are stored in Object fields and cast back in the
     * default branch, so the argument order matters.
     */
    public ButtonContent(int id, float firstSize, float secondSize, List source, ke1.d_2 firstCallback, ke1.d_2 secondCallback, boolean enabled, String payload, ke1.d_2 target, ke1.d_2 block, ke1.d_2 request) {
        this.caseId = 1;
        this.id = id;
        this.firstSize = firstSize;
        this.secondSize = secondSize;
        this.source = source;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.enabled = enabled;
        this.payload = payload;
        this.target = target;
        this.block = block;
        this.request = request;
    }

    @Override
    public final Object invoke(Object composerObj, Object intObj) {
        switch (this.caseId) {
            case 0:
                {
                    // These casts hold only because the caseId 0 constructor stored exactly these
                    // types.
                    n3.r_2 modifier = (n3.r_2) this.source;
                    CardModel card = (CardModel) this.payload;
                    r1.a2_2 targetValue = (r1.a2_2) this.target;
                    l5.f_2 style = (l5.f_2) this.block;
                    ke1.i_2 content = (ke1.i_2) this.request;
                    z2.l composer = (z2.l) composerObj;
                    ((Integer) intObj).intValue();
                    // id | 1 sets the lowest changed bit before it is passed on.
                    int n = z2.q_2.N(this.id | 1);
                    ProductPanelsKt.ProductCardWithPrice(modifier, card, this.firstCallback, this.secondCallback, targetValue, this.firstSize, this.secondSize, this.enabled, style, content, composer, n);
                    return ud1.z_2.a;
                }
            default:
                {
                    List list = (List) this.source;
                    String str = (String) this.payload;
                    ke1.d_2 targetCallback = (ke1.d_2) this.target;
                    ke1.d_2 blockCallback = (ke1.d_2) this.block;
                    ke1.d_2 requestCallback = (ke1.d_2) this.request;
                    z2.l composer = (z2.l) composerObj;
                    int intValue = ((Integer) intObj).intValue();
                    // Low bits 2 mean the caller has no changes, so together with S() this lets
                    // the composer skip the content.
                    boolean out = (intValue & 3) != 2;
                    int i = intValue & 1;
                    z2.p_2 startable = (z2.p_2) composer;
                    if (startable.S(i, out)) {
                        // Wraps the retained list arguments into a composable lambda.
                        h3.g_2 lambda = h3.h_2.e(-android.R.interpolator.fast_out_linear_in,
                                new HomepageVisibilityRetryContinuation(this.id, this.firstSize, this.secondSize, list, this.firstCallback, this.secondCallback, this.enabled, str, targetCallback, blockCallback, requestCallback), startable);
                        // 3072 and 6 are the changed and default masks for this call.
                        r1.m_2.a(n3.o_2.a, null, lambda, startable, 3072, 6);
                    } else {
                        // Skipped recomposition, so the previous output is kept.
                        startable.V();
                    }
                    return ud1.z_2.a;
                }
        }
    }

    public ButtonContent(n3.r_2 source, CardModel payload, ke1.d_2 firstCallback, ke1.d_2 secondCallback, r1.a2_2 target, float firstSize, float secondSize, boolean enabled, l5.f_2 block, ke1.i_2 request, int id) {
        this.caseId = 0;
        this.source = source;
        this.payload = payload;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.target = target;
        this.firstSize = firstSize;
        this.secondSize = secondSize;
        this.enabled = enabled;
        this.block = block;
        this.request = request;
        this.id = id;
    }
}
