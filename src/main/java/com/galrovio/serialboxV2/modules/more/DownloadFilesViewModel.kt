/*
 * Holds the list of downloaded audio files for one serial and removes rows when they ask to be
 * deleted. initWithSerialId fetches every music file on the network scheduler, keeps those
 * matching the id, and wraps each one in an AudioItemViewModel that shares deleteSubject. Any item
 * emitted on that subject is removed from itemList. manageList copies the shared editing flag to
 * each row, and onCleared cleans up the rows before emptying the list.
 */
package com.galrovio.serialboxV2.modules.more

import android.util.Log
import android.view.View

import androidx.databinding.ObservableArrayList

import com.serialboxpublish.serialbox.BR
import com.serialboxpublish.serialbox.R
import com.galrovio.serialboxV2.base.AndroidBaseViewModel
import com.galrovio.serialboxV2.services.ResourceLoader
import com.galrovio.serialboxV2.services.interfaces.IServices
import com.galrovio.serialboxV2.utils.preference.SharedPref
import com.galrovio.serialboxV2.utils.rx.ForNetwork
import com.galrovio.serialboxV2.utils.rx.ForUI

import io.reactivex.Scheduler
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

import me.tatarka.bindingcollectionadapter2.OnItemBind

class DownloadFilesViewModel
    @Inject
    constructor(
        services: IServices,
        @ForNetwork networkScheduler: Scheduler,
        @ForUI uiScheduler: Scheduler,
        resourceLoader: ResourceLoader,
        sharedPref: SharedPref,
    ) : AndroidBaseViewModel(services, networkScheduler, uiScheduler, resourceLoader, sharedPref) {
        val itemList: ObservableArrayList<AudioItemViewModel> = ObservableArrayList()
        val deleteSubject: PublishSubject<AudioItemViewModel> = PublishSubject.create()

        init {
            barTitle.set(getString(R.string.manage_download))
            editVisible.set(true)
        }

        // Renders each row with layout_audio_file and places the item in that layout's viewmodel
        // variable.
        val onItemBind =
            OnItemBind<AudioItemViewModel> { itemBinding, _, _ ->
                itemBinding.set(BR.viewmodel, R.layout.layout_audio_file)
            }

        fun initWithSerialId(id: String) {
            // The view model outlives a recreated view, whose binding calls this again: the list
            // and the delete subscription are set up once.
            if (deleteSubject.hasObservers()) return
            // Results are observed on the UI scheduler, so the bound itemList changes on that
            // thread.
            compositeDisposable.add(
                services.downloadService().musicFiles()
                    .subscribeOn(networkScheduler)
                    .observeOn(uiScheduler)
                    .subscribe({ list ->
                        val filteredList = list.filter { item -> item.serialId == id }

                        filteredList.forEach {
                            itemList.add(AudioItemViewModel(deleteSubject, it))
                        }
                    }, { error ->
                        Log.e("DownloadFilesViewModel", "Could not load downloaded files", error)
                    }),
            )

            compositeDisposable.add(
                deleteSubject.subscribe {
                    itemList.remove(it)
                },
            )
        }

        // The view argument is ignored, and every row takes the view model's current isEditing
        // value.
        override fun manageList(view: View) {
            itemList.forEach {
                it.isEditing.set(isEditing.get())
            }
        }

        // Each row is cleaned up before clear drops the list's references to it.
        override fun onCleared() {
            itemList.forEach {
                it.cleanup()
            }
            itemList.clear()
            super.onCleared()
        }
    }
