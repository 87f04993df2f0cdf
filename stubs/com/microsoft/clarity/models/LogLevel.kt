// Stand-in for Microsoft Clarity's log level setting (session recording, an outside service).
package com.microsoft.clarity.models

enum class LogLevel { Verbose, Debug, Info, Warning, Error, None }
