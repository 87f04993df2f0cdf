package flows

import app.mvi.Request
import kotlinx.coroutines.flow.SharedFlow

/**
 * The shared intent flow a view model's transform receives (BaseViewModel.transform takes a
 * SharedFlow of Request); the view models that override transform name it by this name.
 */
typealias IntentFlow = SharedFlow<Request>
