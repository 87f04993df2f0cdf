/*
 * Marks a UI event callback as a raw Kotlin Function0, so implementers supply a no-argument invoke
 * that returns Object.
 */
package app.di8;

import kotlin.jvm.functions.Function0;

public interface UiEvents extends Function0 {
}
