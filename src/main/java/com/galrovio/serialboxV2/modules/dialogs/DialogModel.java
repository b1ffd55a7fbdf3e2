/*
 * Holds the content and choice state for one dialog: a dialog type fixed at construction, texts, a
 * list of items with optional icons, and a selected index. Setters return the same model so
 * callers can chain them, and two subjects carry button and item clicks to whoever subscribes.
 */
package com.galrovio.serialboxV2.modules.dialogs;

import com.galrovio.serialboxV2.base.BaseViewModel;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

public class DialogModel extends BaseViewModel {

    public enum DialogType {
        POS,
        POS_NEG,
        INPUT,
        LIST
    }

    /**
     * This class never emits on this subject or on itemClicked; emitting is left to whoever holds
     * the model.
     */
    public final PublishSubject<Boolean> btnClicked = PublishSubject.create();
    public final PublishSubject<Integer> itemClicked = PublishSubject.create();

    private String title;
    private String message;
    private String okBtn;
    private String cancelBtn;
    private List<String> items = new ArrayList<>();
    private List<Integer> icons = new ArrayList<>();
    /**
     * Defaults to 0 until setSelectedIndex is called, and nothing checks it against the size of
     * the items list.
     */
    private int selectedIndex;

    private boolean centerContent;

    private final DialogType type;

    public DialogModel(DialogType type) {
        this.type = type;
    }

    public String getCancelBtn() {
        return cancelBtn;
    }

    public List<Integer> getIcons() {
        return icons;
    }

    public List<String> getItems() {
        return this.items;
    }

    public String getMessage() {
        return this.message;
    }

    public String getOkBtn() {
        return this.okBtn;
    }

    public int getSelectedIndex() {
        return this.selectedIndex;
    }

    public String getTitle() {
        return this.title;
    }

    public DialogType getType() {
        return this.type;
    }

    public DialogModel setCancelBtn(String cancelBtn) {
        this.cancelBtn = cancelBtn;
        return this;
    }

    public DialogModel setItems(List<String> items) {
        this.items = items;

        return this;
    }

    public DialogModel setItemsAndIcons(List<String> items, List<Integer> icons) {
        // The pair is accepted only when the lengths match, for example three items with three
        // icons. With three items and two icons, both lists keep their previous values and no
        // error is raised, and a null list throws on size.
        if (icons.size() == items.size()) {
            this.items = items;
            this.icons = icons;
        }

        return this;
    }

    public DialogModel setMessage(String message) {
        this.message = message;
        return this;
    }

    public DialogModel setOkButton(String okBtn) {
        this.okBtn = okBtn;
        return this;
    }

    public DialogModel setSelectedIndex(int index) {
        this.selectedIndex = index;
        return this;
    }

    public DialogModel setTitle(String title) {
        this.title = title;
        return this;
    }
}
