/*
 * Replays a PhoneInputFields.phoneNumberSection call in one of two ways, chosen by which
 * constructor built the instance. Variant 0 calls the section at once, with a forced flag word,
 * and passes onClick exactly as stored. Variant 1 first checks the incoming flags and may skip.
 * When it runs and onClick is null, it stores a default DispatchFunction in a composer slot and
 * passes that in its place. Both paths then hand the same captured fields to phoneNumberSection.
 */
package app.ui.components;

import java.util.List;

/**
 * Lambda that calls [PhoneInputFields.phoneNumberSection]. Variant 0 passes the
 * captured arguments through; variant 1 substitutes a remembered default click
 * handler when none was captured.
 */
public final class ScaffoldLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Fixed by the constructor used: the first constructor sets 0 and the second sets 1. invoke
     * switches on this value.
     */
    public final int variant;
    public final kotlin.jvm.functions.Function1 onClick;
    public final androidx.compose.ui.Modifier modifier;
    public final String title;
    public final kotlin.jvm.functions.Function2 navigationIcon;
    public final String subtitle;
    public final androidx.compose.ui.text.TextStyle keyboardOptions;
    public final long color;
    public final boolean enabled;
    public final boolean checked;
    public final boolean selected;
    public final boolean expanded;
    public final List items;
    public final boolean dismissible;
    public final int maxItems;
    public final androidx.compose.ui.graphics.Shape textStyle;
    public final androidx.compose.foundation.interaction.MutableInteractionSource interactionSource;
    public final d5.j0_2 shape;
    public final androidx.compose.ui.focus.FocusRequester border;
    public final a2.z1_2 colors;
    public final a2.y1_2 elevation;
    public final int contentPadding;
    public final androidx.compose.ui.Alignment.Vertical alignment;
    public final kotlin.jvm.functions.Function2 actions;
    public final int changedFlags;
    public final String description;
    public final kotlin.jvm.functions.Function1 onDismiss;

    /**
     * Builds variant 0. onClick is stored as given, null included, and invoke never substitutes a
     * default for this variant.
     */
    public ScaffoldLambda(androidx.compose.ui.Modifier modifier, String title, kotlin.jvm.functions.Function2 navigationIcon, String subtitle, androidx.compose.ui.text.TextStyle keyboardOptions, long color, boolean enabled, boolean checked, boolean selected, boolean expanded, List items, boolean dismissible, int maxItems, androidx.compose.ui.graphics.Shape textStyle, androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, d5.j0_2 shape, androidx.compose.ui.focus.FocusRequester border, a2.z1_2 colors, a2.y1_2 elevation, int contentPadding, androidx.compose.ui.Alignment.Vertical alignment, kotlin.jvm.functions.Function2 actions, int changedFlags, String description, kotlin.jvm.functions.Function1 onClick, kotlin.jvm.functions.Function1 onDismiss, int defaultFlags) {
        this.variant = 0;
        this.modifier = modifier;
        this.title = title;
        this.navigationIcon = navigationIcon;
        this.subtitle = subtitle;
        this.keyboardOptions = keyboardOptions;
        this.color = color;
        this.enabled = enabled;
        this.checked = checked;
        this.selected = selected;
        this.expanded = expanded;
        this.items = items;
        this.dismissible = dismissible;
        this.maxItems = maxItems;
        this.textStyle = textStyle;
        this.interactionSource = interactionSource;
        this.shape = shape;
        this.border = border;
        this.colors = colors;
        this.elevation = elevation;
        this.contentPadding = contentPadding;
        this.alignment = alignment;
        this.actions = actions;
        this.changedFlags = changedFlags;
        this.description = description;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
    }

    /**
     * Builds variant 1. Here onClick is the first parameter and may be null, in which case invoke
     * supplies a remembered default handler.
     */
    public ScaffoldLambda(kotlin.jvm.functions.Function1 onClick, androidx.compose.ui.Modifier modifier, String title, kotlin.jvm.functions.Function2 navigationIcon, String subtitle, androidx.compose.ui.text.TextStyle keyboardOptions, long color, boolean enabled, boolean checked, boolean selected, boolean expanded, List items, boolean dismissible, int maxItems, androidx.compose.ui.graphics.Shape textStyle, androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, d5.j0_2 shape, androidx.compose.ui.focus.FocusRequester border, a2.z1_2 colors, a2.y1_2 elevation, int contentPadding, androidx.compose.ui.Alignment.Vertical alignment, kotlin.jvm.functions.Function2 actions, int changedFlags, String description, kotlin.jvm.functions.Function1 onDismiss) {
        this.variant = 1;
        this.onClick = onClick;
        this.modifier = modifier;
        this.title = title;
        this.navigationIcon = navigationIcon;
        this.subtitle = subtitle;
        this.keyboardOptions = keyboardOptions;
        this.color = color;
        this.enabled = enabled;
        this.checked = checked;
        this.selected = selected;
        this.expanded = expanded;
        this.items = items;
        this.dismissible = dismissible;
        this.maxItems = maxItems;
        this.textStyle = textStyle;
        this.interactionSource = interactionSource;
        this.shape = shape;
        this.border = border;
        this.colors = colors;
        this.elevation = elevation;
        this.contentPadding = contentPadding;
        this.alignment = alignment;
        this.actions = actions;
        this.changedFlags = changedFlags;
        this.description = description;
        this.onDismiss = onDismiss;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        switch (variant) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).intValue();
                // This call never checks the incoming flags. It passes updateChangedFlags(1) as
                // the flag word, so the call is always made. The captured changedFlags travel as
                // an ordinary argument before description.
                PhoneInputFields.phoneNumberSection(modifier, title, navigationIcon, subtitle, keyboardOptions, color, enabled, checked, selected, expanded, items, dismissible, maxItems, textStyle, interactionSource, shape, border, colors, elevation, contentPadding, alignment, actions, changedFlags, description, onClick, onDismiss, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) p1;
                int intValue2 = ((Integer) p2).intValue();
                // Only the low two-bit pattern 2 allows skipping. For example, 2 gives changed =
                // false, while 0, 1 or 3 give true.
                boolean changed = (intValue2 & 3) != 2;
                int skipBit = intValue2 & 1;
                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer2;
                if (composerImpl.shouldExecute(changed, skipBit)) {
                    kotlin.jvm.functions.Function1 clickHandler = onClick;
                    // Fall back to a remembered default handler when none was given.
                    if (clickHandler == null) {
                        // The null path and the non-null path open groups with different keys.
                        // This keeps the remembered default's slot apart from the path that does
                        // not use it.
                        composerImpl.startReplaceGroup(-740723490);
                        Object cached = composerImpl.rememberedValue();
                        if (cached == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            // The default handler is created only on the first pass through this
                            // group. Later passes reuse the stored instance.
                            cached = new ui.compose.DispatchFunction(25);
                            composerImpl.updateRememberedValue(cached);
                        }
                        clickHandler = (kotlin.jvm.functions.Function1) cached;
                    } else {
                        // An empty group is opened here so that both branches reach the shared
                        // endReplaceGroup with exactly one group open.
                        composerImpl.startReplaceGroup(-1963557514);
                    }
                    // Closes whichever of the two groups was opened above.
                    composerImpl.endReplaceGroup();
                    // Either the captured handler or the remembered default is passed here. The
                    // trailing flag argument is 0, unlike the forced flag used in variant 0.
                    PhoneInputFields.phoneNumberSection(modifier, title, navigationIcon, subtitle, keyboardOptions,
                            color, enabled, checked, selected, expanded, items, dismissible, maxItems,
                            textStyle, interactionSource, shape, border, colors, elevation,
                            contentPadding, alignment, actions, changedFlags,
                            description, clickHandler, onDismiss, composerImpl, 0);
                } else {
                    // When skipping is allowed and nothing changed, the earlier output is kept and
                    // phoneNumberSection is not called.
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
