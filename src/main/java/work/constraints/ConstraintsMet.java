package work.constraints;

/**
 * Stateless Constraint subtype, shared through the INSTANCE field.
 */
public final class ConstraintsMet extends Constraint {
    public static final ConstraintsMet INSTANCE = new ConstraintsMet();
}
