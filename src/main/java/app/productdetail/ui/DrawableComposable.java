/*
 * Holds two composable bodies drawn from captured values. classId 0 draws a product detail item
 * from three strings, a color and a ResIdImage. classId 1 draws an icon whose tint follows a
 * boolean MutableState, and while that flag is true it also hands the callback content to
 * p5.n_2.b. Both bodies check Compose's changed flags first and skip the whole group when the
 * composer says nothing needs redrawing.
 */
package app.productdetail.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.resources2.DrawableResources;
import app.ui.compose2.ContentLambda;
import app.ui.compose2.WebViewStateAction;
import cz.pridador.base.utils.resource.model.data.Drawable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DrawableComposable implements Function2 {
    public final int classId;
    public final long color;
    public final Object content;
    public final Object tint;
    public final Object callback;
    public final Object state;

    /**
     * Builds the classId 0 variant. content, tint and callback all carry strings here, and state
     * carries the ResIdImage.
     */
    public DrawableComposable(String content, long color, String tint, String callback, ResIdImage state) {
        this.classId = 0;
        this.content = content;
        this.color = color;
        this.tint = tint;
        this.callback = callback;
        this.state = state;
    }

    /**
     * Builds the classId 1 variant. content is the optional Drawable, tint an optional Color,
     * color the fallback tint, callback the extra content and state the on/off flag.
     */
    public DrawableComposable(Drawable content, androidx.compose.ui.graphics.Color tint, long color, Function2 callback, MutableState state) {
        this.classId = 1;
        this.content = content;
        this.tint = tint;
        this.color = color;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.classId) {
            case 0:
                {
                    String content = (String)this.content;
                    String tint = (String)this.tint;
                    String callback = (String)this.callback;
                    ResIdImage state = (ResIdImage)this.state;
                    Composer composer = (Composer)p1;
                    int intValue = (Integer)p2;
                    // Low two bits equal to 2 mean the caller saw no changed arguments. With
                    // intValue 2, shouldRun is false; with 0 or 3 it is true.
                    // composerImpl.shouldExecute combines this with the lowest bit to decide
                    // whether to draw.
                    boolean shouldRun = (intValue & 3) != 2;
                    int flag = intValue & 1;
                    androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer)composer;
                    if (composerImpl.shouldExecute(shouldRun, flag)) {
                        // Passes null for the next DetailItem parameter and a zero changed mask,
                        // so DetailItem compares all its arguments itself.
                        ProductDetailComponents.DetailItem(content, this.color, tint, callback, state, null, composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Drawable content = (Drawable)this.content;
                    androidx.compose.ui.graphics.Color tint = (androidx.compose.ui.graphics.Color)this.tint;
                    Function2 callback = (Function2)this.callback;
                    MutableState state = (MutableState)this.state;
                    Composer composer = (Composer)p1;
                    int intValue = (Integer)p2;
                    boolean shouldRun = (intValue & 3) != 2;
                    int flag = intValue & 1;
                    androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer)composer;
                    if (composerImpl.shouldExecute(shouldRun, flag)) {
                        // A null Drawable falls back to the resource id of
                        // DrawableResources.DEFAULT_ICON, so an image is always drawn.
                        androidx.compose.ui.graphics.painter.Painter painter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(content != null ? content.getResId() : DrawableResources.DEFAULT_ICON.getResId(), composerImpl, 0);
                        // While the state is on, the given tint replaces the default color.
                        long tintColor = ((Boolean) state.getValue()).booleanValue() && tint != null ? app.cart.collect.ValueCalls.colorValue(tint) : this.color;
                        androidx.compose.ui.graphics.ColorFilter colorFilter = app.cart.collect.FoundationCalls.tint(tintColor, 5);
                        androidx.compose.foundation.ImageKt.Image(painter, null, androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F), null, null, 0.0F, colorFilter, composerImpl, 440, 56);
                        // The extra content appears only when the flag is true and a callback
                        // exists; a null callback shows nothing even with the flag on.
                        if ((Boolean) state.getValue() && callback != null) {
                            // Distinct replace-group keys keep the slot table for the shown and
                            // hidden branches apart. Both paths close through the single
                            // endReplaceGroup call that follows.
                            composerImpl.startReplaceGroup(-90544181);
                            androidx.compose.ui.Alignment alignment = androidx.compose.ui.Alignment.Companion.getBottomCenter();
                            // Packed offset: x = 0, y = minus 20 dp in pixels.
                            long offset = (long) 0 << 32
                                    | -((androidx.compose.ui.unit.Density) composerImpl.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity())).e0(20) & 0xffffffffL;
                            // The WebViewStateAction is built only when the slot is empty, then
                            // reused on later recompositions. It captures the MutableState object
                            // itself, not the flag's current value.
                            Object remembered = composerImpl.rememberedValue();
                            if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                                remembered = new WebViewStateAction(state, 5);
                                composerImpl.updateRememberedValue(remembered);
                            }
                            p5.n_2.b(alignment, offset, (Function0)remembered, null, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composerImpl, 1784510407, true, new ContentLambda(callback, 1, (byte) 0)),
                                    composerImpl, 24966);
                        } else {
                            composerImpl.startReplaceGroup(-93151405);
                        }
                        // Closes whichever replace group was started above. Without it the group
                        // nesting would be unbalanced for the skipToGroupEnd bookkeeping that
                        // follows.
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
