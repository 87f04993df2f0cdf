// Stand-in for an internal part of Microsoft Clarity (session recording, an outside service), under the short name
// that the code calls it by: the recorder's page store. It holds nothing.
package com.microsoft.clarity.n;

public class b_2 {
}
