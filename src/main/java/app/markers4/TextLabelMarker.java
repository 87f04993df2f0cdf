/*
 * Empty LabelMarker subtype; it adds no members beyond tagging types.
 */
package app.markers4;

public interface TextLabelMarker extends LabelMarker {
}
