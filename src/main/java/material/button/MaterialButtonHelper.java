/*
 * Builds a button's background as a RippleDrawable whose content is an InsetDrawable around a
 * two-layer LayerDrawable of shaped drawables, with a white shaped mask. Callers set the public
 * fields and then call updateBackground, which rebuilds every drawable and installs the result on
 * the button. updateShapeAppearance and updateTint later patch those layers in place, finding them
 * through getMaterialShapeDrawable; before the first updateBackground there are no layers, so both
 * do nothing. updatePadding replaces the vertical insets and shifts the button's padding by the
 * same amount.
 */
package material.button;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import com.google.android.material.button.MaterialButton;

import cz.pridador.eshop.R;

import overlay.ShapeAppearanceOverlay;

import ripple.RippleColors;

import selector.ShapeDrawableState;
import selector.ShapeModel;
import selector.ShapeModelHolder;
import selector.ShapedDrawable;
import selector.StateSelector;

import app.tasks.UiState;

import theme.BundleDecoder;

public final class MaterialButtonHelper {
    public final MaterialButton button;

    /**
     * Base shape for every drawable built here; updateShapeAppearance falls back to it when no
     * state selector is set.
     */
    public ShapeModel shapeModel;
    /**
     * Bounds for the InsetDrawable; updatePadding replaces top and bottom and uses their old
     * values to compute the padding shift.
     */
    public int insetLeft;
    public int insetTop;
    public int insetRight;
    public int insetBottom;
    public int cornerRadius;
    public int strokeWidth;

    /**
     * Applied to the inner layer only; when null, setTintMode is skipped.
     */
    public PorterDuff.Mode tintMode;
    public ColorStateList tintList;
    public ColorStateList strokeColor;
    public ColorStateList rippleColor;

    /**
     * Null until updateBackground runs; every lookup of the inner, outer and mask layers goes
     * through it.
     */
    public RippleDrawable rippleDrawable;
    public StateSelector shapeAppearance;
    public ShapeAppearanceOverlay shapeAppearanceOverlay;
    public int elevation;

    public boolean checkable;

    public ShapedDrawable maskDrawable;
    public UiState shapeDrawableTransform;

    /**
     * When true, the outer layer's stroke takes the resolved colorSurface attribute; otherwise it
     * is transparent.
     */
    public boolean useSurfaceColor = false;
    /**
     * While false, updatePadding rebuilds the whole background so the new insets reach the
     * InsetDrawable.
     */
    public boolean paddingApplied = false;
    public boolean updating = false;
    public boolean visible = true;

    public MaterialButtonHelper(MaterialButton button, ShapeModel shapeModel) {
        this.button = button;
        this.shapeModel = shapeModel;
    }

    /**
     * Returns the outer layer (index 0) when forRippleLayer is true, otherwise the inner tinted
     * layer (index 1), matching the {outer, inner} order set in updateBackground. Returns null
     * before any background exists; the casts assume that layout.
     */
    public final ShapedDrawable getMaterialShapeDrawable(boolean forRippleLayer) {
        if (rippleDrawable != null && rippleDrawable.getNumberOfLayers() > 0) {
            // The ripple content is an inset around a layer list of {surface, background}.
            LayerDrawable layerDrawable = (LayerDrawable) ((InsetDrawable) rippleDrawable
                    .getDrawable(0))
                    .getDrawable();
            return (ShapedDrawable) layerDrawable.getDrawable(forRippleLayer ? 0 : 1);
        }
        return null;
    }

    /**
     * Example: top padding 10, old insetTop 4, paddingTopDiff 6 gives new top padding 10 + 6 - 4 =
     * 12, so padding changes by exactly the inset change; start and end padding are kept.
     */
    public final void updatePadding(int paddingTopDiff, int paddingBottomDiff) {
        int originalPaddingStart = button.getPaddingStart();
        int originalPaddingTop = button.getPaddingTop();
        int originalPaddingEnd = button.getPaddingEnd();
        int originalPaddingBottom = button.getPaddingBottom();
        int originalInsetTop = insetTop;
        int originalInsetBottom = insetBottom;
        // Insets are replaced before the rebuild so updateBackground reads the new values; the old
        // ones were saved above for the padding arithmetic.
        insetBottom = paddingBottomDiff;
        insetTop = paddingTopDiff;

        if (!paddingApplied) {
            updateBackground();
        }

        button.setPaddingRelative(
                originalPaddingStart,
                originalPaddingTop + paddingTopDiff - originalInsetTop,
                originalPaddingEnd,
                originalPaddingBottom + paddingBottomDiff - originalInsetBottom);
    }

    public final void updateBackground() {
        // Inner layer: takes the tint list, tint mode, optional transform and configured stroke,
        // and later receives elevation and drawable state.
        ShapedDrawable inner = new ShapedDrawable(shapeModel);
        if (shapeAppearance != null) {
            inner.setStateSelector(shapeAppearance);
        }
        if (shapeAppearanceOverlay != null) {
            inner.setShapeAppearanceOverlay(shapeAppearanceOverlay);
        }
        if (shapeDrawableTransform != null) {
            inner.uiState = shapeDrawableTransform;
        }
        inner.initialize(this.button.getContext());
        inner.setTintList(tintList);

        if (tintMode != null) {
            inner.setTintMode(tintMode);
        }

        float width = strokeWidth;
        ColorStateList strokeColor = this.strokeColor;
        inner.drawableState.strokeWidth = width;
        inner.invalidateSelf();
        ShapeDrawableState fillPaint = inner.drawableState;
        ColorStateList current = fillPaint.strokeColor;
        // Colors are compared by reference; only a different ColorStateList object is stored,
        // followed by onStateChange with the current state.
        if (current != strokeColor) {
            fillPaint.strokeColor = strokeColor;
            inner.onStateChange(inner.getState());
        }


        // Outer layer: setTint(0), a fully transparent fill tint, the same stroke width, and a
        // stroke color chosen by useSurfaceColor.
        ShapedDrawable outer = new ShapedDrawable(shapeModel);
        if (shapeAppearance != null) {
            outer.setStateSelector(shapeAppearance);
        }
        if (shapeAppearanceOverlay != null) {
            outer.setShapeAppearanceOverlay(shapeAppearanceOverlay);
        }
        outer.setTint(0);

        float widthOuter = strokeWidth;
        int tintColor = useSurfaceColor ? BundleDecoder.resolveColor(button, R.attr.colorSurface) : Color.TRANSPARENT;
        outer.drawableState.strokeWidth = widthOuter;
        outer.invalidateSelf();
        ColorStateList surfaceColor = ColorStateList.valueOf(tintColor);
        ShapeDrawableState fillPaintOuter = outer.drawableState;
        ColorStateList currentOuter = fillPaintOuter.strokeColor;
        if (currentOuter != surfaceColor) {
            fillPaintOuter.strokeColor = surfaceColor;
            outer.onStateChange(outer.getState());
        }

        // Mask: same shape, opaque white, recreated on each call, and passed to the ripple so the
        // ripple is bounded by the shape.
        maskDrawable = new ShapedDrawable(shapeModel);
        if (shapeAppearance != null) {
            maskDrawable.setStateSelector(shapeAppearance);
        }
        if (shapeAppearanceOverlay != null) {
            maskDrawable.setShapeAppearanceOverlay(shapeAppearanceOverlay);
        }
        maskDrawable.setTint(Color.WHITE);
        ColorStateList rippleColorForMask = RippleColors.toRippleColor(rippleColor);

        // The LayerDrawable order (outer at 0, inner at 1) is what getMaterialShapeDrawable relies
        // on; the ripple ends up with two layers, content and mask.
        rippleDrawable =
                new RippleDrawable(
                        rippleColorForMask,
                        new InsetDrawable(
                                new LayerDrawable(new Drawable[] {outer, inner}),
                                insetLeft,
                                insetTop,
                                insetRight,
                                insetBottom),
                        maskDrawable);
        button.setInternalBackground(rippleDrawable);
        // rippleDrawable is assigned above, so this lookup finds the inner layer; elevation and
        // current button state go to it only.
        ShapedDrawable materialShapeDrawable = getMaterialShapeDrawable(false);
        if (materialShapeDrawable != null) {
            materialShapeDrawable.setElevation(elevation);
            materialShapeDrawable.setState(button.getDrawableState());
        }
    }

    /**
     * Re-applies shape settings to the existing layers without rebuilding them; a state selector
     * takes priority over shapeModel on both content layers.
     */
    public final void updateShapeAppearance() {
        ShapedDrawable innerDrawable = getMaterialShapeDrawable(false);
        if (innerDrawable != null) {
            if (shapeAppearance != null) {
                innerDrawable.setStateSelector(shapeAppearance);
            } else {
                innerDrawable.setShapeAppearanceModel(shapeModel);
            }
            if (shapeAppearanceOverlay != null) {
                innerDrawable.setShapeAppearanceOverlay(shapeAppearanceOverlay);
            }
        }

        ShapedDrawable outerDrawable = getMaterialShapeDrawable(true);
        if (outerDrawable != null) {
            if (shapeAppearance != null) {
                outerDrawable.setStateSelector(shapeAppearance);
            } else {
                outerDrawable.setShapeAppearanceModel(shapeModel);
            }
            if (shapeAppearanceOverlay != null) {
                outerDrawable.setShapeAppearanceOverlay(shapeAppearanceOverlay);
            }
        }

        // The mask is the third layer when present, otherwise the second.
        RippleDrawable ripple = rippleDrawable;
        ShapeModelHolder wrappedMaskDrawable;
        // With the layout from updateBackground the ripple has two layers, content and mask, so
        // index 1 is chosen.
        if (ripple != null && ripple.getNumberOfLayers() > 1) {
            if (rippleDrawable.getNumberOfLayers() > 2) {
                wrappedMaskDrawable = (ShapeModelHolder) rippleDrawable.getDrawable(2);
            } else {
                wrappedMaskDrawable = (ShapeModelHolder) rippleDrawable.getDrawable(1);
            }
        } else {
            wrappedMaskDrawable = null;
        }

        if (wrappedMaskDrawable != null) {
            // The mask always receives shapeModel, even when a selector is set; selector and
            // overlay are added only if it is a ShapedDrawable.
            wrappedMaskDrawable.setShapeAppearanceModel(shapeModel);
            if (wrappedMaskDrawable instanceof ShapedDrawable) {
                ShapedDrawable shapeDrawable = (ShapedDrawable) wrappedMaskDrawable;
                if (shapeAppearance != null) {
                    shapeDrawable.setStateSelector(shapeAppearance);
                }
                if (shapeAppearanceOverlay != null) {
                    shapeDrawable.setShapeAppearanceOverlay(shapeAppearanceOverlay);
                }
            }
        }
    }

    /**
     * Re-applies stroke settings only: strokeWidth and strokeColor on the inner layer and the
     * surface-or-transparent stroke on the outer; tintList and tintMode are not touched. The outer
     * layer is updated only when the inner exists.
     */
    public final void updateTint() {
        ShapedDrawable innerDrawable = getMaterialShapeDrawable(false);
        ShapedDrawable outerDrawable = getMaterialShapeDrawable(true);
        if (innerDrawable != null) {
            float width = strokeWidth;
            ColorStateList strokeColor = this.strokeColor;
            innerDrawable.drawableState.strokeWidth = width;
            innerDrawable.invalidateSelf();
            ShapeDrawableState fillPaint = innerDrawable.drawableState;
            ColorStateList current = fillPaint.strokeColor;
            if (current != strokeColor) {
                fillPaint.strokeColor = strokeColor;
                innerDrawable.onStateChange(innerDrawable.getState());
            }

            if (outerDrawable != null) {
                float widthOuter = strokeWidth;
                // Resolved again on every call, so a changed useSurfaceColor takes effect here
                // without a rebuild.
                int tintColor = useSurfaceColor ? BundleDecoder.resolveColor(button, R.attr.colorSurface) : Color.TRANSPARENT;
                outerDrawable.drawableState.strokeWidth = widthOuter;
                outerDrawable.invalidateSelf();
                ColorStateList surfaceColor = ColorStateList.valueOf(tintColor);
                ShapeDrawableState fillPaintOuter = outerDrawable.drawableState;
                ColorStateList currentOuter = fillPaintOuter.strokeColor;
                if (currentOuter != surfaceColor) {
                    fillPaintOuter.strokeColor = surfaceColor;
                    outerDrawable.onStateChange(outerDrawable.getState());
                }
            }
        }
    }
}
