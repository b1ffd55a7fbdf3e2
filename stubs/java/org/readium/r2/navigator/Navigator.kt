// Stand-in of Readium's Navigator and NavigatorDelegate (library not served): the reader's position and the
// callbacks the reader screen gets from its pages (the page scripts' "Android" interface included).
package org.readium.r2.navigator

import org.readium.r2.shared.Locator

interface Navigator {
    val currentLocation: Locator?
    fun go(locator: Locator, animated: Boolean = false, completion: () -> Unit = {}): Boolean
}

interface NavigatorDelegate {
    fun locationDidChange(navigator: Navigator? = null, locator: Locator) {}
    fun onPageLoading() {}
    fun onPageLoaded() {}
    fun onEpisodeLoaded() {}
    fun onPageChanged(pageIndex: Int, totalPages: Int, url: String) {}
    fun onPageEnded(end: Boolean) {}
    fun toggleActionBar() {}

    // Called by the page scripts
    fun buySeason() {}
    fun buyEpisode() {}
    fun endOfEpisodeBtnClicked(content: String) {}
    fun loadPreviouslyOn() {}
    fun onEoEInserted() {}
}
