/*
 * Adds a ResolveUriChecker companion factory for notification launches; the JvmName annotation
 * fixes the Java class name callers use.
 */
@file:JvmName("AndroidResolveUriCheckerKt")

package cz.pridador.base.lib.android.action.model.data

import cz.pridador.base.utils.action.model.ResolveUriChecker

/**
 * Both checks always return false.
 */
fun ResolveUriChecker.Companion.fromNotification(): ResolveUriChecker =
    object : ResolveUriChecker {
        override fun isSameComponent(componentName: String): Boolean {
            return false
        }

        override fun isOpenFromOtherApp(): Boolean {
            return false
        }
    }
