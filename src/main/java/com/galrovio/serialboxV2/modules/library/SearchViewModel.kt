/*
 * Holds the observable state behind a library search screen, bound to the views through data
 * binding. A SearchView query listener copies each typed string into queryTxt and rebuilds the
 * empty-result message from it. subscribeQueryTxt exposes those changes as a Flowable, and callers
 * report back through setNoResults. Two underlined clickable spans hide the keyboard and then open
 * the recommendation quiz URL or an email chooser.
 */
package com.galrovio.serialboxV2.modules.library

import android.content.Intent
import android.net.Uri
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import androidx.appcompat.widget.SearchView
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.serialboxpublish.serialbox.R
import com.galrovio.serialboxV2.base.AndroidBaseViewModel
import com.galrovio.serialboxV2.services.ResourceLoader
import com.galrovio.serialboxV2.services.interfaces.IServices
import com.galrovio.serialboxV2.utils.preference.SharedPref
import com.galrovio.serialboxV2.utils.rx.ForNetwork
import com.galrovio.serialboxV2.utils.rx.ForUI
import com.galrovio.serialboxV2.utils.rx.RxUtils

import io.reactivex.Flowable
import io.reactivex.Scheduler

import javax.inject.Inject

class SearchViewModel @Inject constructor(services: IServices, @ForNetwork networkScheduler: Scheduler, @ForUI uiScheduler: Scheduler,
                                          resourceLoader: ResourceLoader, sharedPref: SharedPref) : AndroidBaseViewModel(services, networkScheduler, uiScheduler, resourceLoader, sharedPref) {

    val noDataVisible = ObservableBoolean()
    val emptyDesc = ObservableField<String>()
    val queryTxt = ObservableField("")
    /**
     * Acts as a focus-clear signal. ObservableInt only notifies when its value changes, so
     * clearSearchFocus increments it instead of setting a fixed value.
     */
    val clearFocus = ObservableInt(-1)
    val suggestions = ObservableBoolean(true)

    init {
        // Starts with the query slot filled by an empty string, matching the initial queryTxt.
        emptyDesc.set(String.format(getString(R.string.search_empty_title), ""))
    }

    // These are used to add clickable spans on the text
    val quizClick: ClickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            hideKeyBoard()
            // Nothing opens when the config service returns null for the quiz URL.
            services.configService().recommendationQuizURL()?.let { openBrowser(it) }
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = true
        }
    }

    val emailClick: ClickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            hideKeyBoard()
            start { context ->
                val email = services.configService().supportEmail
                // A mailto URI with ACTION_SENDTO limits the targets to email apps; the chooser
                // then titles the picker with the share_via string.
                val emailIntent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email"))
                Intent.createChooser(emailIntent, getString(R.string.share_via))
            }
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = true
        }
    }

    fun clearSearchFocus() {
        clearFocus.set(clearFocus.get() + 1)
    }

    override fun hideKeyBoard() {
        super.hideKeyBoard()
        clearSearchFocus()
    }

    val queryTextListener = object : SearchView.OnQueryTextListener {
        // Returning true marks the submit as handled, so SearchView skips its default action;
        // results follow text changes only.
        override fun onQueryTextSubmit(s: String): Boolean {
            return true
        }

        override fun onQueryTextChange(s: String): Boolean {
            // Hides the no-results state on every keystroke until a caller sets it again through
            // setNoResults.
            noDataVisible.set(false)
            queryTxt.set(s)
            // Typing "abc" rebuilds the message with "abc" in the search_empty_title format slot.
            emptyDesc.set(String.format(getString(R.string.search_empty_title), s))
            return true
        }
    }

    fun subscribeQueryTxt(): Flowable<String> {
        return RxUtils.toObservable(queryTxt)
    }

    /**
     * Clears the query, which queryTxt subscribers also receive, and hides the no-results state.
     */
    fun reset() {
        queryTxt.set("")
        noDataVisible.set(false)
    }

    fun setNoResults(visible: Boolean) {
        noDataVisible.set(visible)
    }

    fun setSearchText(txt: String) {
        queryTxt.set(txt)
    }
}
