package box2box.flow;

/**
 * Stateless BoxState with one shared INSTANCE; equality is by identity.
 */
public final class EmptyState extends BoxState {
    public static final EmptyState INSTANCE = new EmptyState();
}
