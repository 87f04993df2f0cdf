/*
 * Effect that wraps a ResourceStateBase value under the name exceptionData.
 */
package app.navigation.effects

import app.resourcestate.ResourceStateBase

internal data class LoginError(val exceptionData: ResourceStateBase) : OrderListEffect
