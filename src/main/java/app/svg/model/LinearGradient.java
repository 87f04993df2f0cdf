/*
 * Linear gradient running from (x1, y1) to (x2, y2) as lengths, with SVG element name
 * "linearGradient".
 */
package app.svg.model;

public final class LinearGradient extends SvgGradient
{
    public Length x1;
    public Length y1;
    public Length x2;
    public Length y2;

    @Override
    public final String getElementName()
    {
        return "linearGradient";
    }
}
