/*
 * Holds a theme palette: twelve colours and a light/dark flag, each in its own snapshot
 * MutableState so Compose code that reads one is recomposed when that entry is replaced. Colours
 * are stored boxed as Color and unwrapped to their packed long by the getters, which exist for
 * primary, secondary, background, surface, error, onSurface and isLight only; toString reads the
 * other entries directly.
 */
package app.theme6;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableStateImpl;

import app.graphics.Color;

import app.text.ColorText;

public final class ColorScheme {
    /**
     * Every colour state is expected to hold a Color; the getters cast without checking, so
     * storing anything else fails at read time with ClassCastException.
     */
    public final MutableState primary;
    public final MutableState primaryVariant;
    public final MutableState secondary;
    public final MutableState secondaryVariant;
    public final MutableState background;
    public final MutableState surface;
    public final MutableState error;
    public final MutableState onPrimary;
    public final MutableState onSecondary;
    public final MutableState onBackground;
    public final MutableState onSurface;
    public final MutableState onError;
    /**
     * Holds a Boolean; isLight() unboxes it, so a null value would throw NullPointerException.
     */
    public final MutableState isLight;

    public ColorScheme(long primary, long primaryVariant, long secondary, long secondaryVariant, long background, long surface, long error, long onPrimary, long onSecondary, long onBackground, long onSurface, long onError, boolean isLight) {
        super();
        // One policy object from EmptyComposerSlot is shared by all thirteen states; as the
        // mutation policy it decides when an assigned value counts as a change.
        Object emptyComposerSlot = EmptyComposerSlot.DEFAULT_POLICY;
        this.primary = new SnapshotMutableStateImpl(new Color(primary), emptyComposerSlot);
        this.primaryVariant = new SnapshotMutableStateImpl(new Color(primaryVariant), emptyComposerSlot);
        this.secondary = new SnapshotMutableStateImpl(new Color(secondary), emptyComposerSlot);
        this.secondaryVariant = new SnapshotMutableStateImpl(new Color(secondaryVariant), emptyComposerSlot);
        this.background = new SnapshotMutableStateImpl(new Color(background), emptyComposerSlot);
        this.surface = new SnapshotMutableStateImpl(new Color(surface), emptyComposerSlot);
        this.error = new SnapshotMutableStateImpl(new Color(error), emptyComposerSlot);
        this.onPrimary = new SnapshotMutableStateImpl(new Color(onPrimary), emptyComposerSlot);
        this.onSecondary = new SnapshotMutableStateImpl(new Color(onSecondary), emptyComposerSlot);
        this.onBackground = new SnapshotMutableStateImpl(new Color(onBackground), emptyComposerSlot);
        this.onSurface = new SnapshotMutableStateImpl(new Color(onSurface), emptyComposerSlot);
        this.onError = new SnapshotMutableStateImpl(new Color(onError), emptyComposerSlot);
        // Boxed explicitly because the state stores objects.
        Boolean light = isLight;
        this.isLight = new SnapshotMutableStateImpl(light, emptyComposerSlot);
    }

    public final long getBackground() {
        // Reads through the state, so a read during composition subscribes the caller to later
        // changes of background.
        return ((Color) this.background.getValue()).value;
    }

    public final long getError() {
        return ((Color) this.error.getValue()).value;
    }

    public final long getOnSurface() {
        return ((Color) this.onSurface.getValue()).value;
    }

    public final long getPrimary() {
        return ((Color) this.primary.getValue()).value;
    }

    public final long getSecondary() {
        return ((Color) this.secondary.getValue()).value;
    }

    public final long getSurface() {
        return ((Color) this.surface.getValue()).value;
    }

    public final boolean isLight() {
        return (Boolean) this.isLight.getValue();
    }

    @Override
    public final String toString() {
        // Produces Colors(primary=..., ..., isLight=...) with each colour rendered by
        // Color.describe.
        StringBuilder colors = new StringBuilder("Colors(primary=");
        colors.append(Color.describe(getPrimary()));
        colors.append(", primaryVariant=");
        colors.append(Color.describe(((Color) this.primaryVariant.getValue()).value));
        colors.append(", secondary=");
        colors.append(Color.describe(getSecondary()));
        colors.append(", secondaryVariant=");
        colors.append(Color.describe(((Color) this.secondaryVariant.getValue()).value));
        colors.append(", background=");
        colors.append(Color.describe(getBackground()));
        colors.append(", surface=");
        colors.append(Color.describe(getSurface()));
        colors.append(", error=");
        colors.append(Color.describe(getError()));
        colors.append(", onPrimary=");
        // appendColor receives the onPrimary value together with the label of the next entry, and
        // the same pattern follows for onSecondary; the chain then resumes with the onBackground
        // value.
        ColorText.appendColor(((Color) this.onPrimary.getValue()).value, ", onSecondary=", colors);
        ColorText.appendColor(((Color) this.onSecondary.getValue()).value, ", onBackground=", colors);
        return colors.append(Color.describe(((Color) this.onBackground.getValue()).value)).append(", onSurface=")
                .append(Color.describe(getOnSurface())).append(", onError=")
                .append(Color.describe(((Color) this.onError.getValue()).value)).append(", isLight=").append(isLight()).append(')')
                .toString();
    }
}
