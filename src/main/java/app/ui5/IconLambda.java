/*
 * Composable lambda that captures the arguments of ImageWithDrawables and replays them with the
 * current Composer each time it is invoked.
 */
package app.ui5;

import cz.pridador.base.utils.resource.model.data.Drawable;

import app.ui2.ImageComposablesKt;
import kotlin.jvm.functions.Function2;
import app.api.ApiInterceptorBundle;

import app.compose.ComplaintDetailRenderer;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.ColorFilter;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

public final class IconLambda implements Function2 {
    public final Modifier resources;
    public final String label;
    public final Drawable startIcon;
    public final Drawable endIcon;
    public final String contentDescription;
    public final ComplaintDetailRenderer colors;
    public final ApiInterceptorBundle shape;
    public final float elevation;
    public final ColorFilter padding;
    public final int flags;
    public final int modifierFlags;

    public IconLambda(Modifier resources, String label, Drawable startIcon, Drawable endIcon, String contentDescription,
                      ComplaintDetailRenderer colors, ApiInterceptorBundle shape, float elevation,
                      ColorFilter padding, int tag, int flags) {
        this.resources = resources;
        this.label = label;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.contentDescription = contentDescription;
        this.colors = colors;
        this.shape = shape;
        this.elevation = elevation;
        this.padding = padding;
        // The names cross over: the parameter tag fills flags and the parameter flags fills
        // modifierFlags, so callers must pass them in that order.
        this.flags = tag;
        this.modifierFlags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object tag) {
        // The composer argument must be a Composer or the cast throws. On the next line a null tag
        // throws NullPointerException, and its value is not used otherwise.
        Composer c = (Composer) composer;
        ((Integer) tag).getClass();
        // Every captured field is passed through unchanged except flags, which gets bit 0 ORed in
        // and then goes through updateChangedFlags.
        ImageComposablesKt.ImageWithDrawables(resources, label, startIcon, endIcon, contentDescription, colors, shape,
                elevation, padding, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1), modifierFlags);
        // The drawing happens inside the composable call, and the lambda itself returns Unit.
        return Unit.INSTANCE;
    }
}
