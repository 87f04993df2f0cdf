/*
 * An abstract base type with nothing but a no-argument constructor.
 */
package app.constants2;

public abstract class BaseMarker {

    public BaseMarker(){}

}
