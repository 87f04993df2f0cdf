/*
 * Turns an AnnotatedString into a CharSequence for platform text. With no spans it returns the
 * plain text; otherwise it builds a SpannableString and serializes each span's SpanStyle
 * attributes into a Parcel. Only attributes that are set are serialized. The parcel bytes are
 * Base64 encoded and attached as an Annotation keyed androidx.compose.text.SpanStyle over that
 * span's range. One writer object is reused for every span, and its parcel is replaced per span,
 * so spans never share bytes.
 */
package app.ui2;

import android.os.Parcel;
import android.text.Annotation;
import android.text.SpannableString;
import android.util.Base64;

import androidx.compose.ui.platform.g2_2;
import brush.BrushAlpha;
import brush.BrushOffset;
import app.ui.brush.BrushValue;
import brush.TextDecoration;
import kotlin.collections.EmptyList;
import ui.text.font.FontFeatureValue;
import ui.text.font.FontSynthesisValue;
import androidx.compose.ui.text.font.FontWeight;
import graphics.ColorValue;
import graphics.Shadow;
import text.AnnotatedRange;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import unit.TextUnitValue;
import androidx.compose.ui.graphics.vector.ImageVector;

import java.util.List;

public abstract class SpannedTextBuilder {
    public static ImageVector cachedIcon;

    public static final CharSequence toSpannedText(AnnotatedString annotatedString) {
        List spans = annotatedString.spans;
        List emptyList = EmptyList.INSTANCE;
        // Null spans count as an empty list, and an empty list returns the text String itself
        // without building a SpannableString.
        List list = spans == null ? emptyList : spans;
        String text = annotatedString.text;
        if (list.isEmpty()) {
            return text;
        }
        SpannableString spannable = new SpannableString(text);
        g2_2 writer = new g2_2(0);
        // This first parcel is recycled at the top of the first iteration before anything is
        // written to it, so it only keeps writer.b non-null going into the loop.
        writer.b = Parcel.obtain();
        if (spans == null) {
            spans = emptyList;
        }
        int size = spans.size();
        for (int i = 0; i < size; i++) {
            AnnotatedRange range = (AnnotatedRange) spans.get(i);
            SpanStyle style = (SpanStyle) range.item;
            int start = range.start;
            int end = range.end;
            // Each span is encoded into a fresh parcel as tag bytes followed by their values.
            writer.b.recycle();
            writer.b = Parcel.obtain();
            BrushValue brush = style.brush;
            long color = style.color;
            long fontSize = style.fontSize;
            long letterSpacing = style.letterSpacing;
            // Tag 1 and the brush color are written only when that color differs from
            // ColorValue.Unspecified; the plain text color has its own tag 10 further down.
            long brushColor = brush.color();
            long unspecifiedColor = ColorValue.Unspecified;
            if (!ColorValue.areEqual(brushColor, unspecifiedColor)) {
                writer.c((byte) 1);
                writer.f(style.brush.color());
            }
            long unspecifiedUnit = TextUnitValue.unspecified;
            boolean sameSpacing = TextUnitValue.isSame(letterSpacing, unspecifiedUnit);
            // This default stays in place only when the feature value is 1.
            int featureCode = 2;
            if (!sameSpacing) {
                writer.c((byte) 2);
                writer.e(letterSpacing);
            }
            FontWeight fontWeight = style.fontWeight;
            if (fontWeight != null) {
                writer.c((byte) 3);
                int weight = fontWeight.weight;
                writer.b.writeInt(weight);
            }
            FontSynthesisValue fontSynthesis = style.fontSynthesis;
            if (fontSynthesis != null) {
                int synthesisStyle = fontSynthesis.style;
                writer.c((byte) 4);
                // Only a style of 1 writes 1; 0 and every other value, such as 2, write 0.
                writer.c(synthesisStyle == 0 || synthesisStyle != 1 ? (byte) 0 : (byte) 1);
            }
            FontFeatureValue fontFeature = style.fontFeatureValue;
            if (fontFeature != null) {
                int featureValue = fontFeature.value;
                writer.c((byte) 5);
                // Traced through the branches: 0 gives 0, 65535 gives 1, 1 keeps 2, 2 gives 3, and
                // anything else gives 0.
                if (featureValue != 0) {
                    if (featureValue == 65535) {
                        featureCode = 1;
                    } else if (featureValue != 1) {
                        if (featureValue == 2) {
                            featureCode = 3;
                        } else {
                            featureCode = 0;
                        }
                    }
                } else {
                    featureCode = 0;
                }
                writer.c((byte) featureCode);
            }
            String fontFeatureSettings = style.fontFeatureSettings;
            if (fontFeatureSettings != null) {
                writer.c((byte) 6);
                writer.b.writeString(fontFeatureSettings);
            }
            // Font size uses the same unspecified check as letter spacing, so an unspecified size
            // writes nothing under tag 7.
            if (!TextUnitValue.isSame(fontSize, unspecifiedUnit)) {
                writer.c((byte) 7);
                writer.e(fontSize);
            }
            BrushAlpha alpha = style.alpha;
            if (alpha != null) {
                float alphaValue = alpha.value;
                writer.c((byte) 8);
                writer.d(alphaValue);
            }
            BrushOffset offset = style.offset;
            if (offset != null) {
                writer.c((byte) 9);
                writer.d(offset.x);
                writer.d(offset.y);
            }
            if (!ColorValue.areEqual(color, unspecifiedColor)) {
                writer.c((byte) 10);
                writer.f(color);
            }
            TextDecoration decoration = style.decoration;
            if (decoration != null) {
                writer.c((byte) 11);
                int mask = decoration.mask;
                writer.b.writeInt(mask);
            }
            Shadow shadow = style.shadow;
            if (shadow != null) {
                writer.c((byte) 12);
                writer.f(shadow.color);
                long shadowOffset = shadow.offset;
                // The shadow offset long holds x in its high 32 bits and y in its low 32 bits,
                // each as a float's raw bits. The halves are unpacked and written as x then y,
                // followed by the blur radius.
                writer.d(Float.intBitsToFloat((int) (shadowOffset >> 32)));
                writer.d(Float.intBitsToFloat((int) (shadowOffset & 0xffffffffL)));
                writer.d(shadow.blurRadius);
            }
            // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge stays
            // outside the annotation, and Base64 flag 0 is DEFAULT. Because unset attributes are
            // skipped, the encoded length varies from span to span.
            spannable.setSpan(new Annotation("androidx.compose.text.SpanStyle", Base64.encodeToString(writer.b.marshall(), 0)),
                    start, end, 33);
        }
        return spannable;
    }
}
