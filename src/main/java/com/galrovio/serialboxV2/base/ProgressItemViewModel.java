/*
 * Stateless marker row that PaginationViewModel binds to the item_progress layout while a page
 * loads.
 */
package com.galrovio.serialboxV2.base;

public class ProgressItemViewModel extends BaseViewModel {

    public ProgressItemViewModel() {}

}
