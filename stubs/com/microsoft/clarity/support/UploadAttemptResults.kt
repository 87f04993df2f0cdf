// Stand-in for Microsoft Clarity (session recording, an outside service; the registry does not serve it): the two
// results of one upload attempt that RetryRunner tells apart, under the names the code calls them by. With no
// service nothing is uploaded; the classes only carry which way an attempt ended.
package com.microsoft.clarity.support

/** An attempt that ended: RetryRunner returns it. */
open class CancelUploadContinuation

/** An attempt that failed: RetryRunner counts it against its three attempts. */
open class BadgeStyle
