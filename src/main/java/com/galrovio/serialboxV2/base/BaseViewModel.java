/*
 * Supplies view models with injected objects and a set of UI event channels. The constructor asks
 * an entry point on the application component for each object once and keeps it in a final field,
 * so every subclass has these objects before its own constructor body runs. Subclasses never show
 * UI themselves: they push dialog models, error text, progress flags, web view links and keyboard
 * state onto the public subjects, for whoever subscribes. Subscriptions a subclass opens belong in
 * mCompositeDisposable, so that cleanup ends them together.
 */
package com.galrovio.serialboxV2.base;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.serialboxpublish.serialbox.R;
import com.galrovio.serialboxV2.app.SerialBoxApp;
import com.galrovio.serialboxV2.data.DataRepository;
import com.galrovio.serialboxV2.data.ReadRepository;
import com.galrovio.serialboxV2.modules.dialogs.DialogModel;
import com.galrovio.serialboxV2.modules.push.PushManager;
import com.galrovio.serialboxV2.provider.DataProvider;
import com.galrovio.serialboxV2.services.ResourceLoader;
import com.galrovio.serialboxV2.services.interfaces.IServices;
import com.galrovio.serialboxV2.utils.FileUtils;
import com.galrovio.serialboxV2.utils.preference.AppPreferences;
import com.galrovio.serialboxV2.utils.preference.SharedPref;
import com.galrovio.serialboxV2.utils.rx.ForNetwork;
import com.galrovio.serialboxV2.utils.rx.ForUI;

import java.util.List;

import androidx.databinding.ObservableField;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.EntryPointAccessors;
import dagger.hilt.components.SingletonComponent;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

/**
 * Base of the item and child view models, which are built with new rather than by Hilt: their
 * dependencies come from the application component through BaseViewModelEntryPoint. A screen's
 * AndroidBaseViewModel forwards the subjects below (subscribeBaseViewModel).
 */
public abstract class BaseViewModel {

    /**
     * Hilt implements this interface on the singleton component, and EntryPointAccessors returns
     * that implementation; each method hands back the binding as it is scoped there.
     */
    @EntryPoint
    @InstallIn(SingletonComponent.class)
    public interface BaseViewModelEntryPoint {
        IServices provideServices();

        SharedPref provideSharedPref();

        DataProvider provideDataProvider();

        ResourceLoader provideResourceLoader();

        FileUtils provideFileUtils();

        /**
         * Both scheduler methods return Scheduler, so only the qualifier picks the binding. In
         * NetworkModule, ForNetwork is Schedulers.io() and ForUI is the main thread.
         */
        @ForNetwork
        Scheduler provideNetworkScheduler();

        @ForUI
        Scheduler provideUiScheduler();

        AppPreferences provideAppPreferences();

        DataRepository provideDataRepository();

        ReadRepository provideReadRepository();

        ObjectMapper provideObjectMapper();

        PushManager providePushManager();
    }

    protected final String TAG = getClass().getSimpleName();
    /**
     * Holds the subscriptions that this model and its subclasses make, including the relays that
     * NavViewModel.subscribe adds.
     */
    protected final CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    protected final IServices services;
    protected final DataProvider dataProvider;
    protected final Scheduler networkScheduler;
    protected final Scheduler uiScheduler;
    protected final SharedPref sharedPref;
    protected final ResourceLoader resourceLoader;
    protected final FileUtils fileUtils;
    protected final DataRepository dataRepository;
    protected final ReadRepository readRepository;

    // The toolbar title, which the toolbar bindings read.
    public final ObservableField<String> barTitle = new ObservableField<>("");
    /**
     * These subjects keep no history: an event sent before anyone subscribes, for example from a
     * subclass constructor, is dropped.
     */
    public final PublishSubject<DialogModel> showDialog = PublishSubject.create();
    public final PublishSubject<String> showErrorAlert = PublishSubject.create();
    public final PublishSubject<Boolean> progressDialog = PublishSubject.create();
    public final PublishSubject<String> showWebView = PublishSubject.create();
    public final PublishSubject<Boolean> keyBoardStateSubject = PublishSubject.create();

    public BaseViewModel() {
        // Uses a statically held application context, so the application has to set it before the
        // first model is built.
        BaseViewModelEntryPoint entryPoint = EntryPointAccessors.fromApplication(SerialBoxApp.AppContext, BaseViewModelEntryPoint.class);
        services = entryPoint.provideServices();
        dataProvider = entryPoint.provideDataProvider();
        networkScheduler = entryPoint.provideNetworkScheduler();
        uiScheduler = entryPoint.provideUiScheduler();
        sharedPref = entryPoint.provideSharedPref();
        resourceLoader = entryPoint.provideResourceLoader();
        fileUtils = entryPoint.provideFileUtils();
        dataRepository = entryPoint.provideDataRepository();
        readRepository = entryPoint.provideReadRepository();
    }

    public String getString(int textId) {
        // Resolves the id through the injected ResourceLoader, since the model holds no Context of
        // its own.
        return resourceLoader.getText(textId);
    }

    public void showError(String error) {
        // RxJava subjects reject null in onNext, so a null message is dropped here instead of
        // being sent.
        if (error != null) showErrorAlert.onNext(error);
    }

    protected void showOKDialog(String msg) {
        // Emits right away, unlike the dialog getters below, which only build a model for the
        // caller to send.
        showDialog.onNext(new DialogModel(DialogModel.DialogType.POS)
                .setMessage(msg)
                .setOkButton(getString(R.string.dialog_ok)));
    }

    public void showProgressDialog() {
        progressDialog.onNext(true);
    }

    public void hideProgressDialog() {
        progressDialog.onNext(false);
    }

    /**
     * selectedIndex marks the preselected row; the model is returned, not emitted.
     */
    public DialogModel getListDialog(String title, List<String> items, int selectedIndex) {
        return new DialogModel(DialogModel.DialogType.LIST)
                .setTitle(title)
                .setItems(items)
                .setSelectedIndex(selectedIndex);
    }

    public DialogModel getListDialog(String title, List<String> items, List<Integer> icons, int selectedIndex) {
        return new DialogModel(DialogModel.DialogType.LIST)
                .setTitle(title)
                .setItemsAndIcons(items, icons)
                .setSelectedIndex(selectedIndex);
    }

    /**
     * The answer comes on the model's btnClicked: true for yes, false for no.
     */
    public DialogModel getYesNoDialog(String message) {
        return new DialogModel(DialogModel.DialogType.POS_NEG)
                .setMessage(message)
                .setOkButton(getString(R.string.dialog_confirm))
                .setCancelBtn(getString(R.string.btn_cancel));
    }

    /**
     * Same mapping of PREFS_SIMULATE_EPISODE_CONTENT as AndroidBaseViewModel.
     */
    public boolean isListenDebugEnabled() {
        // Both debug flags read the same preference key, and the two sets of accepted values
        // overlap.
        int value = sharedPref.getInt("PREFS_SIMULATE_EPISODE_CONTENT");
        // Value 0 enables listen debug only, 1 enables read only, and 2 and -1 enable both; any
        // other value, such as 3, enables neither.
        return value == 0 || value == 2 || value == -1;
    }

    public boolean isReadDebugEnabled() {
        int value = sharedPref.getInt("PREFS_SIMULATE_EPISODE_CONTENT");
        return value == 1 || value == 2 || value == -1;
    }

    /**
     * Hands a reader setting (CSS property or reader option) to the open EPUB reader.
     */
    public void sendEpubSettings(String key, String value) {
        services.readerService().settingsChanged(key, value);
    }

    /**
     * These are empty hooks: subclasses override them, and the base does nothing when called.
     */
    public void resume() {
    }

    public void refresh() {
    }

    /**
     * Ends this model's subscriptions; the model is not used again afterwards.
     */
    public void cleanup() {
        // Unlike clear, dispose leaves the container closed: anything added afterwards is disposed
        // at once, so no subscription made after cleanup stays alive.
        mCompositeDisposable.dispose();
    }
}
