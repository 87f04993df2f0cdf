/*
 * Names a three-argument Kotlin function type and adds no members of its own.
 */
package app.di.modules2;

import kotlin.jvm.functions.Function3;

public interface ConfigProvider extends Function3 {
}
