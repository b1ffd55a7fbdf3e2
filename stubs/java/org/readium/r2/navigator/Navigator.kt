// Stand-in of Readium's Navigator and NavigatorDelegate (library not served): the reader's position and its
// change callback.
package org.readium.r2.navigator

import org.readium.r2.shared.Locator

interface Navigator {
    val currentLocation: Locator?
    fun go(locator: Locator, animated: Boolean = false, completion: () -> Unit = {}): Boolean
}

interface NavigatorDelegate {
    fun locationDidChange(navigator: Navigator? = null, locator: Locator) {}
}
