// Stand-in for an internal part of Microsoft Clarity (session recording, an outside service), under the short name
// that the code calls it by: the callback that the recorder's start (a.G) reports to.
package com.microsoft.clarity.k;

public class f_2 {
}
