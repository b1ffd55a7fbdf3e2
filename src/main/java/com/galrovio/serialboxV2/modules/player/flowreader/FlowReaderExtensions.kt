/*
 * Helpers: an unchecked LiveData-to-MutableLiveData cast that throws ClassCastException on other
 * types, and a View's LayoutInflater.
 */
package com.galrovio.serialboxV2.modules.player.flowreader

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

fun <T> LiveData<T>.asMutable() =  this as MutableLiveData<T>

val View.layoutInflater
    get() = LayoutInflater.from(this.context)
