/*
 * Packs five different composable bodies into one Function2, so each can be passed where Compose
 * expects a content lambda taking a Composer and changed flags. Each constructor fixes kind to a
 * value from 0 to 4 and stores its arguments in dimension and the shared untyped slots first to
 * fourth. invoke switches on kind and casts the slots back to the types that constructor stored.
 * Kinds 0 and 2 forward straight to another composable, while kinds 1, 3 and 4 check the changed
 * flags first and skip to the group end when nothing needs composing.
 */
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
import app.cart.collect.SurfaceCalls;

public final class SwitchedComposableLambda implements Function2 {
    // Selects which of the composable bodies in invoke runs.
    public final int kind;
    /**
     * Float that every kind passes along: the button box size in kind 1, a Surface argument in
     * kind 3, the last value of the map padding in kind 4, and forwarded unchanged in kinds 0 and
     * 2.
     */
    public final float dimension;
    /**
     * Only the case matching kind reads these untyped slots back; a value stored in a different
     * slot than the one invoke casts from would fail with a ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public SwitchedComposableLambda(androidx.compose.ui.Modifier modifier, List list, String productId, float f, Function1 onNavigate, int i) {
        this.kind = 0;
        this.first = modifier;
        this.second = list;
        this.third = productId;
        this.dimension = f;
        this.fourth = onNavigate;
    }

    public SwitchedComposableLambda(androidx.compose.ui.Modifier modifier, float f, androidx.compose.runtime.internal.ComposableLambda firstContent, Function2 content, androidx.compose.runtime.internal.ComposableLambda secondContent) {
        this.kind = 3;
        this.first = modifier;
        this.dimension = f;
        this.second = firstContent;
        this.third = content;
        this.fourth = secondContent;
    }

    /**
     * The slots are crossed here: callback goes into fourth and otherCallback into third. invoke
     * passes fourth before third to MapView, so callback arrives as the first of the two function
     * arguments.
     */
    public SwitchedComposableLambda(DataHolder data, float f, androidx.compose.foundation.layout.BoxWithConstraintsScope constraintsScope, Function1 callback, Function1 otherCallback) {
        this.kind = 4;
        this.first = data;
        this.dimension = f;
        this.second = constraintsScope;
        this.fourth = callback;
        this.third = otherCallback;
    }

    public SwitchedComposableLambda(float f, androidx.compose.ui.platform.w1_2 platform, androidx.compose.ui.text.AnnotatedString target, View view, androidx.compose.runtime.MutableState state) {
        this.kind = 1;
        this.dimension = f;
        this.first = platform;
        this.second = target;
        this.third = view;
        this.fourth = state;
    }

    public SwitchedComposableLambda(LocalTitleDataItems.CategoryGuideSection section, Function2 content, Function1 onClick, float f, androidx.compose.ui.Modifier modifier, int i) {
        this.kind = 2;
        this.second = section;
        this.third = content;
        this.fourth = onClick;
        this.dimension = f;
        this.first = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The constructors only ever set kinds 0 to 4, so the default branch handles exactly kind
        // 4.
        switch (this.kind) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Number) obj2).intValue();
                    // Forwards the stored tab arguments with fixed changed flags of 1 rather than
                    // the incoming int, which is read and discarded.
                    ProductDetailComposables.showProductDetailTabs((androidx.compose.ui.Modifier) this.first, (List) this.second, (String) this.third, this.dimension, (Function1) this.fourth, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    androidx.compose.ui.platform.w1_2 platform = (androidx.compose.ui.platform.w1_2) this.first;
                    androidx.compose.ui.text.AnnotatedString target = (androidx.compose.ui.text.AnnotatedString) this.second;
                    View view = (View) this.third;
                    androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState) this.fourth;
                    androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                    int intValue = ((Number) obj2).intValue();
                    // As in the other guarded cases, low flag bits equal to 2 mean the caller saw
                    // no change, which lets shouldExecute choose to skip.
                    boolean shouldRun = (intValue & 3) != 2;
                    androidx.compose.runtime.Composer composerImpl2 = (androidx.compose.runtime.Composer) composer2;
                    if (composerImpl2.shouldExecute(shouldRun, intValue & 1)) {
                        androidx.compose.runtime.ProvidableCompositionLocal localColors = AccountTheme.LocalColors;
                        long headerColor = ((ColorTheme) composerImpl2.consume(localColors)).headers().value();
                        androidx.compose.ui.Modifier background = foundation.BorderKt.background(androidx.compose.ui.Modifier.Companion, headerColor, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
                        // The header-colored rectangle is sized by dimension and centered within
                        // the enclosing box scope.
                        androidx.compose.ui.Modifier padded = layout.SizeKt.size(background, this.dimension);
                        androidx.compose.ui.Modifier aligned = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(padded, androidx.compose.ui.Alignment.Companion.getCenter());
                        u2.a1_2 colors = j9.f_2.m(((ColorTheme) composerImpl2.consume(localColors)).headers().value(), 0L, composerImpl2, 0, 14);
                        // The three changed checks are joined with | instead of || so that every
                        // check runs on each composition. Compose compares them against stored
                        // slot values, and skipping one would shift the slots read afterwards.
                        // state is not part of the key, so a new state object on its own does not
                        // rebuild the dispatcher.
                        boolean changed = composerImpl2.changedInstance(platform) | composerImpl2.changed(target) | composerImpl2.changedInstance(view);
                        Object rememberedValue = composerImpl2.rememberedValue();
                        // The Empty sentinel marks the first composition, when nothing has been
                        // remembered yet. A fresh ActionDispatcher is then stored and serves as
                        // the button's click callback until one of the keys changes.
                        if (changed || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            ActionDispatcher dispatcher = new ActionDispatcher(platform, target, view, state, 1);
                            composerImpl2.updateRememberedValue(dispatcher);
                            rememberedValue = dispatcher;
                        }
                        BundleDecoder.Button((Function0) rememberedValue, aligned, false, null, colors, null, null, null,
                                androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composerImpl2, -626413105, true, new ComposeLambdaSwitch(this.dimension, 0)), composerImpl2, 100663296, 236);
                    } else {
                        composerImpl2.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                    ((Number) obj2).intValue();
                    // Forwards the guide section, content, click handler, dimension and modifier
                    // with the fixed flags 3073 instead of the incoming int.
                    LocalTitleComposables.CategoryGuideSection((LocalTitleDataItems.CategoryGuideSection) this.second, (Function2) this.third, (Function1) this.fourth, this.dimension, (androidx.compose.ui.Modifier) this.first, composer3, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3073));
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj;
                    int intValue2 = ((Number) obj2).intValue();
                    boolean shouldRun2 = (intValue2 & 3) != 2;
                    androidx.compose.runtime.Composer composerImpl4 = (androidx.compose.runtime.Composer) composer4;
                    if (composerImpl4.shouldExecute(shouldRun2, intValue2 & 1)) {
                        androidx.compose.runtime.ProvidableCompositionLocal localShapes = h9_2.a;
                        androidx.compose.foundation.shape.RoundedCornerShape cornerBasedShape = ((g9_2) composerImpl4.consume(localShapes)).e;
                        androidx.compose.foundation.layout.IntrinsicSize intrinsicSize = androidx.compose.foundation.layout.IntrinsicSize.Min;
                        // Width and height are both set to the minimum intrinsic size, so the
                        // surface shrinks to the smallest size its content can lay out in.
                        androidx.compose.ui.Modifier sized = androidx.compose.foundation.layout.IntrinsicKt.height(androidx.compose.foundation.layout.IntrinsicKt.width((androidx.compose.ui.Modifier) this.first, intrinsicSize), intrinsicSize);
                        androidx.compose.foundation.shape.RoundedCornerShape shape = ((g9_2) composerImpl4.consume(localShapes)).e;
                        androidx.compose.ui.Modifier bordered = foundation.BorderKt.background(sized, ((u2.i2_2) composerImpl4.consume(u2.j2_2.a)).p, shape);
                        // The nested content combines the stored second, third and fourth lambdas
                        // through ComposeLambda, and is remembered under a fixed key so it keeps
                        // its identity across recompositions.
                        androidx.compose.runtime.internal.ComposableLambda content = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composerImpl4, -1114772565, true, new ComposeLambda((androidx.compose.runtime.internal.ComposableLambda) this.second, (Function2) this.third, (androidx.compose.runtime.internal.ComposableLambda) this.fourth, false, 15));
                        // The same theme shape is used for the background and for the Surface, so
                        // their corners match; dimension is passed after the two zero color
                        // arguments.
                        SurfaceCalls.Surface(bordered, cornerBasedShape, 0L, 0L, this.dimension, 0.0f, null, content, composerImpl4, 12582912, 108);
                    } else {
                        composerImpl4.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) obj;
                    int intValue3 = ((Number) obj2).intValue();
                    boolean shouldRun3 = (intValue3 & 3) != 2;
                    androidx.compose.runtime.Composer composerImpl6 = (androidx.compose.runtime.Composer) composer5;
                    if (composerImpl6.shouldExecute(shouldRun3, intValue3 & 1)) {
                        // When the holder has no data yet, null is passed to MapView as the map
                        // items.
                        Box2BoxPlaceItems box2BoxPlaceItems = (Box2BoxPlaceItems) ((DataHolder) this.first).getData();
                        Box2BoxMapItems mapItems = box2BoxPlaceItems != null ? box2BoxPlaceItems.getMapItems() : null;
                        float zero = 0;
                        // Only the fourth value of the padding is nonzero, and it is set from
                        // dimension.
                        r1.a2_2 paddingValues = new r1.a2_2(zero, zero, zero, this.dimension);
                        r1.z_2 scope = (r1.z_2) (androidx.compose.foundation.layout.BoxWithConstraintsScope) this.second;
                        // The pixel constraints are divided by the full density and only the
                        // quotient is truncated to an int.
                        int maxWidth = app.cart.collect.ValueCalls.maxWidth(scope.b);
                        androidx.compose.runtime.ProvidableCompositionLocal localDensity = androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity();
                        // For example, a maximum width of 1080 at density 2.75 gives 392.7, which
                        // is passed as 392; a maximum height of 2000 gives 727.
                        MapComposables.MapView(mapItems, paddingValues, (int) (maxWidth / ((androidx.compose.ui.unit.Density) composerImpl6.consume(localDensity)).getDensity()),
                                (int) (app.cart.collect.ValueCalls.maxHeight(scope.b) / ((androidx.compose.ui.unit.Density) composerImpl6.consume(localDensity)).getDensity()), (Function1) this.fourth, (Function1) this.third, composerImpl6, 0);
                    } else {
                        composerImpl6.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
