// Stand-in for an internal part of Microsoft Clarity (session recording, an outside service), under the short name
// that the code calls it by: a kind of page store (b_2). It holds nothing.
package com.microsoft.clarity.n;

public class f_2 extends b_2 {
}
