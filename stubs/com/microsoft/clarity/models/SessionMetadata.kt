// Stand-in for Microsoft Clarity's session description (session recording, an outside service); carries nothing.
package com.microsoft.clarity.models

open class SessionMetadata
