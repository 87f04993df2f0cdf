/*
 * Lets an implementing type supply the Behavior object to use for it.
 */
package coordinator;

public interface BehaviorHolder {
    Behavior getBehavior();
}
