/*
 * Turns push notification data and deep-link URIs into an Intent that opens PushActivity.
 * processUri maps a URI path onto the same bundle keys a push payload uses and hands the bundle to
 * setBundle, which stores it and signals subscribers of subscribePushEvents. A later call to
 * process reads the stored bundle, picks the push type and id with getPushType, builds the intent
 * with createIntent and starts it on the UI scheduler. The stored bundle is reset after each
 * attempt, success or failure, so a further process call does nothing until a new bundle is set.
 */
package com.galrovio.serialboxV2.modules.push;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;

import com.galrovio.serialboxV2.utils.SerialBoxException;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.List;

public class PushManager {

  private final static String KEY_BLOG_ID = "blog_id";
  private final static String KEY_SEARCH = "search";
  private final static String KEY_LIBRARY = "library";
  private final static String KEY_INTERNAL_WEB_ID = "internal_web_id";
  private final static String KEY_EXTERNAL_WEB_ID = "external_web_id";
  private final static String KEY_ALL_SERIALS = "all_serials";
  private final static String BROWSE_SERIALS = "browse";
  private final static String KEY_SERIAL_ID = "serial_id";
  private final static String KEY_SEASON_ID = "season_id";
  public final static String KEY_EPISODE_ID = "episode_id";
  public static final String KEY_FOREGROUND = "foreground";

  /**
   * Intent extra names; KEY_TITLE, KEY_MSG, KEY_MEDIA_TYPE and KEY_FOREGROUND are also read from
   * the incoming bundle under the same names.
   */
  public static final String KEY_ID = "KEY_ID";
  public static final String KEY_MSG = "KEY_MSG";
  public static final String KEY_TITLE = "KEY_TITLE";
  public static final String KEY_MEDIA_TYPE = "media_type";
  public static final String KEY_NOT_TYPE = "KEY_NOT_TYPE";
  /**
   * Destination kinds chosen by getPushType; None means no recognised key had a non-empty value.
   */
  public enum PushType {
    Episode,
    Serial,
    Season,
    Blog,
    AllSerials,
    Search,
    Library,
    InternalWebId,
    ExternalWebId,
    None
  }

  private Bundle pushBundle;
  private final Scheduler networkScheduler;
  private final Scheduler uiScheduler;
  private final Context appContext;
  private final CompositeDisposable compositeDisposable = new CompositeDisposable();
  /**
   * Emits true each time setBundle receives a non-null bundle; as a BehaviorSubject it replays the
   * latest value to new subscribers.
   */
  private final BehaviorSubject<Boolean> pushSubject = BehaviorSubject.create();
  public PushManager(Context appContext, Scheduler networkScheduler, Scheduler uiScheduler) {
    this.appContext = appContext;
    this.networkScheduler = networkScheduler;
    this.uiScheduler = uiScheduler;
  }

  private Intent createIntent(Pair<PushType, String> type, Bundle bundle) {
    Intent intent = new Intent(appContext, PushActivity.class);
    // The intent is started from the application context rather than an activity, which Android
    // only allows with FLAG_ACTIVITY_NEW_TASK.
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

    String title = bundle.getString(KEY_TITLE);
    String msg = bundle.getString(KEY_MSG);

    if (!TextUtils.isEmpty(title)) {
      intent.putExtra(PushManager.KEY_TITLE, title);
    }
    if (!TextUtils.isEmpty(msg)) {
      intent.putExtra(PushManager.KEY_MSG, msg);
    }
    // The PushType goes in as a Serializable enum value and the id as a string, for example
    // Episode and 42.
    intent.putExtra(PushManager.KEY_NOT_TYPE, type.first);

    intent.putExtra(PushManager.KEY_ID, type.second);

    String mediaType = bundle.getString(KEY_MEDIA_TYPE);
    if (!TextUtils.isEmpty(mediaType)) {
      intent.putExtra(KEY_MEDIA_TYPE, mediaType);
    }

    // Foreground is always written, defaulting to false when the bundle lacks it.
    intent.putExtra(KEY_FOREGROUND, bundle.getBoolean(KEY_FOREGROUND, false));
    return intent;
  }

  /**
   * Returns the first key in this fixed order with a non-empty value, so a bundle holding both
   * season_id and serial_id yields Season; no match yields None with an empty id.
   */
  private Pair<PushType, String> getPushType(Bundle bundle) {
    if (!TextUtils.isEmpty(bundle.getString(KEY_ALL_SERIALS)) || !TextUtils.isEmpty(bundle.getString
            ("shows"))) {
      // The id comes from whichever of the two keys is set, so a "shows" push is not dropped.
      return new Pair<>(PushType.AllSerials, !TextUtils.isEmpty(bundle.getString(KEY_ALL_SERIALS))
              ? bundle.getString(KEY_ALL_SERIALS) : bundle.getString("shows"));
    }
    if (!TextUtils.isEmpty(bundle.getString(KEY_SEARCH))) {
      return new Pair<>(PushType.Search, bundle.getString(KEY_SEARCH));
    }
    if (!TextUtils.isEmpty(bundle.getString(KEY_LIBRARY))) {
      return new Pair<>(PushType.Library, bundle.getString(KEY_LIBRARY));
    }
    if (!TextUtils.isEmpty(bundle.getString(KEY_EPISODE_ID))) {
      return new Pair<>(PushType.Episode, bundle.getString(KEY_EPISODE_ID));
    }
    if (!TextUtils.isEmpty(bundle.getString(KEY_BLOG_ID))) {
      return new Pair<>(PushType.Blog, bundle.getString(KEY_BLOG_ID));
    }
    if (!TextUtils.isEmpty(bundle.getString(KEY_INTERNAL_WEB_ID))) {
      return new Pair<>(PushType.InternalWebId, bundle.getString(KEY_INTERNAL_WEB_ID));
    }
    if (!TextUtils.isEmpty(bundle.getString(KEY_EXTERNAL_WEB_ID))) {
      return new Pair<>(PushType.ExternalWebId, bundle.getString(KEY_EXTERNAL_WEB_ID));
    }
    if (!TextUtils.isEmpty(bundle.getString(KEY_SEASON_ID))) {
      return new Pair<>(PushType.Season, bundle.getString(KEY_SEASON_ID));
    }
    if (!TextUtils.isEmpty(bundle.getString(KEY_SERIAL_ID))) {
      return new Pair<>(PushType.Serial, bundle.getString(KEY_SERIAL_ID));
    }
    return new Pair<>(PushType.None, "");
  }

  private Observable<Intent> processBundle ( Bundle bundle) {
    // getPushType runs at subscription time, on the network scheduler set in process; an empty id
    // ends the stream with an error instead of an intent.
    return Observable.create(emitter -> {
      Pair<PushType, String> pushType = getPushType(bundle);
      if (!TextUtils.isEmpty(pushType.second)) {
        emitter.onNext(createIntent(pushType, bundle));
        emitter.onComplete();
      } else {
        emitter.onError(new SerialBoxException("Unable to find any valid "));
        emitter.onComplete();
      }
    });
  }

  public void process() {
    if (pushBundle == null) return;
    // Disposes any earlier run still pending before starting a new one.
    compositeDisposable.clear();
    compositeDisposable.add(processBundle(pushBundle)
            .subscribeOn(networkScheduler)
            .observeOn(uiScheduler)
            .subscribe( intent -> {
              appContext.startActivity(intent);
              // reset bundle
              pushBundle = null;
            }, error -> {
              // reset bundle
              pushBundle = null;
            }
    ));
  }

  /**
   * Example: path /episodes/42?media_type=audio gives segments episodes and 42, so the bundle gets
   * episode_id 42 and media_type audio, and process later starts PushActivity with type Episode
   * and id 42.
   */
  public void processUri(Uri uri) {
    if (uri == null || TextUtils.isEmpty(uri.toString())) {
      return;
    }

    List<String> segments = uri.getPathSegments();
    Bundle bundle = new Bundle();

    // A two-segment path with an unrecognised first segment leaves the bundle empty, so process
    // later finds no type and only resets the bundle.
    if (segments.size() > 1) {
      String section = segments.get(0);
      String id = segments.get(1);

      if (section.equals("search")) {
        bundle.putString(KEY_SEARCH, id);
      } else if (section.equals("serials") || section.equals("shows")) {
        bundle.putString(KEY_SERIAL_ID, id);
      } else if (section.equals("seasons")) {
        bundle.putString(KEY_SEASON_ID, id);
      } else if (section.equals("episodes")) {
        String mediaType = uri.getQueryParameter("media_type");
        if (!TextUtils.isEmpty(mediaType)) {
          bundle.putString(KEY_MEDIA_TYPE, mediaType);
        }
        bundle.putString(KEY_EPISODE_ID, id);
      }
    } else if (segments.size() > 0) {
      String section = segments.get(0);
      if (section.equals("library")) {
        // The value is just the key name, which only needs to be non-empty for getPushType.
        bundle.putString(KEY_LIBRARY, KEY_LIBRARY);
      } else if (section.equals("serials") || section.equals("shows")) {
        bundle.putString(KEY_ALL_SERIALS, BROWSE_SERIALS);
      } else {
        // Any other single segment, like a path with no segments, becomes a blog push whose id is
        // the whole URI string.
        bundle.putString(KEY_BLOG_ID, uri.toString());
      }
    } else {
      bundle.putString(KEY_BLOG_ID, uri.toString());
    }

    setBundle(bundle);
  }

  public void setBundle(Bundle bundle)
  {
    pushBundle = bundle;
    // A null bundle drops any pending one without notifying subscribers.
    if (bundle != null) pushSubject.onNext(true);
  }

  public Observable<Boolean> subscribePushEvents() {
    return pushSubject;
  }
}
