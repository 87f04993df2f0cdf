package app.productdetail.ui;

import android.view.View;

import cz.pridador.base.lib.box2box.model.place.data.Box2BoxMapItems;
import cz.pridador.base.lib.box2box.model.place.data.Box2BoxPlaceItems;
import cz.pridador.base.lib.catalog.model.data.LocalTitleDataItems;

import app.box2box.ui.MapComposables;
import bundle.BundleDecoder;
import app.theme.color.ColorTheme;
import io.LocalTitleComposables;
import app.mvi.DataHolder;
import app.order.ui.ComposeLambdaSwitch;
import app.theme.style.AccountTheme;
import app.search.suggest.ComposeLambda;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.cart.collect.g9_2;
import app.cart.collect.h9_2;
import app.cart.collect.xa_2;

/**
 * One Function2 shared by several composable call sites; kind is fixed by the constructor used (0
 * tabs, 1 header button, 2 category guide, 3 bordered surface, anything else the map), and invoke
 * reads first to fourth with the types that constructor stored.
 */
public final class SwitchedComposableLambda implements Function2 {
    // Selects which of the composable bodies in invoke runs.
    public final int kind;
    public final float dimension;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * The trailing int is not stored, so it has no effect on what invoke does.
     */
    public SwitchedComposableLambda(n3.r_2 modifier, List list, String productId, float f, Function1 onNavigate, int i) {
        this.kind = 0;
        this.first = modifier;
        this.second = list;
        this.third = productId;
        this.dimension = f;
        this.fourth = onNavigate;
    }

    public SwitchedComposableLambda(n3.r_2 modifier, float f, h3.g_2 firstContent, Function2 content, h3.g_2 secondContent) {
        this.kind = 3;
        this.first = modifier;
        this.dimension = f;
        this.second = firstContent;
        this.third = content;
        this.fourth = secondContent;
    }

    /**
     * callback goes into fourth and otherCallback into third, and invoke passes fourth before
     * third to MapView, so the argument order given here is kept.
     */
    public SwitchedComposableLambda(DataHolder data, float f, r1.y_2 constraintsScope, Function1 callback, Function1 otherCallback) {
        this.kind = 4;
        this.first = data;
        this.dimension = f;
        this.second = constraintsScope;
        this.fourth = callback;
        this.third = otherCallback;
    }

    public SwitchedComposableLambda(float f, androidx.compose.ui.platform.w1_2 platform, x4.g_2 target, View view, z2.y0_2 state) {
        this.kind = 1;
        this.dimension = f;
        this.first = platform;
        this.second = target;
        this.third = view;
        this.fourth = state;
    }

    public SwitchedComposableLambda(LocalTitleDataItems.CategoryGuideSection section, Function2 content, Function1 onClick, float f, n3.r_2 modifier, int i) {
        this.kind = 2;
        this.second = section;
        this.third = content;
        this.fourth = onClick;
        this.dimension = f;
        this.first = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    z2.l composer = (z2.l) obj;
                    ((Number) obj2).intValue();
                    // The changed flags passed on are always N(1), so this call is not skipped on
                    // the strength of flags from the caller.
                    ProductDetailComposables.showProductDetailTabs((n3.r_2) this.first, (List) this.second, (String) this.third, this.dimension, (Function1) this.fourth, composer, z2.q_2.N(1));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    androidx.compose.ui.platform.w1_2 platform = (androidx.compose.ui.platform.w1_2) this.first;
                    x4.g_2 target = (x4.g_2) this.second;
                    View view = (View) this.third;
                    z2.y0_2 state = (z2.y0_2) this.fourth;
                    z2.l composer2 = (z2.l) obj;
                    int intValue = ((Number) obj2).intValue();
                    // The low two bits of the changed value equal to 2 mean the inputs are
                    // unchanged, so the body may be skipped; S decides this together with bit 0.
                    boolean shouldRun = (intValue & 3) != 2;
                    z2.p_2 composerImpl2 = (z2.p_2) composer2;
                    if (composerImpl2.S(intValue & 1, shouldRun)) {
                        z2.w2_2 localColors = AccountTheme.LocalColors;
                        long headerColor = ((ColorTheme) composerImpl2.j(localColors)).headers().value();
                        n3.r_2 background = l1.r_2.f(n3.o_2.a, headerColor, u3.c0_2.b);
                        n3.r_2 padded = r1.l2_2.p(background, this.dimension);
                        n3.r_2 aligned = r1.w_2.a.a(padded, n3.c_2.e);
                        u2.a1_2 colors = j9.f_2.m(((ColorTheme) composerImpl2.j(localColors)).headers().value(), 0L, composerImpl2, 0, 14);
                        // Only platform, target and view are compared; a new state alone does not
                        // rebuild the remembered dispatcher, so the older state stays in use until
                        // one of the others changes.
                        boolean changed = composerImpl2.h(platform) | composerImpl2.f(target) | composerImpl2.h(view);
                        Object rememberedValue = composerImpl2.N();
                        // The dispatcher is built on the first composition or when a key changes;
                        // otherwise the remembered instance is reused so the button keeps the same
                        // click lambda.
                        if (changed || rememberedValue == z2.k_2.a) {
                            ActionDispatcher dispatcher = new ActionDispatcher(platform, target, view, state, 1);
                            composerImpl2.n0(dispatcher);
                            rememberedValue = dispatcher;
                        }
                        BundleDecoder.Button((Function0) rememberedValue, aligned, false, null, colors, null, null, null,
                                h3.h_2.e(-626413105, new ComposeLambdaSwitch(this.dimension, 0), composerImpl2), composerImpl2, 100663296, 236);
                    } else {
                        // Skipping lets the composer keep the previous output for this group.
                        composerImpl2.V();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    z2.l composer3 = (z2.l) obj;
                    ((Number) obj2).intValue();
                    // The fixed 3073 is passed instead of the caller's changed value.
                    LocalTitleComposables.CategoryGuideSection((LocalTitleDataItems.CategoryGuideSection) this.second, (Function2) this.third, (Function1) this.fourth, this.dimension, (n3.r_2) this.first, composer3, z2.q_2.N(3073));
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    z2.l composer4 = (z2.l) obj;
                    int intValue2 = ((Number) obj2).intValue();
                    boolean shouldRun2 = (intValue2 & 3) != 2;
                    z2.p_2 composerImpl4 = (z2.p_2) composer4;
                    if (composerImpl4.S(intValue2 & 1, shouldRun2)) {
                        z2.w2_2 localShapes = h9_2.a;
                        z1.e_2 cornerBasedShape = ((g9_2) composerImpl4.j(localShapes)).e;
                        r1.i1_2 intrinsicSize = r1.i1_2.Min;
                        // Width and height are both sized to the content's minimum intrinsic size
                        // before the border is drawn.
                        n3.r_2 sized = r1.e_2.m(r1.e_2.q((n3.r_2) this.first, intrinsicSize), intrinsicSize);
                        z1.e_2 shape = ((g9_2) composerImpl4.j(localShapes)).e;
                        n3.r_2 bordered = l1.r_2.f(sized, ((u2.i2_2) composerImpl4.j(u2.j2_2.a)).p, shape);
                        h3.g_2 content = h3.h_2.e(-1114772565, new ComposeLambda((h3.g_2) this.second, (Function2) this.third, (h3.g_2) this.fourth, false, 15), composerImpl4);
                        xa_2.a(bordered, cornerBasedShape, 0L, 0L, this.dimension, 0.0f, null, content, composerImpl4, 12582912, 108);
                    } else {
                        composerImpl4.V();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    z2.l composer5 = (z2.l) obj;
                    int intValue3 = ((Number) obj2).intValue();
                    boolean shouldRun3 = (intValue3 & 3) != 2;
                    z2.p_2 composerImpl6 = (z2.p_2) composer5;
                    if (composerImpl6.S(intValue3 & 1, shouldRun3)) {
                        Box2BoxPlaceItems box2BoxPlaceItems = (Box2BoxPlaceItems) ((DataHolder) this.first).getData();
                        Box2BoxMapItems mapItems = box2BoxPlaceItems != null ? box2BoxPlaceItems.getMapItems() : null;
                        // Padding is only at the bottom, by dimension; the other three sides are
                        // zero.
                        float zero = 0;
                        r1.a2_2 paddingValues = new r1.a2_2(zero, zero, zero, this.dimension);
                        r1.z_2 scope = (r1.z_2) (r1.y_2) this.second;
                        // The pixel constraints are divided by the density truncated to an int, so
                        // a density of 2.75 divides by 2. A density below 1 would truncate to 0
                        // and throw ArithmeticException.
                        int maxWidth = l5.a_2.i(scope.b);
                        z2.w2_2 localDensity = androidx.compose.ui.platform.z1_2.h;
                        // fourth and third are passed in that order, which is the reverse of how
                        // the kind 4 constructor takes them.
                        MapComposables.MapView(mapItems, paddingValues, maxWidth / (int) ((l5.c_2) composerImpl6.j(localDensity)).getDensity(),
                                l5.a_2.h(scope.b) / (int) ((l5.c_2) composerImpl6.j(localDensity)).getDensity(), (Function1) this.fourth, (Function1) this.third, composerImpl6, 0);
                    } else {
                        composerImpl6.V();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
