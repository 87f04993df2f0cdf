// Stand-in for maps-compose (Google Maps drawn in Compose; the registry does not serve it, and the map tiles come from
// an outside service). Whether the map is drawn light or dark.
package com.google.maps.android.compose

enum class ComposeMapColorScheme { LIGHT, DARK, FOLLOW_SYSTEM }
