/*
 * AppCompat text view that, whenever a text appearance is applied, also applies that appearance's
 * line height. It does so only if the theme's textAppearanceLineHeightEnabled attribute allows it,
 * which defaults to true when the attribute is unset. The static helper tries attribute indexes in
 * order and returns the first pixel size of zero or more, following a reference to a theme
 * attribute one level. It returns -1 when no index resolves or none is given.
 */
package widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import cz.pridador.eshop.R;
import com.google.android.material.resources.MaterialAttributes;

public final class LineHeightTextView extends androidx.appcompat.widget.AppCompatTextView {
    public static int resolveDimensionPixelSize(Context context, TypedArray styledAttrs, int... resIds) {
        int resolvedSize = -1;
        int i = 0;
        // Stops at the first index yielding zero or more, so earlier indexes win. In
        // setTextAppearance, this means android:lineHeight is preferred over lineHeight.
        while (i < resIds.length && resolvedSize < 0) {
            int resId = resIds[i];
            TypedValue resolvedValue = new TypedValue();
            // type 2 is a reference to a theme attribute
            if (styledAttrs.getValue(resId, resolvedValue) && resolvedValue.type == 2) {
                final int[] individualAttr = new int[]{resolvedValue.data};
                // The referenced attribute is resolved against the context theme into a one-entry
                // array, which is recycled as soon as the size is read.
                TypedArray themeAttrs = context.getTheme().obtainStyledAttributes(individualAttr);
                resolvedSize = themeAttrs.getDimensionPixelSize(0, -1);
                themeAttrs.recycle();
            } else {
                resolvedSize = styledAttrs.getDimensionPixelSize(resId, -1);
            }
            i++;
        }
        return resolvedSize;
    }

    @Override
    public final void setTextAppearance(Context context, int resId) {
        super.setTextAppearance(context, resId);
        if (MaterialAttributes.resolveBoolean(context, R.attr.textAppearanceLineHeightEnabled, true)) {
            TypedArray appearance = context.getTheme().obtainStyledAttributes(resId, R.styleable.MaterialTextAppearance);
            int lineHeight = resolveDimensionPixelSize(getContext(), appearance, R.styleable.MaterialTextAppearance_android_lineHeight, R.styleable.MaterialTextAppearance_lineHeight);
            appearance.recycle();
            // A result of -1 means neither attribute resolved, so the current line height is left
            // untouched.
            if (lineHeight >= 0) {
                setLineHeight(lineHeight);
            }
        }
    }

    public LineHeightTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
