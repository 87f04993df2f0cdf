/*
 * Annotation with no members, used as the class key in ClassRegistry.bind calls.
 */
package app.util;

public @interface Marker { }
