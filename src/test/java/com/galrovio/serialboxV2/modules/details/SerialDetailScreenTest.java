package com.galrovio.serialboxV2.modules.details;

import android.os.Bundle;
import android.os.Looper;
import android.os.StatFs;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.apollographql.apollo.serialbox.type.CustomerRating;
import com.galrovio.serialbox.databinding.ItemSerialDetailButtonsBinding;
import com.galrovio.serialbox.databinding.ItemSerialDetailEpisodeBinding;
import com.galrovio.serialbox.databinding.ItemSerialDetailEvaluationButtonsBinding;
import com.galrovio.serialbox.databinding.ItemSerialDetailSeasonPickerBinding;
import com.galrovio.serialbox.databinding.ItemSerialDetailSeasonsBinding;
import com.galrovio.serialbox.databinding.LayoutSerialDetailMoreLikeBinding;
import com.galrovio.serialboxV2.app.BackendTest;
import com.galrovio.serialboxV2.app.SerialBoxAppTest;
import com.galrovio.serialboxV2.base.BaseViewModel;
import com.galrovio.serialboxV2.model.Purchase;
import com.galrovio.serialboxV2.model.SBUser;
import com.galrovio.serialboxV2.model.Season;
import com.galrovio.serialboxV2.model.Serial;
import com.galrovio.serialboxV2.modules.details.items.RatingButtons;
import com.galrovio.serialboxV2.modules.details.items.SerialItem;
import com.galrovio.serialboxV2.modules.dialogs.DialogModel;
import com.galrovio.serialboxV2.modules.main.MainViewModel;
import com.galrovio.serialboxV2.services.interfaces.IServices;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.serialboxpublish.serialbox.R;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowStatFs;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Serial details, hosted directly against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class SerialDetailScreenTest extends BackendTest {

    /** A Hilt activity hosting the screen, as the app's @AndroidEntryPoint activities are built. */
    public static class Host extends AppCompatActivity implements GeneratedComponentManagerHolder {
        private ActivityComponentManager manager;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
        }

        @Override
        public ActivityComponentManager componentManager() {
            if (manager == null) manager = new ActivityComponentManager(this);
            return manager;
        }

        @Override
        public Object generatedComponent() {
            return componentManager().generatedComponent();
        }

        @Override
        public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
            return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }

    /** The details screen of a serial, opened as the app's lists open it (no season chosen, not from search). */
    public static FragmentSerialDetail openDetails(Serial serial) {
        Bundle args = new Bundle();
        args.putSerializable("serial", serial);
        args.putSerializable("season", null);
        args.putBoolean("search", false);
        FragmentSerialDetail fragment = new FragmentSerialDetail();
        fragment.setArguments(args);
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /**
     * A signed-in reader opens a serial with two seasons: titles, the first season's episodes and the
     * season picker show; the second season lists its own episodes, locked with buy offered instead of
     * play, and a lock plays its sound and shows the dialog with a message; follow and a like reach the
     * backend and show; more like this lists the serials sharing a tag, and one of them opens.
     */
    @Test
    public void showsSeasonsEpisodesFollowRatingAndMoreLikeThis() throws Exception {
        IServices services = signIn("reader@example.com");
        // A serial as the app's lists hold it: fetched and stored with its seasons.
        Serial serial = fetch(services.apiService().fetchSerial("ser-orbit"));
        FragmentSerialDetail fragment = openDetails(serial);
        Host host = (Host) fragment.requireActivity();
        View root = fragment.requireView();

        List<String> texts = waitFor(root, "The Sleeper");
        assertTrue(texts.containsAll(List.of("The Long Orbit", "Science Fiction, Thriller", "Distress", "Boarding")));
        assertFalse(texts.contains("Pursuit"));
        // More like this comes with its own request: wait for its row.
        List<String> moreLike = new ArrayList<>();
        SerialBoxAppTest.settle(() -> {
            moreLike.clear();
            for (LayoutSerialDetailMoreLikeBinding row : bindings(root, LayoutSerialDetailMoreLikeBinding.class)) {
                for (Object item : ((DetailAdapter) row.serials.getAdapter()).getCurrentList()) {
                    moreLike.add(((SerialItem) item).getSerial().getTitle());
                }
            }
            return !moreLike.isEmpty();
        });
        assertEquals(List.of("Harbor Lights", "Relay Station Nine"), moreLike);

        // The picker lists both seasons; the second one's button is scrolled to and picked.
        RecyclerView picker = bindings(root, ItemSerialDetailSeasonsBinding.class).get(0).seasonItems;
        assertEquals(2, picker.getAdapter().getItemCount());
        picker.scrollToPosition(1);
        shadowOf(Looper.getMainLooper()).idle();
        ItemSerialDetailSeasonPickerBinding second = DataBindingUtil.getBinding(picker.findViewHolderForAdapterPosition(1).itemView);
        assertEquals("2", second.value.getText().toString());
        second.getRoot().performClick();
        texts = waitFor(root, "Pursuit");
        assertTrue(texts.contains("Dead Reckoning"));
        assertFalse(texts.contains("Distress"));
        // Its episodes are locked: each row offers the lock (to buy), not play; the page offers buy, not listen.
        for (ItemSerialDetailEpisodeBinding row : bindings(root, ItemSerialDetailEpisodeBinding.class)) {
            assertEquals(View.VISIBLE, row.lockButton.getVisibility());
            assertEquals(View.GONE, row.audioButton.getVisibility());
        }
        // A locked episode's lock plays the lock sound, read from its asset, and the dialog carries a message.
        AtomicReference<DialogModel> dialog = new AtomicReference<>();
        new ViewModelProvider(host).get(MainViewModel.class).getShowDialog().subscribe(dialog::set);
        bindings(root, ItemSerialDetailEpisodeBinding.class).get(0).lockButton.performClick();
        Player lockSound = (Player) field(field(new ViewModelProvider(fragment).get(SerialDetailViewModel.class), "audioLauncher"), "audioPlayer");
        AtomicReference<Object> sound = new AtomicReference<>();
        lockSound.addListener(new Player.Listener() {
            @Override public void onPlaybackStateChanged(int state) { if (state == Player.STATE_READY) sound.compareAndSet(null, "read"); }
            @Override public void onPlayerError(PlaybackException error) { sound.set(error); }
        });
        SerialBoxAppTest.settle(() -> dialog.get() != null && sound.get() != null);
        assertEquals("read", sound.get());
        assertFalse(dialog.get().getMessage().isEmpty());
        ItemSerialDetailButtonsBinding buttons = bindings(root, ItemSerialDetailButtonsBinding.class).get(0);
        assertEquals(View.VISIBLE, buttons.btnFreeMembership.getVisibility());
        assertEquals(View.GONE, buttons.btnListen.getVisibility());

        RatingButtons unfollowed = rating(root).getRatingButtons();
        click(root, "Follow");
        assertTrue(waitFor(root, "Unfollow").contains("Unfollow"));
        // Following re-reads the season; the rows are rebuilt on it before it is rated.
        SerialBoxAppTest.settle(() -> rating(root).getRatingButtons() != unfollowed);
        rating(root).likeButton.performClick();
        // The backend holds both: the serial is in the reader's library, the season rated.
        List<Purchase> library = fetch(services.apiService().userLibrary());
        assertTrue(library.stream().anyMatch(entry -> "ser-orbit".equals(entry.getSerialId())));
        assertEquals(CustomerRating.LIKE, fetch(services.apiService().fetchSeason("sea-orbit-2")).getCustomerRating());
        // The chosen rating button is tinted purple.
        int chosen = host.getColor(R.color.serial_box_purple);
        SerialBoxAppTest.settle(() -> rating(root).likeButton.getBackgroundTintList().getDefaultColor() == chosen);
        assertEquals(chosen, rating(root).likeButton.getBackgroundTintList().getDefaultColor());
        assertEquals(0, rating(root).dislikeButton.getBackgroundTintList().getDefaultColor());

        // A serial from more like this opens on the season that list stored, which carries no rating: none is chosen.
        SerialItem harbor = (SerialItem) ((DetailAdapter) bindings(root, LayoutSerialDetailMoreLikeBinding.class).get(0)
                .serials.getAdapter()).getCurrentList().get(0);
        // (a crash in the screen's coroutines goes to the main thread's handler, which on a device ends the app)
        AtomicReference<Throwable> crash = new AtomicReference<>();
        Thread.UncaughtExceptionHandler handler = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crash.compareAndSet(null, e));
        View other = openDetails(harbor.getSerial()).requireView();
        SerialBoxAppTest.settle(() -> !bindings(other, ItemSerialDetailEvaluationButtonsBinding.class).isEmpty());
        Thread.currentThread().setUncaughtExceptionHandler(handler);
        assertNull("the screen crashed: " + crash.get(), crash.get());
        assertEquals(0, rating(other).likeButton.getBackgroundTintList().getDefaultColor());
        assertEquals(0, rating(other).dislikeButton.getBackgroundTintList().getDefaultColor());
    }

    /** A small device (2 MB, 10 % of it for downloads), so one episode's audio reaches the download space limit. */
    @Implements(StatFs.class)
    public static class SmallStorage extends ShadowStatFs {
        @Implementation
        protected long getBlockCountLong() {
            return 1 << 9;
        }
    }

    /** A download started on the loaded screen that reaches the download space limit shows the limit's dialog. */
    @Test
    @Config(shadows = SmallStorage.class)
    public void downloadReachingTheSpaceLimitShowsItsDialog() throws Exception {
        IServices services = signIn("reader@example.com");
        FragmentSerialDetail fragment = openDetails(fetch(services.apiService().fetchSerial("ser-orbit")));
        View root = fragment.requireView();
        waitFor(root, "The Sleeper");
        List<DialogModel> dialogs = new CopyOnWriteArrayList<>();
        new ViewModelProvider(fragment.requireActivity()).get(MainViewModel.class).getShowDialog().subscribe(dialogs::add);

        // The free pilot's options: manage downloads starts its download.
        bindings(root, ItemSerialDetailEpisodeBinding.class).get(0).options.performClick();
        SerialBoxAppTest.settle(() -> !dialogs.isEmpty());
        dialogs.get(0).itemClicked.onNext(dialogs.get(0).getItems().indexOf("Manage downloads"));
        String limit = "The download space limit was reached.";
        SerialBoxAppTest.settle(() -> dialogs.stream().anyMatch(dialog -> limit.equals(dialog.getMessage())));
        assertTrue(dialogs.stream().anyMatch(dialog -> limit.equals(dialog.getMessage())));
    }

    private static Object field(Object owner, String name) throws ReflectiveOperationException {
        java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    private static ItemSerialDetailEvaluationButtonsBinding rating(View root) {
        return bindings(root, ItemSerialDetailEvaluationButtonsBinding.class).get(0);
    }

    /**
     * Signs a new email account in as the app does: the anonymous user of the app's start, then the
     * login screen's sign-up linking it, and the customer saved.
     */
    public static IServices signIn(String email) throws Exception {
        IServices services = EntryPoints.get(RuntimeEnvironment.getApplication(),
                BaseViewModel.BaseViewModelEntryPoint.class).provideServices();
        fetch(services.userService().isUserInitiated().toObservable());
        SBUser customer = fetch(services.loginService().signUp(email, "secret-1")
                .flatMap(user -> services.loginService().linkCustomer(user, services.userService().getAnonymousUserId(), "password")));
        services.userService().save(customer, "password");
        return services;
    }

    /** The first value of an app stream, running the main looper until it arrives. */
    public static <T> T fetch(Observable<T> source) throws InterruptedException {
        AtomicReference<T> value = new AtomicReference<>();
        AtomicReference<Throwable> error = new AtomicReference<>();
        source.subscribe(value::set, error::set);
        SerialBoxAppTest.settle(() -> value.get() != null || error.get() != null);
        if (error.get() != null) throw new AssertionError(error.get());
        return value.get();
    }

    static void click(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) root.performClick();
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) click(((ViewGroup) root).getChildAt(i), text);
        }
    }

    /** The bindings of type {@code type} among the views shown under {@code root}, in layout order. */
    public static <T> List<T> bindings(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        Object binding = DataBindingUtil.getBinding(root);
        if (type.isInstance(binding)) found.add(type.cast(binding));
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) found.addAll(bindings(((ViewGroup) root).getChildAt(i), type));
        }
        return found;
    }

    /** Runs the main looper while the app's background work finishes, until the screen shows {@code text}. */
    public static List<String> waitFor(View root, String text) throws InterruptedException {
        List<String> texts = new ArrayList<>();
        SerialBoxAppTest.settle(() -> {
            texts.clear();
            collect(root, texts);
            return texts.contains(text);
        });
        return texts;
    }

    public static void collect(View v, List<String> texts) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) texts.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), texts);
        }
    }
}

