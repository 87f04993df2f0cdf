// Stands in for the unserved SignalR hub client library (on ktor): its log level.
package wa1

/** Severity of a line the hub client hands to its logger. */
enum class t1_2 { DEBUG, INFO, WARNING, ERROR }
