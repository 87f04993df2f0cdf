/*
 * Implements AnonymousOrderDetailContinuation with an empty body, adding no fields or methods.
 */
package app.stub;

import orderdetail.AnonymousOrderDetailContinuation;

public final class NoOpMarker implements AnonymousOrderDetailContinuation {
}
