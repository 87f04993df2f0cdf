/*
 * Memberless abstract base that EmptyState and SuccessState extend.
 */
package box2box.flow;

public abstract class BoxState {
}
