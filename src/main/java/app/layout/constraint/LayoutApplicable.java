/*
 * Declares a single no-argument apply method that returns nothing.
 */
package app.layout.constraint;

public interface LayoutApplicable {
    void apply();
}
