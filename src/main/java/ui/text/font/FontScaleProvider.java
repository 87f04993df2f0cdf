/*
 * A shared singleton that returns the fontWeightAdjustment from the given Context's current
 * resource configuration.
 */
package ui.text.font;

import android.content.Context;

public final class FontScaleProvider {

    public static final FontScaleProvider INSTANCE = new FontScaleProvider();

    public final int fontScaleOf(Context context) {
        return context.getResources().getConfiguration().fontWeightAdjustment;
    }
}
