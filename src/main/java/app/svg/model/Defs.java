/*
 * SVG defs element: a group whose element name is "defs".
 */
package app.svg.model;

public final class Defs extends SvgGroup implements SvgRenderable
{
    @Override
    public final String getElementName()
    {
        return "defs";
    }
}
