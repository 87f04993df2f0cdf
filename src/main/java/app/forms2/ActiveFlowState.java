/*
 * Holds the one shared instance that stands for the active FlowState case.
 */
package app.forms2;

public final class ActiveFlowState extends FlowState {
    public static final ActiveFlowState INSTANCE = new ActiveFlowState();
}
