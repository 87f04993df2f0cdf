/*
 * Holds a transition between two paths, with an index and an o_2 source. The shorter constructors
 * default toPath to an empty list or source to y_2.INSTANCE.
 */
package app.navigation21

import xf1.o_2
import xf1.y_2

class PathTransition private constructor(index: Int, fromPath: List<*>, toPath: List<*>, source: o_2) {

    constructor(index: Int, list: List<*>, source: o_2) : this(index, list, emptyList<Any?>(), source)

    val fromPath: ArrayList<*> = vd1.o_2.u1(fromPath)
    val index: Int = index
    val toPath: List<*> = toPath
    val source: o_2 = source

    constructor(fromPath: List<*>, index: Int, toPath: List<*>) : this(index, fromPath, toPath, y_2.INSTANCE)
}
