/*
 * Groups the parts of a transform into one model: an anchor list, a position value and seven
 * scale, rotation, opacity and skew providers. It implements ContentModel but builds no content.
 */
package app.animation2;

import app.content.Content;
import app.drawables.AnimatedDrawable;
import app.drawables.AnimationComposition;
import app.drawing.LayerList;
import app.layers.BaseLayer;
import app.models.ContentModel;

public final class AnimatableTransform implements ContentModel {
    public boolean initialized;
    public final LayerList transformAnchor;
    public final AnimatableValue position;
    public final ListValueProvider scale;
    public final SingleDimensionValue rotation;
    public final ListValueProvider opacity;
    public final SingleDimensionValue skew;
    public final SingleDimensionValue skewAngle;
    public final SingleDimensionValue skewAxis;
    public final SingleDimensionValue startOpacity;

    /**
     * Passes null for all nine parts, so a default transform has no anchor, position, scale,
     * rotation, opacity or skew, and readers must check each field for null.
     */
    public AnimatableTransform() {
        this(null, null, null, null, null, null, null, null, null);
    }

    @Override
    public final Content toContent(AnimatedDrawable drawable, AnimationComposition composition, BaseLayer layer) {
        // Returns null for every drawable, composition and layer, so callers of toContent never
        // get a Content object for a transform.
        return null;
    }

    public AnimatableTransform(LayerList transformAnchor, AnimatableValue position, ListValueProvider scale, SingleDimensionValue rotation, ListValueProvider opacity,
                               SingleDimensionValue skew, SingleDimensionValue skewAngle, SingleDimensionValue skewAxis, SingleDimensionValue startOpacity) {
        // Both constructors start the flag at false, and nothing in this class sets it to true.
        this.initialized = false;
        this.transformAnchor = transformAnchor;
        this.position = position;
        this.scale = scale;
        this.rotation = rotation;
        this.opacity = opacity;
        this.skew = skew;
        this.skewAngle = skewAngle;
        this.skewAxis = skewAxis;
        this.startOpacity = startOpacity;
    }
}
