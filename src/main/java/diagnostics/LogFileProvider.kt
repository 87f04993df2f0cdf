package diagnostics

/**
 * Gives the path of the SignalR log file ("signalrlogs.txt" in the external files directory),
 * built by ActionDispatcher case 25 from the context that [contextHolder] holds.
 */
class LogFileProvider(@JvmField val contextHolder: Any?)
