// Stand-in for an internal part of Microsoft Clarity (session recording, an outside service), under the short name
// that the code calls it by: a filter that the recorder applies to objects.
package com.microsoft.clarity.k;

public class L {
}
