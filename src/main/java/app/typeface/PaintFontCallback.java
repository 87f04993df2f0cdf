package app.typeface;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import app.messaging.internal.f_2;

/**
 * Keeps the given paint in step with asynchronous font results before passing each result on to
 * the wrapped callback.
 */
public final class PaintFontCallback extends f_2 {
    public final Context context;
    public final f_2 delegate;
    public final TextPaint paint;
    public final TextAppearance textAppearance;

    public PaintFontCallback(TextAppearance textAppearance, Context context, TextPaint textPaint, f_2 callback) {
        this.textAppearance = textAppearance;
        this.context = context;
        this.paint = textPaint;
        this.delegate = callback;
    }

    @Override
    public final void S(int i) {
        // The paint is left untouched here, so it keeps whatever typeface was set on it before.
        this.delegate.S(i);
    }

    @Override
    public final void T(Typeface typeface, boolean z) {
        this.textAppearance.applyStyleToPaint(this.context, this.paint, typeface);
        this.delegate.T(typeface, z);
    }
}
