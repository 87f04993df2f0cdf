/*
 * Abstract base whose subclasses supply an AllOptionsLabel through getScope.
 */
package app.quickorder.flow;

import app.resource.AllOptionsLabel;

public abstract class ScopeProvider {

	public abstract AllOptionsLabel getScope();
}
