/*
 * Robolectric tests that inflate two real layouts through DataBindingUtil and check the bindings
 * at run time. Each test sets a view model and forces the first bind with executePendingBindings.
 * It then changes an observable value and drains the main looper, so the rebind that was scheduled
 * runs before the views are checked. The first test follows an ObservableField and a click
 * listener. The second needs a lifecycle owner because its value is LiveData, and it checks that
 * an included layout receives that value.
 */
package com.galrovio.serialbox.databinding;

import android.app.Application;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.galrovio.serialboxV2.download.DownloadService;
import com.galrovio.serialboxV2.download.DownloadState;
import com.galrovio.serialboxV2.modules.details.items.SocialButton;
import com.galrovio.serialboxV2.modules.player.flowreader.FlowReaderAction;
import com.galrovio.serialboxV2.modules.player.flowreader.Item;
import com.serialboxpublish.serialbox.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Layouts inflated through DataBindingUtil bind their view models, follow their changes and pass clicks on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataBindingRuntimeTest {
    /**
     * The application context is wrapped in the app theme so that theme attributes the layouts
     * reference can resolve.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    /** The flow reader's end-of-episode row: its buy label follows an ObservableField, its buy button calls the item. */
    @Test
    public void endOfEpisodeRowFollowsItsFieldsAndClicks() {
        // A null parent with attach false returns the root view on its own.
        ItemFlowReaderEndEpisodeBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.item_flow_reader_end_episode, null, false);
        Item.EndOfEpisode item = new Item.EndOfEpisode(false, true, "Buy the season");
        List<FlowReaderAction> actions = new ArrayList<>();
        // Every action the item emits is recorded, so the click check can count exactly one.
        item.setListener(actions::add);
        binding.setViewmodel(item);
        // Applies the first bind at once; otherwise the text would be checked before any bind has
        // run.
        binding.executePendingBindings();
        assertEquals("Buy the season", binding.buyButton.getText().toString());

        // the change requests a rebind on the main looper
        item.getBuyTextButton().set("Buy now");
        // The field change only schedules a rebind; the text is not updated yet.
        assertTrue(binding.hasPendingBindings());
        // Running the main looper executes the rebind that was posted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Buy now", binding.buyButton.getText().toString());

        binding.buyButton.performClick();
        assertEquals(1, actions.size());
        assertEquals(FlowReaderAction.BuyAction.INSTANCE, actions.get(0));
    }

    /** The serial's action row hands its download state (LiveData) to the included download layout. */
    @Test
    public void socialRowBindsItsIncludedDownloadLayout() {
        ItemSerialDetailSocialButtonsBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.item_serial_detail_social_buttons, null, false);
        // LiveData in a binding updates views only while its owner is at least started, and
        // setup() takes the activity to resumed.
        binding.setLifecycleOwner(Robolectric.buildActivity(FragmentActivity.class).setup().get());
        SocialButton button = new SocialButton(false, true, "Download all");
        binding.setSocialButton(button);
        binding.executePendingBindings();
        // Before any state is set, the included progress layout stays gone.
        assertEquals(View.GONE, binding.progressLy.getRoot().getVisibility());

        // A Started state at 40 should show the layout and its bar and set the progress to 40.
        button.getDownloadState().setValue(new DownloadState(DownloadService.State.Started, "ep-orbit-1-1", 40));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, binding.progressLy.getRoot().getVisibility());
        assertEquals(View.VISIBLE, binding.progressLy.progressBar.getVisibility());
        assertEquals(40, binding.progressLy.progressBar.getProgress());
    }
}
