/*
 * A plain AtomicReference of Object under its own type name, adding no members.
 */
package app.rx.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicReferenceHolder extends AtomicReference<Object> {
}
