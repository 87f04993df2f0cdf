/*
 * Common attributes for SVG elements: id, display flag, own and parent style, and a child list,
 * all null until set.
 */
package app.svg.model;

import java.util.ArrayList;

/**
 * Holds attributes shared by SVG elements.
 */
public abstract class SvgObject extends SvgElement
{
    public String id;
    public Boolean display;
    public SvgStyle style;
    public SvgStyle parentStyle;

    /**
     * Stays null until a subclass or caller assigns a list; code reading it must handle null.
     */
    public ArrayList children;

    public SvgObject()
    {
        super();
        this.id = null;
        this.display = null;
        this.style = null;
        this.parentStyle = null;
        this.children = null;
    }

    @Override
    public final String toString()
    {
        return getElementName();
    }
}
