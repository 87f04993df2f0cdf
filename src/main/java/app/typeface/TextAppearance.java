/*
 * Reads text styling from a style resource (size, colors, style, font family, typeface, shadow,
 * letter spacing, font variation settings) and applies it to a TextPaint. The font is settled in
 * stages: tryResolveFont uses a cached font resource or a system family named in the font XML,
 * ensureTypeface falls back to familyName or a built-in family, and fetchFont starts an
 * asynchronous ResourcesCompat load when neither finished the job. typeface, fontLoaded and
 * fontLookupAttempted are shared by these steps, and once fontLoaded is true no further lookup or
 * load happens. applyFont styles the paint at once and restyles it through PaintFontCallback when
 * a loaded font arrives.
 */
package app.typeface;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextPaint;
import android.util.Xml;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.resources.MaterialResources;

import cz.pridador.eshop.R;

import com.google.android.material.resources.TextAppearanceFontCallback;

import org.xmlpull.v1.XmlPullParser;

public final class TextAppearance {
    public String fontVariationSettings;
    /**
     * Current best typeface; null until tryResolveFont, ensureTypeface or ResourceFontCallback
     * sets it.
     */
    public Typeface typeface;
    /**
     * Tells an explicit letter spacing of 0 apart from an absent attribute, so applyStyleToPaint
     * leaves the paint's spacing alone unless the style sets one.
     */
    public final boolean hasLetterSpacing;
    public float textSize = 0.0f;
    /**
     * True once font resolution is settled, whether by a found font, fontResId 0, or a failed
     * load; it makes tryResolveFont return true at once and fetchFont answer without loading.
     */
    public boolean fontLoaded = false;
    /**
     * Limits the font XML parse in tryResolveFont to a single attempt per instance, even when that
     * attempt finds nothing.
     */
    public boolean fontLookupAttempted = false;
    public final ColorStateList textColor;
    public final int textStyle;
    /**
     * Value of android:typeface, default 1; ensureTypeface maps 1, 2 and 3 to SANS_SERIF, SERIF
     * and MONOSPACE and anything else to DEFAULT.
     */
    public final int typefaceIndex;
    /**
     * 0 means no font resource, in which case fetchFont treats the font as already loaded.
     */
    public final int fontResId;
    public final String familyName;
    public final ColorStateList shadowColor;
    public final float shadowDx;
    public final float shadowDy;
    public final float shadowRadius;
    public final float letterSpacing;

    public TextAppearance(Context context, int i) {
        // Each TypedArray is recycled once its values are copied into fields, so neither is held
        // after construction.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(i, R.styleable.TextAppearance);
        // A style that sets no size leaves textSize at 0, which applyStyleToPaint still writes to
        // the paint.
        this.textSize = obtainStyledAttributes.getDimension(R.styleable.TextAppearance_android_textSize, 0.0f);
        this.textColor = MaterialResources.getColorStateList(context, obtainStyledAttributes, R.styleable.TextAppearance_android_textColor);
        MaterialResources.getColorStateList(context, obtainStyledAttributes, R.styleable.TextAppearance_android_textColorHint);
        MaterialResources.getColorStateList(context, obtainStyledAttributes, R.styleable.TextAppearance_android_textColorLink);
        this.textStyle = obtainStyledAttributes.getInt(R.styleable.TextAppearance_android_textStyle, 0);
        this.typefaceIndex = obtainStyledAttributes.getInt(R.styleable.TextAppearance_android_typeface, 1);
        int i2 = Build.VERSION.SDK_INT;
        int i3 = R.styleable.TextAppearance_fontFamily;
        // fontFamily takes precedence over android:fontFamily. Both the resource id and the family
        // name come from whichever index is chosen.
        if (!obtainStyledAttributes.hasValue(R.styleable.TextAppearance_fontFamily)) {
            i3 = R.styleable.TextAppearance_android_fontFamily;
        }
        // A family given as a plain string yields fontResId 0 with the name in familyName; when
        // neither attribute is set both are empty, 0 and null.
        this.fontResId = obtainStyledAttributes.getResourceId(i3, 0);
        this.familyName = obtainStyledAttributes.getString(i3);
        obtainStyledAttributes.getBoolean(R.styleable.TextAppearance_textAllCaps, false);
        this.shadowColor = MaterialResources.getColorStateList(context, obtainStyledAttributes, R.styleable.TextAppearance_android_shadowColor);
        this.shadowDx = obtainStyledAttributes.getFloat(R.styleable.TextAppearance_android_shadowDx, 0.0f);
        this.shadowDy = obtainStyledAttributes.getFloat(R.styleable.TextAppearance_android_shadowDy, 0.0f);
        this.shadowRadius = obtainStyledAttributes.getFloat(R.styleable.TextAppearance_android_shadowRadius, 0.0f);
        obtainStyledAttributes.recycle();
        TypedArray obtainStyledAttributes2 = context.obtainStyledAttributes(i, R.styleable.MaterialTextAppearance);
        this.hasLetterSpacing = obtainStyledAttributes2.hasValue(R.styleable.MaterialTextAppearance_android_letterSpacing);
        // letterSpacing defaults to 0 but is only applied when hasLetterSpacing is true.
        this.letterSpacing = obtainStyledAttributes2.getFloat(R.styleable.MaterialTextAppearance_android_letterSpacing, 0.0f);
        // Font variation settings are read only on API 26 and later, preferring fontVariationSettings
        // over android:fontVariationSettings.
        if (i2 >= 26) {
            this.fontVariationSettings = obtainStyledAttributes2.getString(!obtainStyledAttributes2.hasValue(R.styleable.MaterialTextAppearance_fontVariationSettings) ? R.styleable.MaterialTextAppearance_android_fontVariationSettings : R.styleable.MaterialTextAppearance_fontVariationSettings);
        }
        obtainStyledAttributes2.recycle();
    }

    /**
     * Fills typeface only when it is null, first from familyName with textStyle, then from the
     * built-in family chosen by typefaceIndex; for example familyName null, typefaceIndex 3 and
     * textStyle 1 give Typeface.create(MONOSPACE, 1). It never touches fontLoaded, so a later load
     * can still replace the result.
     */
    public final void ensureTypeface() {
        String str;
        Typeface typeface = this.typeface;
        int i = this.textStyle;
        if (typeface == null && (str = this.familyName) != null) {
            this.typeface = Typeface.create(str, i);
        }
        Typeface typeface2 = this.typeface;
        if (typeface2 == null) {
            // Fall back to a built-in family picked by the typeface attribute.
            int i2 = this.typefaceIndex;
            if (i2 != 1) {
                if (i2 != 2) {
                    if (i2 != 3) {
                        typeface2 = Typeface.DEFAULT;
                    } else {
                        typeface2 = Typeface.MONOSPACE;
                    }
                } else {
                    typeface2 = Typeface.SERIF;
                }
            } else {
                typeface2 = Typeface.SANS_SERIF;
            }
            this.typeface = Typeface.create(typeface2, i);
        }
    }

    /**
     * Answers callback at once with onFontRetrieved(typeface, true) when there is nothing to load,
     * and otherwise asks ResourcesCompat to load fontResId with a ResourceFontCallback that
     * updates this object before notifying callback.
     */
    public final void fetchFont(Context context, TextAppearanceFontCallback callback) {
        // A typeface is prepared first so the synchronous answer below never hands over a null
        // typeface from the fallback path.
        if (!tryResolveFont(context)) {
            ensureTypeface();
        }
        int i = this.fontResId;
        // With no font resource the typeface prepared above is final.
        if (i == 0) {
            this.fontLoaded = true;
        }
        if (this.fontLoaded) {
            callback.onFontRetrieved(this.typeface, true);
            return;
        }
        try {
            ResourceFontCallback resourceFontCallback = new ResourceFontCallback(this, callback);
            // For a restricted context no load is attempted; failure code -4 goes out through
            // callbackFailAsync instead.
            if (context.isRestricted()) {
                resourceFontCallback.callbackFailAsync(-4, null);
            } else {
                ResourcesCompat.getFont(context, i, resourceFontCallback, null);
            }
        } catch (Resources.NotFoundException unused) {
            this.fontLoaded = true;
            callback.onFontRetrievalFailed(1);
        } catch (Exception unused2) {
            this.fontLoaded = true;
            callback.onFontRetrievalFailed(-3);
        }
    }

    /**
     * Returns true when typeface holds a settled font: already loaded, found in the
     * ResourcesCompat cache, or built from a system family named in the font XML. It never starts
     * an asynchronous load, and with fontResId 0 and nothing loaded it returns false.
     */
    public final boolean tryResolveFont(Context context) {
        Typeface loadedTypeface;
        if (this.fontLoaded) {
            return true;
        }
        int i = this.fontResId;
        if (i != 0) {
            Typeface typeface = null;
            // A restricted context skips the cache but can still reach the XML step below.
            if (context.isRestricted()) {
                loadedTypeface = null;
            } else {
                loadedTypeface = ResourcesCompat.getCachedFont(context, i);
            }
            if (loadedTypeface != null) {
                this.typeface = loadedTypeface;
                this.fontLoaded = true;
                return true;
            }
            if (!this.fontLookupAttempted) {
                this.fontLookupAttempted = true;
                Resources resources = context.getResources();
                int i2 = this.fontResId;
                String str = null;
                // Only a resource of type font is parsed; the loop advances until END_DOCUMENT
                // (event 1) or the first font-family START_TAG (event 2), whose
                // fontProviderSystemFontFamily attribute gives the system family name.
                if (i2 != 0 && resources.getResourceTypeName(i2).equals("font")) {
                    // Any parse error is swallowed, leaving str null so the method falls through
                    // to false.
                    try {
                        XmlPullParser xml = resources.getXml(i2);
                        while (true) {
                            if (xml.getEventType() == 1) {
                                break;
                            } else if (xml.getEventType() == 2 && xml.getName().equals("font-family")) {
                                TypedArray obtainAttributes = resources.obtainAttributes(Xml.asAttributeSet(xml), R.styleable.FontFamily);
                                str = obtainAttributes.getString(R.styleable.FontFamily_fontProviderSystemFontFamily);
                                obtainAttributes.recycle();
                                break;
                            } else {
                                xml.next();
                            }
                        }
                    } catch (Throwable unused) {
                    }
                }
                if (str != null) {
                    Typeface create = Typeface.create(str, 0);
                    // A result equal to Typeface.DEFAULT is treated as not found, so an unmatched
                    // name cannot pass for a resolved font.
                    if (create == Typeface.DEFAULT) {
                        create = null;
                    }
                    if (create != null) {
                        // The family is created plain and then restyled with textStyle; textStyle
                        // 2, for example, yields its italic variant.
                        typeface = Typeface.create(create, this.textStyle);
                    }
                }
            }
            if (typeface != null) {
                this.typeface = typeface;
                this.fontLoaded = true;
                return true;
            }
        }
        return false;
    }

    /**
     * Sets font, size and spacing first, then text and shadow colors picked for the paint's
     * current drawableState.
     */
    public final void applyToPaint(Context context, TextPaint textPaint, TextAppearanceFontCallback callback) {
        int defaultColor;
        applyFont(context, textPaint, callback);
        ColorStateList colorStateList = this.textColor;
        if (colorStateList != null) {
            defaultColor = colorStateList.getColorForState(textPaint.drawableState, colorStateList.getDefaultColor());
        } else {
            // Without textColor the paint gets the fixed color -16777216 whatever its state.
            defaultColor = -16777216;
        }
        textPaint.setColor(defaultColor);
        ColorStateList colorStateList2 = this.shadowColor;
        // Shadow color falls back to 0 when shadowColor is absent, and setShadowLayer is called
        // even when the radius is 0.
        textPaint.setShadowLayer(this.shadowRadius, this.shadowDx, this.shadowDy, colorStateList2 != null ? colorStateList2.getColorForState(textPaint.drawableState, colorStateList2.getDefaultColor()) : 0);
    }

    /**
     * When tryResolveFont settles the font, the paint is styled with it and callback is not
     * called; otherwise the paint gets the fallback typeface now and fetchFont is given a
     * PaintFontCallback that restyles the same paint and then notifies callback.
     */
    public final void applyFont(Context context, TextPaint textPaint, TextAppearanceFontCallback callback) {
        Typeface typeface;
        if (tryResolveFont(context) && this.fontLoaded && (typeface = this.typeface) != null) {
            applyStyleToPaint(context, textPaint, typeface);
            return;
        }
        ensureTypeface();
        applyStyleToPaint(context, textPaint, this.typeface);
        fetchFont(context, new PaintFontCallback(this, context, textPaint, callback));
    }

    /**
     * Sets typeface, fake bold, skew, size, variation settings and letter spacing on the paint,
     * synthesizing only the style bits the chosen typeface does not already have.
     */
    public final void applyStyleToPaint(Context context, TextPaint textPaint, Typeface typeface) {
        Typeface createWeightAdjustedTypeface = TypefaceWeightUtil.createWeightAdjustedTypeface(context.getResources().getConfiguration(), typeface);
        // A null result means no weight adjustment applies, so the given typeface is used as is.
        if (createWeightAdjustedTypeface == null) {
            createWeightAdjustedTypeface = typeface;
        }
        textPaint.setTypeface(createWeightAdjustedTypeface);
        // Style is taken from the weight-adjusted typeface set above.
        int style = (~createWeightAdjustedTypeface.getStyle()) & this.textStyle;
        // Only requested style bits missing from the typeface are faked: textStyle 3 with a bold
        // typeface (style 1) gives ~1 & 3 = 2, so fake bold stays off and the skew is -0.25.
        textPaint.setFakeBoldText((style & 1) != 0);
        textPaint.setTextSkewX((style & 2) != 0 ? -0.25f : 0.0f);
        textPaint.setTextSize(this.textSize);
        // setFontVariationSettings exists only from API 26, the same level from which the
        // constructor reads the value.
        if (Build.VERSION.SDK_INT >= 26) {
            textPaint.setFontVariationSettings(this.fontVariationSettings);
        }
        if (this.hasLetterSpacing) {
            textPaint.setLetterSpacing(this.letterSpacing);
        }
    }
}
