// Stand-in for Microsoft Clarity's stored recording asset (session recording, an outside service); carries nothing.
package com.microsoft.clarity.models.repositories

open class RepositoryAsset
