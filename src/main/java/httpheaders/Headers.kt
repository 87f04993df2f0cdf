package httpheaders

/**
 * One extra request header of a server configuration, as stored under the configuration's headers
 * key: a name and the value sent with it.
 */
class Header(val headerName: String, val headerValue: String)

/**
 * The extra request headers of a server configuration, in the order they were stored; an empty
 * list means none.
 */
class Headers(val items: List<Header>)
