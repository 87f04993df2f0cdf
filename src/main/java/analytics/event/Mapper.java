package analytics.event;

/**
 * Single-method function from one object to another, typed only as Object.
 */
public interface Mapper {
    Object apply(Object obj);
}
