package analytics.event;

/**
 * Three event priority levels, whose ordinals follow this declaration order.
 */
public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST,
    ;
}
