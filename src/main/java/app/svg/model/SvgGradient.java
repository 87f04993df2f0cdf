/*
 * Base for gradient elements. It keeps the gradient's href, units, transform and bounding-box
 * flag, and accepts only GradientStop children, which it stores in its own list.
 */
package app.svg.model;

import android.graphics.Matrix;

import com.caverock.androidsvg.SVGParseException;

import java.util.ArrayList;
import java.util.List;

public abstract class SvgGradient extends SvgObject implements HasChildren
{
    public String href;
    /**
     * Boxed Boolean, so null can mean the value was never set, apart from true or false.
     */
    public Boolean objectBoundingBox;
    public Matrix gradientTransform;
    public int gradientUnits;
    /**
     * getChildren returns this list, not the inherited children field, which SvgObject leaves
     * null.
     */
    public List children2 = new ArrayList();

    @Override
    public final void addChild(final SvgElement elem) throws SVGParseException
    {
        // Any other child type aborts parsing with SVGParseException; a null elem also fails the
        // instanceof test and lands there.
        if (elem instanceof GradientStop)
        {
            children2.add(elem);
        }
        else
        {
            throw new SVGParseException(
                "Gradient elements cannot contain " + elem + " elements."
            );
        }
    }

    @Override
    public final List getChildren()
    {
        return children2;
    }
}
