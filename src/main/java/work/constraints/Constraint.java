package work.constraints;

/**
 * State of a work item's constraints: {@link ConstraintsMet} (one shared instance) or
 * {@link ConstraintsNotMet} (with the int reason the controller reported).
 */
public abstract class Constraint {
}
