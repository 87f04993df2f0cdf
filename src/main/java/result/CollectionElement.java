package result;

/**
 * An element that app.util.CollectionCombiner.combine gathers into an {@link Invalid} result's
 * error list; the event and lifecycle sources in app.util implement it.
 */
public interface CollectionElement {
}
