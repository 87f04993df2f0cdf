/*
 * Maps either a family or a bare weight, together with an int, to an Android Typeface.
 */
package ui.text.font;

import android.graphics.Typeface;

public interface PlatformFontLoader {

    Typeface typefaceForFamily(FontSource fontSource, FontWeight fontWeight, int i);

    Typeface typefaceForWeight(FontWeight fontWeight, int i);
}
