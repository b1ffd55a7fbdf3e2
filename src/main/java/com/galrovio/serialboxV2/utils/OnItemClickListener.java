/*
 * A generic callback that delivers one clicked item of type T.
 */
package com.galrovio.serialboxV2.utils;

public interface OnItemClickListener<T> {
    void onItemClick(T item);
}
