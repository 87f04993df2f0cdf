/*
 * A mutable holder for text-layout inputs (style, layout direction, density, font resolver and
 * maximum width) plus an untyped result slot.
 */
package app.ui.content;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.Density;
import ui.text.font.FontFamilyResolver2;

public final class TextMeasureRequest {
    public LayoutDirection fontFamilyResolver;
    public Density layoutDirection;
    public Object result;
    public FontFamilyResolver2 density;
    public long maxWidth;
    public TextStyle textStyle;
}
