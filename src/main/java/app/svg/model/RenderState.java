/*
 * Paint state used while rendering, with separate fill and stroke paints, their enabled flags,
 * optional paint references and a text style. The no-argument constructor builds fresh defaults.
 * The copy constructor duplicates every part, so a child state can be changed without touching the
 * state it came from.
 */
package app.svg.model;

import android.graphics.Paint;
import android.graphics.Typeface;

public final class RenderState
{
    public final Paint fillPaint;
    public boolean fillEnabled;
    public PaintReference fillRef;
    public final Paint strokePaint;
    public boolean strokeEnabled;
    public PaintReference strokeRef;
    public boolean hasTextPaint;
    public final SvgStyle textStyle;

    public RenderState()
    {
        super();

        // Fill and stroke paints get the same anti-alias and text flags, hinting off and the
        // default typeface, and differ only in style. Both enabled flags start false and both
        // references start null.
        final Paint fillPaint;
        (
            fillPaint = new Paint()
        ).setFlags(Paint.ANTI_ALIAS_FLAG | Paint.LINEAR_TEXT_FLAG | Paint.SUBPIXEL_TEXT_FLAG);
        fillPaint.setHinting(Paint.HINTING_OFF);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setTypeface(Typeface.DEFAULT);
        this.fillPaint = fillPaint;

        final Paint strokePaint;
        (
            strokePaint = new Paint()
        ).setFlags(Paint.ANTI_ALIAS_FLAG | Paint.LINEAR_TEXT_FLAG | Paint.SUBPIXEL_TEXT_FLAG);
        strokePaint.setHinting(Paint.HINTING_OFF);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setTypeface(Typeface.DEFAULT);
        this.strokePaint = strokePaint;

        // Text styling starts from the shared default rather than from either paint.
        this.textStyle = SvgStyle.createDefault();
    }

    /**
     * Paints are copied through the Paint copy constructor rather than shared; a null reference in
     * the source stays null here.
     */
    public RenderState(final RenderState copyFrom)
    {
        super();
        fillEnabled = copyFrom.fillEnabled;
        strokeEnabled = copyFrom.strokeEnabled;
        fillPaint = new Paint(copyFrom.fillPaint);
        strokePaint = new Paint(copyFrom.strokePaint);
        if (copyFrom.fillRef != null) fillRef = new PaintReference(copyFrom.fillRef);
        if (copyFrom.strokeRef != null) strokeRef = new PaintReference(copyFrom.strokeRef);
        hasTextPaint = copyFrom.hasTextPaint;
        SvgStyle textStyle;
        try
        {
            // clone returns Object, so the cast is needed. The text style gets its own copy so
            // later edits do not leak back into the source state.
            textStyle = (SvgStyle) copyFrom.textStyle.clone();
        }
        catch (CloneNotSupportedException e)
        {
            /*
             * Fall back to the default style when the style can't be cloned.
             */
            textStyle = SvgStyle.createDefault();
        }
        this.textStyle = textStyle;
    }
}
