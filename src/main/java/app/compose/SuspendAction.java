/*
 * Abstract base for Kotlin one-argument functions; it adds no members.
 */
package app.compose;

import kotlin.jvm.functions.Function1;

public abstract class SuspendAction implements Function1 {}
