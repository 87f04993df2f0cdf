package app.svg.model;

import app.ui2.StringHandler;

/** Accumulates the rendered width of the text passed to it */
public final class TextWidthMeasurer extends StringHandler
{
    public final AuthSource renderer;
    public float width;

    public TextWidthMeasurer(final AuthSource renderer)
    {
        super();
        this.renderer = renderer;
        this.width = 0f;
    }

    @Override
    public final void onMessage(String string)
    {
        // Widths add up across calls using only the fill paint; renderState must hold a
        // RenderState or the cast throws.
        width += ((RenderState) renderer.renderState).fillPaint.measureText(string);
    }
}
