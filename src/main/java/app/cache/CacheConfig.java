package app.cache;

/**
 * Configuration giving an id and whether counted duplicates are allowed.
 */
public interface CacheConfig {
    boolean getAllowCountedDuplicates();

    String getId();
}
