/*
 * Ellipse shape holding centre (cx, cy) and radii (rx, ry) as lengths, with SVG element name
 * "ellipse".
 */
package app.svg.model;

public final class Ellipse extends SvgShape
{
    public Length cx;
    public Length cy;
    public Length rx;
    public Length ry;

    @Override
    public final String getElementName()
    {
        return "ellipse";
    }
}
