/*
 * Drives an epub settings pager or, when given an episode id, fetches that episode and emits its
 * previously-on text. With no id, init fills pagerItems with a basic and an advanced settings
 * page. It moves currentPage to 1 when the basic page signals on its advancedSettingsSubject, and
 * refreshes the advanced page whenever currentPage reports 1. back returns to page 0, finish emits
 * on closeSubject, and onItemBind picks each page's layout by its type. Subscriptions go into
 * compositeDisposable.
 */
package com.galrovio.serialboxV2.epub.settings

import android.text.TextUtils

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableList

import com.serialboxpublish.serialbox.BR
import com.serialboxpublish.serialbox.R
import com.galrovio.serialboxV2.base.ActivityBaseViewModel
import com.galrovio.serialboxV2.base.NavViewModel
import com.galrovio.serialboxV2.modules.details.data.DetailRepository
import com.galrovio.serialboxV2.modules.push.PushManager
import com.galrovio.serialboxV2.provider.DataProvider
import com.galrovio.serialboxV2.services.ResourceLoader
import com.galrovio.serialboxV2.services.interfaces.IServices
import com.galrovio.serialboxV2.utils.preference.SharedPref
import com.galrovio.serialboxV2.utils.rx.ForNetwork
import com.galrovio.serialboxV2.utils.rx.ForUI
import com.galrovio.serialboxV2.utils.rx.RxUtils

import io.reactivex.Scheduler
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

import me.tatarka.bindingcollectionadapter2.OnItemBind

class SettingsViewModel @Inject constructor(
    val pushManager: PushManager,
    dataProvider: DataProvider,
    services: IServices,
    @ForNetwork
    networkScheduler: Scheduler,
    @ForUI
    uiScheduler: Scheduler,
    resourceLoader: ResourceLoader,
    sharedPref: SharedPref,
    detailRepository: DetailRepository
) : ActivityBaseViewModel(services, dataProvider, networkScheduler, uiScheduler, resourceLoader, sharedPref, detailRepository) {
    /**
     * Index of the shown pager page: 0 is the basic settings page and 1 the advanced page,
     * matching the order init adds them.
     */
    val currentPage = ObservableInt(0)
    val pagerItems: ObservableList<NavViewModel> = ObservableArrayList()
    val closeSubject = PublishSubject.create<Boolean>()
    val visible = ObservableBoolean()
    val showPreviouslyOnSubject = PublishSubject.create<String>()

    fun back() {
        currentPage.set(0)
    }

    override fun finish() {
        closeSubject.onNext(true)
    }

    /**
     * Pages of any other type get no layout or variable set here.
     */
    val onItemBind: OnItemBind<NavViewModel?> = OnItemBind { itemBinding, _, navViewModel ->
        if (navViewModel is EpubSettingsViewModel) {
            itemBinding.set(BR.viewmodel, R.layout.epub_settings)
        } else if (navViewModel is EpubAdvancedSettingsViewModel) {
            itemBinding.set(BR.viewmodel, R.layout.epub_advanced_settings)
        }
    }

    fun init(id: String?) {

        // A null or empty id selects the settings pager; any other value is used as an episode id.
        if (TextUtils.isEmpty(id)) {
            visible.set(true)
            val advancedSettingsViewModel = EpubAdvancedSettingsViewModel()
            val epubSettingsViewModel = EpubSettingsViewModel()
            // The add order fixes the page indexes: back and the page-1 check both rely on basic
            // being 0 and advanced being 1.
            pagerItems.add(epubSettingsViewModel)
            pagerItems.add(advancedSettingsViewModel)

            compositeDisposable.add(epubSettingsViewModel.advancedSettingsSubject.observeOn(uiScheduler).subscribe {
                currentPage.set(1)
            })
            compositeDisposable.add(RxUtils.toObservable(currentPage).subscribe {
                if (it == 1) {
                    advancedSettingsViewModel.refresh()
                }
            })
        } else {
            // In this branch pagerItems stays empty and visible keeps its default of false.
            compositeDisposable.add(dataProvider.fetchEpisode(id).subscribeOn(networkScheduler).observeOn(uiScheduler).subscribe { episode ->

                showPreviouslyOnSubject.onNext(episode.previouslyOn)

            })
        }
        // This runs in both branches, so with an id it receives an empty list.
        subscribeViewModels(pagerItems)
    }

}
