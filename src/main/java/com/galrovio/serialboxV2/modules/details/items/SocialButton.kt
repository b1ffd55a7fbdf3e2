/*
 * Models the social buttons row of the details list: click methods forward a fixed action to the
 * listener, and update methods push follow and download state into observable LiveData.
 */
package com.galrovio.serialboxV2.modules.details.items

import android.content.res.Resources

import androidx.lifecycle.MutableLiveData

import com.galrovio.serialboxV2.download.DownloadState
import com.galrovio.serialboxV2.modules.details.DetailListItem
import com.galrovio.serialboxV2.modules.details.DetailViewType
import com.galrovio.serialboxV2.modules.details.data.DetailActionItem

data class SocialButton(
    var following: Boolean = false,
    val morelikeThis: Boolean = true,
    var text: String = ""
) : DetailListItem() {

    override val viewType = DetailViewType.SocialTabs

    /**
     * Seeded once from following; updateFollowStatus changes only this LiveData, never that
     * property, and body properties are left out of data class equality.
     */
    val followStatus: MutableLiveData<Boolean> = MutableLiveData(following)
    val downloadState: MutableLiveData<DownloadState> = MutableLiveData()

    override fun onBind(resources: Resources) = Unit

    fun followClicked() {
        // Does nothing when no listener is set.
        listener?.onItemClick(DetailActionItem.FollowAction)
    }

    fun moreLikeClicked() {
        listener?.onItemClick(DetailActionItem.MoreLikeThisAction)
    }

    fun shareClicked() {
        listener?.onItemClick(DetailActionItem.ShareAction)
    }

    fun downloadClicked() {
        listener?.onItemClick(DetailActionItem.DownloadAllAction)
    }

    fun updateDownloadState(downloadState: DownloadState?) {
        // postValue may run off the main thread; observers get the value later on the main thread,
        // and only the last of several quick posts.
        this.downloadState.postValue(downloadState)
    }

    fun updateFollowStatus(following: Boolean) {
        this.followStatus.postValue(following)
    }
}
