package ui.text.font;

/**
 * The font resolver as text measuring receives it (TextMeasureRequest, TextMeasureTask) and hands it
 * on to paragraph layout; FontFamilyResolver implements it. Its callers call nothing on it directly.
 */
public interface FontFamilyResolver2 {
}
