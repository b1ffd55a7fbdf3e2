/*
 * Loads the downloaded episodes from the download service on the network scheduler and groups them
 * by serial id. It then shows one SerialItemViewModel per serial in itemList. Each item reports
 * user actions through the shared deleteSubject and navigateSubject. A delete removes that
 * serial's episodes from the download service, the map and the list. A navigation is re-emitted as
 * the plain serial id on navigateTo.
 */
package com.galrovio.serialboxV2.modules.more

import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import com.serialboxpublish.serialbox.BR
import com.serialboxpublish.serialbox.R
import com.galrovio.serialboxV2.base.AndroidBaseViewModel
import com.galrovio.serialboxV2.model.Episode
import com.galrovio.serialboxV2.services.ResourceLoader
import com.galrovio.serialboxV2.services.Services
import com.galrovio.serialboxV2.utils.preference.SharedPref
import com.galrovio.serialboxV2.utils.rx.ForNetwork
import com.galrovio.serialboxV2.utils.rx.ForUI
import io.reactivex.Scheduler
import io.reactivex.subjects.PublishSubject
import me.tatarka.bindingcollectionadapter2.OnItemBind
import javax.inject.Inject

class DownloadSerialViewModel @Inject constructor(
    services: Services,
    @ForNetwork networkScheduler: Scheduler,
    @ForUI uiScheduler: Scheduler,
    resourceLoader: ResourceLoader,
    sharedPref: SharedPref
) : AndroidBaseViewModel(services, networkScheduler, uiScheduler, resourceLoader, sharedPref) {

    val itemList = ObservableArrayList<SerialItemViewModel>()
    /**
     * Keys are the serial ids that items carry as mSerialId; the map is filled once in init and
     * shrunk by the delete handler.
     */
    private val episodesBySerial = mutableMapOf<String, MutableList<Episode>>()

    val deleteSubject = PublishSubject.create<SerialItemViewModel>()
    private val navigateSubject = PublishSubject.create<SerialItemViewModel>()
    val navigateTo = PublishSubject.create<String>()
    val empty = ObservableBoolean(true)

    val onItemBind = OnItemBind<SerialItemViewModel> { itemBinding, _, _ ->
        itemBinding.set(BR.viewmodel, R.layout.layout_audio_serial)
    }

    init {
        barTitle.set(getString(R.string.manage_download))
        init()
    }

    private fun init() {
        compositeDisposable.add(services.downloadService().musicFiles()
            .subscribeOn(networkScheduler)
            .observeOn(uiScheduler)
            .subscribe({ episodes ->
                empty.set(episodes.isEmpty())
                // On an empty result editVisible is never set here, so the edit control appears
                // only when there is something to delete.
                if (episodes.isEmpty())
                    return@subscribe

                editVisible.set(true)

                // Group the downloaded episodes by their serial
                for (episode in episodes) {
                    // Episodes with a null serialId are skipped, so they get no item and cannot be
                    // deleted from this screen.
                    episode.serialId?.let {
                        val list = episodesBySerial[it]
                        // Example: episodes e1(A), e2(B), e3(A) give A -> [e1, e3] and B -> [e2];
                        // the first episode of a serial creates its list.
                        list?.add(episode) ?: run {
                            episodesBySerial[episode.serialId!!] = mutableListOf(episode)
                        }
                    }
                }

                // mutableMapOf keeps insertion order, so serials are listed in order of their
                // first episode.
                for (serialId in episodesBySerial.keys) {
                    itemList.add(SerialItemViewModel(deleteSubject, navigateSubject, serialId))
                }
            }, {
                services.loggingService().logException(it)
            })
        )

        compositeDisposable.add(deleteSubject.subscribe { model ->
            for (episode in episodesBySerial[model.mSerialId] ?: mutableListOf()) {
                services.downloadService().delete(episode)
            }
            episodesBySerial.remove(model.mSerialId)
            itemList.remove(model)
            // Recomputed after each removal so the empty state shows once the last serial is
            // deleted.
            empty.set(itemList.size == 0)
        })

        compositeDisposable.add(navigateSubject.subscribe { model ->
            navigateTo.onNext(model.mSerialId)
        })
    }

    override fun manageList(view: View) {
        for (model in itemList) {
            // Pushes the screen-wide editing flag into every item so all rows enter or leave edit
            // mode together.
            model.isEditing.set(isEditing.get())
        }
    }

    override fun onCleared() {
        for (itemModel in itemList) {
            // Items are cleaned up while still reachable, before the list is cleared.
            itemModel.cleanup()
        }

        episodesBySerial.clear()
        itemList.clear()

        super.onCleared()
    }
}
