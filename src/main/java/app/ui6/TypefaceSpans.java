/*
 * Wraps a Typeface in a TypefaceSpan, using the constructor that exists only from API 28.
 */
package app.ui6;

import android.graphics.Typeface;
import android.text.style.TypefaceSpan;

public abstract class TypefaceSpans {
    public static TypefaceSpan createSpan(Typeface typeface) {
        return new TypefaceSpan(typeface);
    }
}
