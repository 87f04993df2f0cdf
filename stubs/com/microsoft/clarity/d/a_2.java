// Stand-in for an internal part of Microsoft Clarity (session recording, an outside service), under the short name
// that the code calls it by: an item that the recorder orders with c_2. It carries nothing here.
package com.microsoft.clarity.d;

public class a_2 {
}
