/*
 * Extends Transformer without adding any members.
 */
package app.router.command;

import app.mvi.Transformer;

public interface FlowSink extends Transformer {
}
