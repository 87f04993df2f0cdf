/*
 * Serves as the common base type for flow states, such as the ActiveFlowState singleton.
 */
package app.forms2;

public abstract class FlowState {
}
