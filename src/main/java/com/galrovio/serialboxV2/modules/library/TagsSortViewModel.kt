/*
 * Builds the library's tag filter chips from a string array and tracks a sort choice picked
 * through a list dialog. At most one tag is selected at a time, and tapping the selected tag again
 * clears it. Tag and sort changes are pushed to BehaviorSubjects that callers read through
 * subscribeTagSelection and subscribeSortSelection. Both choices map list positions straight to
 * enum ordinals, so the string arrays must stay in the same order as LibraryFilters and
 * LibrarySort.
 */
package com.galrovio.serialboxV2.modules.library

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.serialboxpublish.serialbox.BR
import com.serialboxpublish.serialbox.R
import com.galrovio.serialboxV2.base.NavViewModel
import com.galrovio.serialboxV2.utils.Constants.LibraryFilters
import com.galrovio.serialboxV2.utils.Constants.LibrarySort
import com.galrovio.serialboxV2.utils.OnItemClickListener

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import me.tatarka.bindingcollectionadapter2.OnItemBind

class TagsSortViewModel : NavViewModel() {

    /**
     * BehaviorSubjects replay the latest value to new subscribers. Nothing is emitted until a tag
     * click, a sort pick or reset.
     */
    private val tagSelectSubject = BehaviorSubject.create<LibraryFilters>()
    private val sortSelectSubject = BehaviorSubject.create<LibrarySort>()

    private var librarySort = LibrarySort.RecentlyPlayed
    val filters = ObservableArrayList<ItemTagViewModel>()
    val selection = ObservableInt(-1)
    var lastSelectedTag: ItemTagViewModel? = null
    val sortTxt = ObservableField("")

    init {
        // create the tag filter list
        val tagTxt = resourceLoader.getStringArray(R.array.library_tags)
        val list = tagTxt.toList()
        // The last tag gets a true flag, so the item layout can treat the final chip differently.
        list.forEachIndexed { i, tag ->
            filters.add(ItemTagViewModel(tag, false, i, i == list.size - 1))
        }

        updateSortItem()
    }

    // bind each tag item to its layout and the click listener
    val onItemBind = OnItemBind<ItemTagViewModel> { itemBinding, position, item ->
        itemBinding.set(BR.viewmodel, R.layout.item_library_tag)
        itemBinding.bindExtra(BR.listener, itemClickListener)
    }

    private fun updateSortItem(){
        val sorts = resourceLoader.getStringArray(R.array.library_sort)
        // Relies on the library_sort array order matching LibrarySort ordinals.
        val selectedSort = sorts[librarySort.ordinal]
        sortTxt.set("${getString(R.string.sortBy)}:  $selectedSort")
    }

    // tag items listener
    private val itemClickListener = OnItemClickListener<ItemTagViewModel> { item ->

        val position = filters.indexOf(item)
        lastSelectedTag?.selected?.set(false)
        // With selection at 2, tapping item 2 sets it to false, and tapping item 0 sets it to true
        // after the previous tag was cleared.
        item.selected.set(position != selection.get())
        lastSelectedTag = item

        // Tapping the selected tag, or an item missing from filters, clears the selection and
        // emits None.
        if (position == selection.get() || position < 0) {
            selection.set(-1)
            tagSelectSubject.onNext(LibraryFilters.None)
        }
        else {
            selection.set(position)
            // The position is used directly as a LibraryFilters ordinal.
            val libFilter = LibraryFilters.values()[position]
            tagSelectSubject.onNext(libFilter)
        }
    }

    fun reset(){
        librarySort = LibrarySort.RecentlyPlayed
        selection.set(-1)
        lastSelectedTag?.selected?.set(false)
        // Emits both defaults even when nothing changed, so subscribers always refresh.
        tagSelectSubject.onNext(LibraryFilters.None)
        sortSelectSubject.onNext(librarySort)
        updateSortItem()
    }

    fun sortClicked() {
        val title = getString(R.string.sortBy)
        val options = resourceLoader.getStringArray( R.array.library_sort)
        val dialog = getListDialog(title, options.toList(), librarySort.ordinal)

        // Each call adds a new subscription to the dialog's clicks, held until the composite
        // disposable is cleared.
        mCompositeDisposable.add(dialog.itemClicked.observeOn(uiScheduler)
            .subscribe { position ->
                librarySort = LibrarySort.values()[position]
                updateSortItem()
                sortSelectSubject.onNext(librarySort)
            }
        )

        showDialog.onNext(dialog)
    }

    fun subscribeSortSelection(): Observable<LibrarySort> {
        return sortSelectSubject
    }

    fun subscribeTagSelection(): Observable<LibraryFilters> {
        return tagSelectSubject
    }
}
