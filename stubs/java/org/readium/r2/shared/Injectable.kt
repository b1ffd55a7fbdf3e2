// Stand-in of Readium's Injectable (library not served): the kind of a resource the reader server injects.
package org.readium.r2.shared

enum class Injectable(val rawValue: String) {
    Script("scripts"),
    Font("fonts"),
    Style("styles");
}
