/*
 * Empty interface with no methods, usable only as a type marker.
 */
package core.util;

public interface FeedbackListener {
}
