/*
 * Turns an AnnotatedString into clipboard data and keeps each style span as a text annotation.
 * Every SpanStyle is serialized into a fresh Parcel as a sequence of numbered tags, each followed
 * by that field's values, and only fields that are set are written. The Parcel bytes are
 * Base64-encoded and attached over the span's start-to-end range. The resulting text is then
 * wrapped in a plain-text ClipData.
 */
package app.text;

import android.content.ClipData;
import android.os.Parcel;
import android.text.Annotation;
import android.text.SpannableString;
import android.util.Base64;

import androidx.compose.ui.platform.g2_2;
import androidx.compose.ui.platform.u1_2;

import kotlin.collections.EmptyList;
import graphics.ColorValue;
import app.graphics.TextRangeValue;
import androidx.compose.ui.text.AnnotatedString;
import app.serialization.factory.SpanEntry;
import androidx.compose.ui.text.SpanStyle;
import app.ui.brush.BrushValue;
import app.ui.brush.FloatPairValue;
import app.ui.brush.FloatValue;
import app.ui.brush.IntValue;

import density.ValueUtils;

import ui.text.font.FontFeatureValue;
import ui.text.font.FontSynthesisValue;
import androidx.compose.ui.text.font.FontWeight;

import java.util.List;

public abstract class ClipDataFactory {
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];

    // Each span style is written as tagged fields into a parcel and attached to the text as a Base64 annotation.
    public static final u1_2 toClipEntry(AnnotatedString annotatedString) {
        // A null string yields null rather than an empty clip.
        if (annotatedString == null) {
            return null;
        }
        List list = annotatedString.spans;
        CharSequence charSequence = annotatedString.text;
        // A null span list is treated as empty, so the plain text is copied without annotations.
        if (list == null) {
            list = EmptyList.INSTANCE;
        }
        if (!list.isEmpty()) {
            SpannableString spannableString = new SpannableString(charSequence);
            g2_2 encoder = new g2_2(2);
            encoder.b = Parcel.obtain();
            List spanList = list == null ? EmptyList.INSTANCE : list;
            int size = spanList.size();
            for (int i = 0; i < size; i++) {
                SpanEntry spanEntry = (SpanEntry) spanList.get(i);
                SpanStyle spanStyle = (SpanStyle) spanEntry.span;
                int start = spanEntry.start;
                int end = spanEntry.end;
                Parcel parcel = encoder.b;
                // The previous span's parcel is recycled and a new one obtained, so each
                // annotation contains only its own span's fields.
                parcel.recycle();
                encoder.b = Parcel.obtain();
                BrushValue brushValue = spanStyle.brush;
                long color = spanStyle.color;
                long fontSize = spanStyle.fontSize;
                long letterSpacing = spanStyle.letterSpacing;
                long packedColor = brushValue.packedColor();
                long unspecifiedColor = ColorValue.Unspecified;
                // Tag 1 is written only when the brush's packed color differs from the unspecified
                // color.
                if (!ColorValue.areEqual(packedColor, unspecifiedColor)) {
                    encoder.c((byte) 1);
                    encoder.b.writeLong(spanStyle.brush.packedColor());
                }
                long unspecifiedUnit = ValueUtils.UNSPECIFIED;
                // Only a font size with a specified unit is recorded, under tag 2.
                if (!ValueUtils.isSameUnit(fontSize, unspecifiedUnit)) {
                    encoder.c((byte) 2);
                    encoder.e(fontSize);
                }
                FontWeight fontWeight = spanStyle.fontWeight;
                if (fontWeight != null) {
                    encoder.c((byte) 3);
                    encoder.b.writeInt(fontWeight.weight);
                }
                FontSynthesisValue fontSynthesisValue = spanStyle.fontSynthesis;
                if (fontSynthesisValue != null) {
                    int style = fontSynthesisValue.style;
                    encoder.c((byte) 4);
                    // Synthesis style 1 maps to byte 1; style 0 and every other value map to byte
                    // 0.
                    encoder.c(style == 0 ? (byte) 0 : style == 1 ? (byte) 1 : (byte) 0);
                }
                FontFeatureValue fontFeatureValue = spanStyle.fontFeature;
                if (fontFeatureValue != null) {
                    encoder.c((byte) 5);
                    int featureValue = fontFeatureValue.value;
                    int featureCode;
                    // Feature values map to codes as follows: 0 to 0, 65535 to 1, 1 to 2, 2 to 3,
                    // and anything else to 0. For example, value 1 passes the first two checks and
                    // lands on featureCode 2.
                    if (featureValue != 0) {
                        featureCode = 1;
                        if (featureValue != 65535) {
                            if (featureValue == 1) {
                                featureCode = 2;
                            } else {
                                featureCode = featureValue == 2 ? 3 : 0;
                            }
                        }
                    } else {
                        featureCode = 0;
                    }
                    encoder.c((byte) featureCode);
                }
                String str = spanStyle.fontFamily;
                if (str != null) {
                    encoder.c((byte) 6);
                    encoder.b.writeString(str);
                }
                if (!ValueUtils.isSameUnit(letterSpacing, unspecifiedUnit)) {
                    encoder.c((byte) 7);
                    encoder.e(letterSpacing);
                }
                FloatValue floatValue = spanStyle.baselineShift;
                if (floatValue != null) {
                    float shift = floatValue.value;
                    encoder.c((byte) 8);
                    encoder.d(shift);
                }
                FloatPairValue floatPairValue = spanStyle.offset;
                if (floatPairValue != null) {
                    encoder.c((byte) 9);
                    encoder.d(floatPairValue.first);
                    encoder.d(floatPairValue.second);
                }
                // Plain color uses tag 10, separate from the brush color under tag 1, and is
                // likewise skipped when unspecified.
                if (!ColorValue.areEqual(color, unspecifiedColor)) {
                    encoder.c((byte) 10);
                    encoder.b.writeLong(color);
                }
                IntValue intValue = spanStyle.decoration;
                if (intValue != null) {
                    int decoration = intValue.value;
                    encoder.c((byte) 11);
                    encoder.b.writeInt(decoration);
                }
                TextRangeValue textRangeValue = spanStyle.shadow;
                if (textRangeValue != null) {
                    encoder.c((byte) 12);
                    // Shadow writes its color as a long, then the offset's two floats, then the
                    // blur radius.
                    long shadowColor = textRangeValue.color;
                    encoder.b.writeLong(shadowColor);
                    long shadowOffset = textRangeValue.offset;
                    // The offset long packs two float bit patterns: the upper 32 bits hold the
                    // first coordinate and the lower 32 bits the second.
                    encoder.d(Float.intBitsToFloat((int) (shadowOffset >> 32)));
                    encoder.d(Float.intBitsToFloat((int) (shadowOffset & 4294967295L)));
                    encoder.d(textRangeValue.blurRadius);
                }
                // Flag 0 is Base64.DEFAULT, so long encodings contain line breaks.
                String encoded = Base64.encodeToString(encoder.b.marshall(), 0);
                // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of the
                // range does not extend the annotation.
                spannableString.setSpan(new Annotation("androidx.compose.text.SpanStyle", encoded), start, end, 33);
            }
            charSequence = spannableString;
        }
        // The text passed here is either the original string or the annotated copy.
        ClipData clipData = ClipData.newPlainText("plain text", charSequence);
        return new u1_2(clipData);
    }
}
