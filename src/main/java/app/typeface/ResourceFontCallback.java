/*
 * Connects a ResourcesCompat font load back to a TextAppearance: on success it stores the font
 * restyled with textStyle and sets fontLoaded, on failure it only sets fontLoaded, and either way
 * it then notifies the wrapped callback.
 */
package app.typeface;

import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.resources.TextAppearanceFontCallback;

public final class ResourceFontCallback extends ResourcesCompat.FontCallback {
    public final TextAppearanceFontCallback delegate;
    public final TextAppearance textAppearance;

    public ResourceFontCallback(TextAppearance textAppearance, TextAppearanceFontCallback callback) {
        this.textAppearance = textAppearance;
        this.delegate = callback;
    }

    @Override
    public final void onFontRetrievalFailed(int i) {
        // fontLoaded is set even on failure, so later fetchFont calls answer at once with the
        // current typeface instead of starting another load.
        this.textAppearance.fontLoaded = true;
        this.delegate.onFontRetrievalFailed(i);
    }

    @Override
    public final void onFontRetrieved(Typeface typeface) {
        TextAppearance textAppearance = this.textAppearance;
        textAppearance.typeface = Typeface.create(typeface, textAppearance.textStyle);
        textAppearance.fontLoaded = true;
        // The second argument is false here, whereas fetchFont passes true when it answers without
        // any load.
        this.delegate.onFontRetrieved(textAppearance.typeface, false);
    }
}
