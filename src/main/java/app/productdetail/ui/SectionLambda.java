/*
 * Packages a call to one of four functions that take a Composer as a Function2 of a Composer and
 * an int, and kind chooses which call invoke makes. The two constructors store arguments in
 * loosely typed shared fields, and invoke casts them back for each kind, so a field's meaning
 * depends on the kind. The int argument is ignored; each branch passes a fixed mask through
 * updateChangedFlags instead.
 */
package app.productdetail.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import cz.pridador.base.lib.product.detail.model.general.data.ProductDetailGalleryInfo;
import cz.pridador.base.lib.product.detail.model.general.data.ProductDetailSection;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.cart.collect.nd_2;
import app.cart.collect.rd_2;

public final class SectionLambda implements Function2 {
    /**
     * Typed as kotlin.Function so that one field can hold a Function3 for kind 3 and other
     * function or adapter types for kinds 0 to 2.
     */
    public final kotlin.Function options;
    public final Object actions;
    public final float scale;
    public final Object content;
    public final int kind;
    public final Object subject;
    public final kotlin.Function primary;
    public final Object state;
    public final Object extra;

    // case 3
    public SectionLambda(androidx.compose.runtime.internal.ComposableLambda composableLambda, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.internal.ComposableLambda composableLambda2, kotlin.jvm.functions.Function3 function3, float f, r1.x2_2 extra, nd_2 actions, rd_2 state, int i) {
        // Kind 3 has no case of its own and is handled by invoke's default branch, which calls
        // u2.x_2.a.
        this.kind = 3;
        this.subject = composableLambda;
        this.content = modifier;
        this.primary = composableLambda2;
        this.options = function3;
        this.scale = f;
        this.extra = extra;
        this.actions = actions;
        this.state = state;
    }

    // kind given by the caller
    public SectionLambda(Object subject, float scale, kotlin.jvm.functions.Function1 content, kotlin.Function primary, kotlin.Function options, kotlin.jvm.functions.Function1 extra, kotlin.jvm.functions.Function1 actions, kotlin.Function state, int changedFlags, int kind) {
        // Any kind above 2 given here also goes to the default branch, which casts subject to
        // ComposableLambda and content to Modifier.
        this.kind = kind;
        this.subject = subject;
        this.scale = scale;
        this.content = content;
        this.primary = primary;
        this.options = options;
        this.extra = extra;
        this.actions = actions;
        this.state = state;
    }

    @Override
    public final Object invoke(final Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // All cases share one switch scope, so locals declared in one case stay in scope in later
        // cases; this is why each case uses different local names such as composer, composer2 and
        // composer3.
        switch (kind) {
            case 0:
                Composer composer = (Composer) obj;
                ProductDetailSection.AccessoriesSection accessoriesSection = (ProductDetailSection.AccessoriesSection) subject;
                // For kind 0, content, primary, options and extra must all be ProductIntentAdapter
                // instances, even though primary and options are declared as kotlin.Function.
                ProductIntentAdapter productIntentAdapter = (ProductIntentAdapter) content;
                ProductIntentAdapter productIntentAdapter2 = (ProductIntentAdapter) primary;
                ProductIntentAdapter productIntentAdapter3 = (ProductIntentAdapter) options;
                ProductIntentAdapter productIntentAdapter4 = (ProductIntentAdapter) extra;
                ProductIntentMapper productIntentMapper = (ProductIntentMapper) actions;
                ProductDetailStateAction productDetailStateAction = (ProductDetailStateAction) state;
                float f = scale;
                // updateChangedFlags(1) passes only the lowest bit; no change bits from the caller
                // reach the target.
                AccessoriesComposables.AccessoriesSectionContent(accessoriesSection, f, productIntentAdapter, productIntentAdapter2, productIntentAdapter3, productIntentAdapter4, productIntentMapper, productDetailStateAction, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;

            case 1:
                Composer composer2 = (Composer) obj;
                List products = (List) subject;
                ProductIntentAdapter product = (ProductIntentAdapter) content;
                ProductIntentAdapter orderDetail = (ProductIntentAdapter) primary;
                ProductIntentAdapter reviewLabels = (ProductIntentAdapter) options;
                ProductIntentAdapter rating = (ProductIntentAdapter) extra;
                // this. is required because a local's scope includes its own initializer, so a
                // bare actions would name the local being declared.
                ProductIntentMapper actions = (ProductIntentMapper) this.actions;
                ProductDetailStateAction state = (ProductDetailStateAction) this.state;
                float f2 = scale;
                // Same argument layout as kind 0, except that subject is a List of products rather
                // than a section.
                AccessoriesComposables.AccessoriesProductList(products, f2, product, orderDetail, reviewLabels, rating, actions, state, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;

            case 2:
                Composer composer3 = (Composer) obj;
                ProductDetailGalleryInfo galleryInfo = (ProductDetailGalleryInfo) subject;
                kotlin.jvm.functions.Function1 contentContent = (kotlin.jvm.functions.Function1) content;
                Function0 state2 = (Function0) primary;
                Function0 extra = (Function0) options;
                // SectionLambda.this is needed here and on the next two lines because the local
                // extra above and the locals actions and state from case 1 are all still in scope
                // and hide the fields.
                kotlin.jvm.functions.Function1 actions2 = (kotlin.jvm.functions.Function1) SectionLambda.this.extra;
                kotlin.jvm.functions.Function1 thumbnail = (kotlin.jvm.functions.Function1) SectionLambda.this.actions;
                kotlin.jvm.functions.Function1 onImageTap = (kotlin.jvm.functions.Function1) SectionLambda.this.state;
                float f3 = scale;
                // Kind 2 passes mask 49, which is bits 1, 16 and 32, where kinds 0 and 1 pass 1.
                ProductDetailComposables2.ProductDetailGallery(galleryInfo, f3, contentContent, state2, extra, actions2, thumbnail, onImageTap, composer3, RecomposeScopeImplKt.updateChangedFlags(49));
                return unit;

            default:
                Composer composer4 = (Composer) obj;
                androidx.compose.runtime.internal.ComposableLambda composableLambda = (androidx.compose.runtime.internal.ComposableLambda) subject;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) content;
                androidx.compose.runtime.internal.ComposableLambda composableLambda2 = (androidx.compose.runtime.internal.ComposableLambda) primary;
                kotlin.jvm.functions.Function3 function3 = (kotlin.jvm.functions.Function3) options;
                float f4 = scale;
                // The same shared switch scope makes SectionLambda.this necessary for extra,
                // actions and state in this branch too.
                r1.x2_2 productSectionExtra = (r1.x2_2) SectionLambda.this.extra;
                nd_2 productSectionActions = (nd_2) SectionLambda.this.actions;
                rd_2 productSectionState = (rd_2) SectionLambda.this.state;
                // Passes the fixed mask 391 for kind 3 and any kind not listed.
                u2.x_2.a(composableLambda, modifier, composableLambda2, function3, f4, productSectionExtra, productSectionActions, productSectionState, composer4, RecomposeScopeImplKt.updateChangedFlags(391));
                return unit;
        }
    }
}
