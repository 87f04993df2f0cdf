// Stand-in for maps-compose (Google Maps drawn in Compose; the registry does not serve it, and the map tiles come from
// an outside service). What a map view keeps in its tag so that it can be released later: the
// callbacks registered on its context (a) and the observer that drives its lifecycle (b).
package com.google.maps.android.compose

import android.content.ComponentCallbacks
import androidx.lifecycle.LifecycleEventObserver

class MapTagData(val a: ComponentCallbacks, val b: LifecycleEventObserver)
