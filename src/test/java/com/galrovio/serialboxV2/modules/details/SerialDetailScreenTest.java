package com.galrovio.serialboxV2.modules.details;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.galrovio.serialboxV2.app.SerialBoxAppTest;
import com.galrovio.serialboxV2.model.Season;
import com.galrovio.serialboxV2.model.Serial;
import com.serialboxpublish.serialbox.R;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertTrue;

/** Serial details (issue 15), hosted directly against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class SerialDetailScreenTest {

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

    @BeforeClass
    public static void backend() throws Exception {
        backend.BackendServer.start(0);
        System.setProperty("firebase.remoteconfig.apiUrl", backend.BackendServer.graphqlUrl());
    }

    @Test
    public void showsSerialTitleAndSocialButtons() throws Exception {
        Serial serial = new Serial();
        serial.setId("ser-orbit");
        serial.setTitle("The Long Orbit");
        Bundle args = new Bundle();
        args.putSerializable("serial", serial);
        Season season = new Season();
        season.setId("sea-orbit-1");
        season.setSerialId("ser-orbit");
        args.putSerializable("season", season);
        args.putBoolean("search", false);
        FragmentSerialDetail fragment = new FragmentSerialDetail();
        fragment.setArguments(args);
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        View root = fragment.requireView();

        List<String> texts = waitFor(root, "Follow");
        assertTrue(texts.contains("The Long Orbit"));
        assertTrue(texts.contains("Follow"));
    }

    /** Runs the main looper while the app's background work finishes, until the screen shows {@code text}. */
    static List<String> waitFor(View root, String text) throws InterruptedException {
        List<String> texts = new ArrayList<>();
        SerialBoxAppTest.settle(() -> {
            texts.clear();
            collect(root, texts);
            return texts.contains(text);
        });
        return texts;
    }

    static void collect(View v, List<String> texts) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) texts.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), texts);
        }
    }
}
