/*
 * Static data binding adapters let layout XML drive Android views. They size shelf items and
 * aspect-ratio views from the screen width, and set margins, colours, fonts, clickable text spans,
 * search view styling and web content. Images load through Glide and Fresco. Several attributes
 * are two-way (currentPage, refreshing, progress, showHideSwitch): a setter pushes the model value
 * into the view, usually only when it differs; a listener adapter calls the InverseBindingListener
 * when the user changes the view; and an InverseBindingAdapter reads the value back. Adapters that
 * share an attribute name are told apart by the bound value's type, and the only shared mutable
 * state is the time-seeded Random behind the debug aspect ratios.
 */
package com.galrovio.serialboxV2.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingAdapter;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.ListenerUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.daimajia.swipe.SwipeLayout;
import com.example.base_ui.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.galrovio.serialboxV2.app.SerialBoxApp;
import com.galrovio.serialboxV2.model.Media;
import com.galrovio.serialboxV2.ui.components.AspectRatioImageView;
import com.galrovio.serialboxV2.ui.components.CustomRecycleView;
import com.galrovio.serialboxV2.ui.components.CustomSeekBar;
import com.galrovio.serialboxV2.ui.components.ImageProgressButton;
import com.galrovio.serialboxV2.ui.components.ReadMoreTextView;
import com.galrovio.serialboxV2.ui.components.RecyclerViewScrollListener;
import com.galrovio.serialboxV2.ui.components.RipplePulseRelativeLayout;
import com.galrovio.serialboxV2.ui.components.ToggleButton;

import java.util.Random;

import jp.wasabeef.glide.transformations.BlurTransformation;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

/**
 * Holds only static methods that the binding library finds through their annotations, so layouts
 * refer to each method by its attribute string, not by its Java name.
 */
public class BindingUtilsAdapter {

    /**
     * Width-to-height ratio for play-shelf images: the height is the width divided by this, so
     * these images come out taller than they are wide.
     */
    private static final float DEFAULT_ASPECT_RATIO = 0.77F;
    /**
     * Seeded with the current time, so debug aspect ratios differ between launches; only
     * random(float, float) reads it.
     */
    private static final Random random = new Random(System.currentTimeMillis());

    /**
     * When the flag is true, the view is sized so about two and a third items fit across the
     * screen. The usable width is the device width minus two 5sdp gaps and one 10sdp gap, divided
     * by 2.33, and the height is that width divided by 0.77. For example, 700 px usable gives 300
     * px wide and 389 px tall. The existing layout params are changed in place, so the view must
     * already have params. False leaves the size untouched.
     */
    @BindingAdapter("deviceAspectRatio")
    public static void setPlayShelfImage(final View imageView, final boolean shelfImage) {

        if (!shelfImage) return;

        int width5 = imageView.getContext().getResources().getDimensionPixelSize(com.intuit.sdp.R.dimen._5sdp);

        int width10 = imageView.getContext().getResources().getDimensionPixelSize(com.intuit.sdp.R.dimen._10sdp);

        int screenWidth = AppUtils.getDeviceSize(imageView.getContext()).x - ((width5 * 2) + (width10));

        int shelfItemWidth = (int) (screenWidth / (2 + 0.33f));

        imageView.getLayoutParams().width = shelfItemWidth;
        imageView.getLayoutParams().height = (int) ((shelfItemWidth) / DEFAULT_ASPECT_RATIO);

    }


    /**
     * Uses the same width rule as deviceAspectRatio, about two and a third items per screen, but
     * the height is the width times the bound ratio; a 300 px width with aspect 1.5 gives 450 px.
     */
    @BindingAdapter(value = "playShelfContainerSize")
    public static void setPlayShelfContainerSize(final View imageView, final float aspect) {

        int width5 = imageView.getContext().getResources().getDimensionPixelSize(com.intuit.sdp.R.dimen._5sdp);

        int width10 = imageView.getContext().getResources().getDimensionPixelSize(com.intuit.sdp.R.dimen._10sdp);

        int screenWidth = AppUtils.getDeviceSize(imageView.getContext()).x - ((width5 * 2) + (width10));

        int shelfItemWidth = (int) (screenWidth / (2 + 0.33f));

        imageView.getLayoutParams().width = shelfItemWidth;
        imageView.getLayoutParams().height = (int) (shelfItemWidth * aspect);

    }

    /**
     * Fits three items per row: the device width loses three 5sdp gaps plus one 10sdp and one
     * 16sdp gap, and integer division splits the rest in three. For example, 930 px left over
     * gives 310 px wide, and aspect 1.2 makes the view 372 px tall.
     */
    @BindingAdapter(value = "shelfContainerSize")
    public static void setShelfContainerSize(final View imageView, final float aspect) {

        int width5 = imageView.getContext().getResources().getDimensionPixelSize(com.intuit.sdp.R.dimen._5sdp);
        int width10 = imageView.getContext().getResources().getDimensionPixelSize(com.intuit.sdp.R.dimen._10sdp);
        int width16 = imageView.getContext().getResources().getDimensionPixelSize(com.intuit.sdp.R.dimen._16sdp);

        int screenWidth = AppUtils.getDeviceSize(imageView.getContext()).x - ((width5 * 3) + (width10 + width16));

        int shelfItemWidth = screenWidth / 3;

        imageView.getLayoutParams().width = shelfItemWidth;
        imageView.getLayoutParams().width = shelfItemWidth;
        imageView.getLayoutParams().height = (int) (shelfItemWidth * aspect);

    }

    /**
     * Gives the view the same three-per-row width as shelfContainerSize and leaves its height to
     * the layout.
     */
    @BindingAdapter("shelfAspectRatio")
    public static void setShelfImage(final View imageView, final boolean shelfImage) {

        int width5 = imageView.getContext().getResources().getDimensionPixelSize(com.intuit.sdp.R.dimen._5sdp);
        int width10 = imageView.getContext().getResources().getDimensionPixelSize(com.intuit.sdp.R.dimen._10sdp);
        int width16 = imageView.getContext().getResources().getDimensionPixelSize(com.intuit.sdp.R.dimen._16sdp);

        int screenWidth = AppUtils.getDeviceSize(imageView.getContext()).x - ((width5 * 3) + (width10 + width16));

        int shelfItemWidth = screenWidth / 3;

        imageView.getLayoutParams().width = shelfItemWidth;
        imageView.getLayoutParams().width = shelfItemWidth;

    }

    /*
     * this sets the aspect ration on the imageview based on dimension
     * and not based on the ratio*/
    @BindingAdapter(value = "aspectDimension")
    public static void setAspectDimension(final View view, float value) {

        // Reads the display width, not the parent's, so the result assumes the view spans the full
        // screen.
        int screenWidth = view.getResources().getDisplayMetrics().widthPixels;

        // The value is width over height: 1080 px across with 1.5 gives a height of 720 px.
        int height = (int) (screenWidth / value);

        view.getLayoutParams().height = height;

        // The layout params were edited in place, so a layout pass is requested for the new height
        // to take effect.
        view.requestLayout();

    }


    @BindingAdapter(value = "aspectGradientDimension")
    public static void setAspectGradientDimension(final View view, float value) {

        int screenWidth = view.getResources().getDisplayMetrics().widthPixels;

        // Half of the full-width aspect height: 1080 px with a value of 1.5 gives 720, halved to
        // 360.
        int height = (int) (screenWidth / (float)value) / 2;

        view.getLayoutParams().height = height;

        view.requestLayout();

    }

    /*
     * bind background color for any view
     * */
    @BindingAdapter(value = "bg_color")
    public static void setBackground(final View view, final String hexColorValue) {
        // Any exception from parsing, such as an unknown colour string or null, is swallowed, and
        // the view keeps its previous background.
        try {
            int color = Color.parseColor(hexColorValue);

            Drawable background = new ColorDrawable(color);

            view.setBackground(background);

        } catch (Exception e) {
        }
    }

    @BindingAdapter(value = "bottom_margin")
    public static void setBottomMargin(final View view, final float bottomMargin) {
        // The cast requires MarginLayoutParams from the parent, and any other params type throws
        // ClassCastException. Only the bottom margin changes, rounded to the nearest pixel, and
        // setLayoutParams re-applies the params so the view is laid out again.
        ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        p.setMargins(p.leftMargin, p.topMargin, p.rightMargin, Math.round(bottomMargin));
        view.setLayoutParams(p);
    }

    @BindingAdapter(value = "currentPage")
    public static void setCurrentPage(final ViewPager pager, final int page) {

        // Skipping an unchanged page keeps the two-way binding from re-setting the page that
        // onPageSelected just reported. A real change runs 100 ms later on the view's message
        // queue rather than inside the binding pass.
        if (pager.getCurrentItem() != page)
            pager.postDelayed(() -> {
                pager.setCurrentItem(page);
            }, 100);
    }

    /**
     * Switches at once, animated or not according to the flag, with no equality check.
     */
    @BindingAdapter(value = "currentPage")
    public static void setCurrentPage(final ViewPager pager, final int page, boolean smoothPageTransition) {
        pager.setCurrentItem(page, smoothPageTransition);
    }

    /**
     * The binding calls this after curr_page_listener fires, so the model receives the page the
     * user swiped to.
     */
    @InverseBindingAdapter(attribute = "currentPage", event = "curr_page_listener")
    public static int getCurrentPage(final ViewPager pager) {
        return pager.getCurrentItem();
    }

    @BindingAdapter(value = "curr_page_listener", requireAll = false)
    public static void setCurrentPageListener(final ViewPager viewPager, final InverseBindingListener
            inverseBindingListener) {

        // With no inverse listener, currentPage is bound one-way and nothing is attached.
        if (inverseBindingListener == null) {
            // no listener
        } else {

            final ViewPager.OnPageChangeListener newListener = new ViewPager.OnPageChangeListener() {

                @Override
                public void onPageScrollStateChanged(int state) {

                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                // Only page selection signals a change, and scrolling or scroll-state callbacks do
                // nothing, so the model updates once per selected page rather than during a swipe.
                @Override
                public void onPageSelected(int position) {

                    if (inverseBindingListener != null) {
                        inverseBindingListener.onChange();
                    }

                }
            };

            // trackListener stores the new listener on the view under the page_change_listener id
            // and returns the one stored by the previous bind. That old listener is removed so
            // repeated binds never stack duplicate callbacks.
            final ViewPager.OnPageChangeListener oldListener = ListenerUtil.trackListener
                    (viewPager, newListener, com.serialboxpublish.serialbox.R.id.page_change_listener);

            if (oldListener != null) {
                viewPager.removeOnPageChangeListener(oldListener);
            }

            viewPager.addOnPageChangeListener(newListener);
        }
    }


    /*
     * set end margin for views
     * */
    @BindingAdapter(value = "endMargin")
    public static void setEndMargin(final View view, final float endMargin) {
        // Follows the same cast rule as bottom_margin; the value is written as the right margin,
        // rounded to whole pixels.
        ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        p.setMargins(p.leftMargin, p.topMargin, Math.round(endMargin), p.bottomMargin);
        view.setLayoutParams(p);
    }

    /*
     * font setting is "<name>,<asset file>"; the name picks the text size and bottom padding
     * */
    @BindingAdapter(value = "fontStyle")
    public static void setFontStyle(final TextView textView, final String font) {

        // A null or empty setting leaves the view untouched.
        if (TextUtils.isEmpty(font)) return;

        // The setting must contain a comma, or reading fontParts[1] throws. For example, "Bely,
        // bely.ttf" trims to the name Bely, loads fonts/bely.ttf, and sets 16ssp text with 1ssp
        // bottom padding.
        String[] fontParts = font.split(",");

        String fontName = fontParts[0].trim();

        String fontFile = fontParts[1].trim();

        Resources resources = textView.getResources();

        textView.setTypeface(Typeface.createFromAsset(textView.getContext().getAssets(), "fonts/" + fontFile));

        // The name only picks the size and bottom padding, and each known name also zeroes the
        // left, top and right padding. An unknown name keeps the new typeface with the old size
        // and padding.
        switch (fontName) {
            case "Output":
            case "Adapter":
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(com.intuit.ssp.R.dimen._14ssp));
                textView.setPadding(0, 0, 0, resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._3sdp));
                break;
            case "Bely":
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(com.intuit.ssp.R.dimen._16ssp));
                textView.setPadding(0, 0, 0, resources.getDimensionPixelSize(com.intuit.ssp.R.dimen._1ssp));
                break;
            case "Zarid":
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(com.intuit.ssp.R.dimen._19ssp));
                textView.setPadding(0, 0, 0, resources.getDimensionPixelSize(com.intuit.ssp.R.dimen._5ssp));
                break;
            case "Konsole":
                textView.setPadding(0, 0, 0, resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._5sdp));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(com.intuit.ssp.R.dimen._14ssp));
                break;
            default:
                break;
        }
    }

    /*
     * this is to set the drawable on a view
     * let say button and it's in disable view*/
    @BindingAdapter(value = "disable_image")
    public static void setImageDrawable(final ImageView imageButton, Drawable disable_image) {
        imageButton.setImageDrawable(disable_image);
    }

    /*
     * this is to set the resource id drawable on a view
     * let say button and it's in disable view*/
    @BindingAdapter(value = "disable_image")
    public static void setImageResource(final ImageView imageButton, int disable_image) {
        // -1 means no image, so the drawable already shown stays in place.
        if (disable_image != -1)
            imageButton.setImageResource(disable_image);
    }

    /*
     * fresco request loader
     * !!! load image using uri path.*/
    @BindingAdapter(value = "setImageUrl")
    public static void setImageUrl(SimpleDraweeView simpleDraweeView, String imagePath) {

        // Fresco treats the path as a URI. An empty or null path sets resource 0, so the previous
        // picture doesn't linger.
        if (!TextUtils.isEmpty(imagePath)) {
            simpleDraweeView.setImageURI(imagePath);
        } else {
            simpleDraweeView.setActualImageResource(0);
        }

    }

    /*
     * binding adapter is use to show error on TextInputLayout
     * when error is failed validation else it will null the error from text input
     * */
    @BindingAdapter(value = "inputError")
    public static void setInputError(final TextInputLayout view, final String errors) {

        // A non-empty message is shown and focus is requested on the layout holding the failing
        // field; an empty or null one clears the error.
        if (!TextUtils.isEmpty(errors)) {
            view.setError(errors);
            view.requestFocus();
        } else {
            view.setError(null);
        }
    }

    /*
     * this is to set the margin of the view*/
    @BindingAdapter(value = "leftMargin")
    public static void setLayoutMarginLeft(final View view, final float leftMargin) {

        // Params other than MarginLayoutParams are skipped rather than cast. The value is
        // truncated to whole pixels and written in place without a layout request, so it shows on
        // the view's next layout pass.
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            params.leftMargin = (int) leftMargin;
        }

    }

    @BindingAdapter(value = "rightMargin")
    public static void setLayoutMarginRight(final View view, final float rightMargin) {

        // Same rule as leftMargin, for the right side.
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            params.rightMargin = (int) rightMargin;
        }

    }

    @BindingAdapter(value = "loadMoreListener")
    public static void setLoadMoreListener(final CustomRecycleView recycleView, final CustomRecycleView
            .OnLoadMoreListener
            onLoadMoreListener) {

        // The custom list view takes the listener as is and decides when to call it.
        recycleView.setLoadMoreListener(onLoadMoreListener);

    }

    @BindingAdapter(value = "longClickListener")
    public static void setLongClickListener(final View view, final View.OnLongClickListener listener) {
        view.setOnLongClickListener(listener);
    }


    @BindingAdapter(value = "nestedScrollViewListener")
    public static void setNestedScrollViewListener(final NestedScrollView scrollView, final
    NestedScrollView.OnScrollChangeListener scrollChangeListener) {
        scrollView.setOnScrollChangeListener(scrollChangeListener);
    }

    /**
     * Only true installs the over-scroll bounce; false does not remove a bounce installed by an
     * earlier bind.
     */
    @BindingAdapter(value = "overScroll", requireAll = false)
    public static void setOverScroll(ScrollView view, final boolean smoothScroll) {
        if (smoothScroll) {
            OverScrollDecoratorHelper.setUpOverScroll(view);
        }
    }

    /**
     * Same as the ScrollView version, passing the helper's orientation argument for the list.
     */
    @BindingAdapter(value = "overScroll", requireAll = false)
    public static void setOverScroll(RecyclerView view, final boolean smoothScroll) {
        if (smoothScroll) {
            OverScrollDecoratorHelper.setUpOverScroll(view, 1);
        }
    }

    @BindingAdapter(value = "refreshListner", requireAll = false)
    public static void setPullRefreshChangeListener(final SwipeRefreshLayout layout, final
    InverseBindingListener listener) {
        // A pull-to-refresh gesture calls onChange, and the binding then reads isRefreshing back
        // into the model's refreshing property.
        if (listener != null) {
            layout.setOnRefreshListener(() -> listener.onChange());
        }
    }

    @InverseBindingAdapter(attribute = "refreshing", event = "refreshListner")
    public static boolean isPullRefreshing(final SwipeRefreshLayout layout) {
        return layout.isRefreshing();
    }

    @BindingAdapter(value = "refreshing", requireAll = false)
    public static void setPullRefreshing(final SwipeRefreshLayout layout, final boolean refreshing) {
        // Pushes the model state into the layout, so setting the property to false hides the
        // spinner.
        layout.setRefreshing(refreshing);
    }

    @BindingAdapter(value = "progress", requireAll = false)
    public static void setProgress(SeekBar seekBar, int progress) {
        // The equality check keeps the value read back after a drag from being written to the bar
        // again.
        if (seekBar.getProgress() != progress) {
            seekBar.setProgress(progress);
        }
    }

    @InverseBindingAdapter(attribute = "progress", event = "progressChanged")
    public static int getProgress(SeekBar seekBar) {
        return seekBar.getProgress();
    }

    @BindingAdapter(value = "progressChanged", requireAll = false)
    public static void setProgressChangedListener(SeekBar seekBar, final InverseBindingListener listener) {
        // setOnSeekBarChangeListener replaces any other listener on this bar. The model hears only
        // onStopTrackingTouch, so a drag updates it once on release, and progress set in code
        // never reports back.
        if (listener != null) {
            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                    listener.onChange();
                }
            });
        }
    }

    @BindingAdapter(value = "ripplePusle")
    public static void setRipplePulse(final RipplePulseRelativeLayout layout, final boolean start) {
        // Runs on every bind: true starts the pulse and false stops it.
        if (start) {
            layout.startPulse();
        } else {
            layout.stop();
        }
    }

    @BindingAdapter(value = "rippleColor")
    public static void setRippleColor(final RipplePulseRelativeLayout layout, final String color) {
        // An empty colour is ignored, but a non-empty unparseable one throws from parseColor
        // because nothing here catches it. The current colour is compared first, so rebinding the
        // same value changes nothing.
        if (!TextUtils.isEmpty(color)) {
            int rippleColor = Color.parseColor(color);
            if (rippleColor != layout.getRippleColor()) {
                layout.setRippleColor(rippleColor);
            }
        }
    }

    @BindingAdapter(value = "configureSeekBar")
    public static void configureSeekBar(CustomSeekBar seekBar, final boolean configure) {
        // The flag goes straight to setHorizontal on the custom bar.
        seekBar.setHorizontal(configure);
    }

    @BindingAdapter(value = "readMoreText")
    public static void setReadMoreText(final ReadMoreTextView view, final String text) {
        view.setReadMoreText(text);
    }

    @BindingAdapter(value = "recyclerViewPool")
    public static void setRecyclerViewPool(final RecyclerView recycleView, final int position) {
        // getChildCount counts the children the layout manager has attached, not the adapter's
        // items. With 6 rows laid out, position 4 scrolls and position 10 is ignored.
        if (recycleView.getLayoutManager() != null && recycleView.getLayoutManager().getChildCount() > position) {
            recycleView.scrollToPosition(position);
        }
    }

    @BindingAdapter(value = "recyclerViewPool")
    public static void setRecyclerViewPool(final CustomRecycleView recycleView, final RecyclerView
            .RecycledViewPool recycledViewPool) {
        // Shares the given pool with other lists, keeps up to 20 off-screen item views cached, and
        // enables the high-quality drawing cache.
        recycleView.setRecycledViewPool(recycledViewPool);
        recycleView.setItemViewCacheSize(20);
        recycleView.setDrawingCacheEnabled(true);
        recycleView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
    }

    @BindingAdapter(value = "resetScrollState")
    public static void setResetScrollState(final CustomRecycleView view, final int resetState) {
        // The bound int is never read; a change to it is only the trigger that makes the binding
        // call resetState.
        view.resetState();
    }

    @BindingAdapter(value = "countAndOrientation", requireAll = false)
    public static void setScrollToPosition(final RecyclerView recyclerView, final int position) {

        // Negative positions are ignored, and so are layout managers other than
        // LinearLayoutManager.
        if (position < 0) return;

        final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();


        if (layoutManager instanceof LinearLayoutManager) {

            // The check runs 100 ms later and scrolls only when the position is outside the
            // completely visible range. With rows 3 to 7 fully visible, position 5 does nothing
            // and position 9 smooth-scrolls. When no row is fully visible, both ends are
            // RecyclerView.NO_POSITION (-1), so any non-negative position scrolls.
            recyclerView.postDelayed(() -> {

                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;

                int firstItemPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition();

                int lastItemPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();

                if (position < firstItemPosition || position > lastItemPosition) {
                    recyclerView.smoothScrollToPosition(position);
                }

            }, 100);

        }

    }

    @BindingAdapter(value = "itemLoadedListener")
    public static void setScrollListenerForRecyclerView(final CustomRecycleView recycleView, final CustomRecycleView
            .OnItemsLoadedListener itemsLoadedListener) {
        // The custom list view keeps the listener and reports loaded item ranges to it.
        recycleView.setItemLoadedListener(itemsLoadedListener);
    }

    /**
     * The same for a plain RecyclerView (the feed's VideoPlayerRecyclerView); like
     * CustomRecycleView it needs a LinearLayoutManager set before binding.
     */
    @BindingAdapter(value = "itemLoadedListener")
    public static void setScrollListenerForRecyclerView(final RecyclerView recyclerView, final CustomRecycleView
            .OnItemsLoadedListener itemsLoadedListener) {
        // A null listener or a missing layout manager skips setup, and the cast requires a
        // LinearLayoutManager. Each bind adds a new scroll listener rather than replacing an
        // earlier one.
        if (itemsLoadedListener == null || recyclerView.getLayoutManager() == null) return;
        recyclerView.addOnScrollListener(new RecyclerViewScrollListener((LinearLayoutManager) recyclerView.getLayoutManager()) {
            @Override
            public void onItemLoaded(int firstItemIndex, int lastItemIndex, int count) {
                itemsLoadedListener.onItemLoaded(firstItemIndex, lastItemIndex, count);
            }
        });
    }

    @BindingAdapter(value = "scrollListener")
    public static void setScrollListener(final CustomRecycleView recycleView, final RecyclerView.OnScrollListener
            scrollListener) {
        // addOnScrollListener appends, so this listener runs alongside any others already on the
        // list.
        recycleView.addOnScrollListener(scrollListener);
    }

    @BindingAdapter(value = {"searchListener"}, requireAll = true)
    public static void setSearchConfig(final SearchView searchView, final String placeholder) {

        // The query field and the plate behind it are found by the search_src_text and
        // search_plate ids, and both lookups must return views or the calls below throw.
        final EditText searchEditText = searchView.findViewById(ir.mahdi.mzip.R.id.search_src_text);

        // The field and the plate both get transparent backgrounds, so only the surrounding
        // layout's background shows.
        searchEditText.setBackgroundColor(ContextCompat.getColor(searchView.getContext(), R.color.transparent));

        final View searchPlateView = searchView.findViewById(ir.mahdi.mzip.R.id.search_plate);

        searchPlateView.setBackgroundColor(Color.TRANSPARENT);

        searchEditText.setTextColor(ContextCompat.getColor(searchView.getContext(), R.color.black));
        searchEditText.setHintTextColor(ContextCompat.getColor(searchView.getContext(), R.color.light_grey));

        // If the font can't be loaded, the exception is swallowed and the field keeps its current
        // typeface.
        try {
            searchEditText.setTypeface(ResourcesCompat.getFont(searchView.getContext(), R.font
                    .roc_grotesk_regular));
        } catch (Exception ex) {
        }

        // The bound string becomes the hint, after which focus is dropped before the iconify
        // settings are applied.
        searchView.setQueryHint(placeholder);

        searchView.clearFocus();

        searchView.setIconifiedByDefault(false);

        searchView.setIconified(true);

    }

    /**
     * Same setup as searchListener with a different palette: black_default text, search_lib_hint
     * for the hint, and the magnifier icon tinted with that same hint colour.
     */
    @BindingAdapter(value = {"searchListenerLib"}, requireAll = true)
    public static void setSearchConfigLib(final SearchView searchView, final String placeholder) {

        final EditText searchEditText = searchView.findViewById(ir.mahdi.mzip.R.id.search_src_text);

        searchEditText.setBackgroundColor(ContextCompat.getColor(searchView.getContext(), R.color.transparent));

        final View searchPlateView = searchView.findViewById(ir.mahdi.mzip.R.id.search_plate);

        final ImageView searchImageView = searchView.findViewById(ir.mahdi.mzip.R.id.search_mag_icon);

        searchImageView.setColorFilter(ContextCompat.getColor(searchView.getContext(), R.color.search_lib_hint));

        searchPlateView.setBackgroundColor(Color.TRANSPARENT);

        searchEditText.setTextColor(ContextCompat.getColor(searchView.getContext(), R.color.black_default));

        searchEditText.setHintTextColor(ContextCompat.getColor(searchView.getContext(), R.color.search_lib_hint));

        try {
            searchEditText.setTypeface(ResourcesCompat.getFont(searchView.getContext(), R.font
                    .roc_grotesk_regular));
        } catch (Exception ex) {
        }

        searchView.setQueryHint(placeholder);

        searchView.clearFocus();

        searchView.setIconifiedByDefault(false);

        searchView.setIconified(true);

    }

    @BindingAdapter(value = "searchListener")
    public static void setSearchListener(final SearchView searchView, final String searchText) {
        // Compares the trimmed current query case-insensitively, so a query "Dune " and a model
        // value "dune" count as equal and nothing is written. Otherwise setQuery replaces the text
        // and submits it, so the query listener's submit callback runs.
        if (!searchView.getQuery().toString().trim().equalsIgnoreCase(searchText)) {
            searchView.setQuery(searchText, true);
        }
    }

    @BindingAdapter(value = "searchListener")
    public static void setSearchListener(final SearchView searchView, final SearchView.OnQueryTextListener searchListener) {
        // Replaces any earlier query listener and turns off iconify-by-default.
        searchView.setOnQueryTextListener(searchListener);
        searchView.setIconifiedByDefault(false);
    }

    @BindingAdapter(value = "setSelected")
    public static void setTextSelection(final AppCompatTextView textView, boolean isSelected) {
        textView.setSelected(isSelected);
    }

    @BindingAdapter({"setStyleText"})
    public static void setTextStyle(AppCompatTextView view, boolean isSelected) {
        // true uses Typeface.DEFAULT_BOLD and false restores Typeface.DEFAULT.
        if (isSelected) {
            // bold head
            view.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            // normal head
            view.setTypeface(Typeface.DEFAULT);
        }
    }

    @BindingAdapter(value = "tag", requireAll = false)
    public static void setTag(View view, Object tag) {
        view.setTag(tag);
    }

    @BindingAdapter(value = "theme_bg")
    public static void setThemeBackground(final View view, final int themeColor) {

        // Only a GradientDrawable background, such as a shape drawable, is recoloured, and other
        // backgrounds are left alone. The existing drawable is changed in place, not replaced.
        if (view.getBackground() instanceof GradientDrawable) {

            GradientDrawable bgDrawable = (GradientDrawable) view.getBackground();

            bgDrawable.setColor(themeColor);

        }

    }

    @BindingAdapter(value = "tint_icon")
    public static void setTintColor(final AppCompatImageView button, final int themeColor) {

        // -1 means no tint; any other value is applied as a colour filter.
        if (themeColor != -1)
            button.setColorFilter(themeColor);

    }

    @BindingAdapter(value = "topMargin")
    public static void setTopMargin(final View view, final float topMargin) {
        // Same cast rule as bottom_margin, changing only the top margin.
        ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        p.setMargins(p.leftMargin, Math.round(topMargin), p.rightMargin, p.bottomMargin);
        view.setLayoutParams(p);
    }

    @BindingAdapter(value = "onViewTouch")
    public static void setTouchListener(final View view, final View.OnTouchListener touchListener) {
        view.setOnTouchListener(touchListener);
    }

    @BindingAdapter(value = "parentParams")
    public static void setRequestFocus(final TextInputEditText view, int test) {
        // The bound int is only a trigger: each bind focuses the field and opens the keyboard.
        view.requestFocus();
        AppUtils.showKeyBoard(view);
    }

    @BindingAdapter(value = "text_size", requireAll = false)
    public static void setTextSize(TextView view, float size) {
        // setTextSize(float) takes sp, so the pixel value is converted first: 42 px at a scaled
        // density of 3 becomes 14 sp, which renders as 42 px again.
        size = size / view.getResources().getDisplayMetrics().scaledDensity;
        view.setTextSize(size);
    }


    @BindingAdapter(value = "set_textColor")
    public static void setTextColor(TextView view, final String hexColorValue) {
        try {
            // Unparseable or null strings are swallowed, and the previous text colour stays.
            int color = Color.parseColor(hexColorValue);
            view.setTextColor(color);
        } catch (Exception e) {
        }
    }

    @BindingAdapter(value = "accessibilityText", requireAll = false)
    public static void setAccessibility(View view, String description) {
        view.setContentDescription(description);
    }

    @BindingAdapter(value = "setUpErrorField")
    public static void setUpPasswordField(final TextInputEditText view, final boolean showText) {
        // Resets the typeface to the default and masks the characters with a new
        // PasswordTransformationMethod.
        view.setTypeface(Typeface.DEFAULT);
        view.setTransformationMethod(new PasswordTransformationMethod());
    }

    @BindingAdapter(value = "showHidePass")
    public static void setShowHidePass(final EditText edtPassword, final boolean hidden) {
        // true masks the characters; false shows the plain text.
        if (hidden) {
            edtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            edtPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
        // keep the cursor at the end after the transformation changes
        edtPassword.setSelection(edtPassword.getText().length());
    }

    @BindingAdapter(value = "imageGray", requireAll = false)
    public static void setImageGrayScale(final AppCompatImageView imageView, final boolean grayScale) {


        // Saturation 0 makes the filter grayscale. false removes any colour filter on the view,
        // including one set by tint_icon.
        if (grayScale) {
            ColorMatrix matrix = new ColorMatrix();
            matrix.setSaturation(0);

            ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
            imageView.setColorFilter(filter);
        } else {
            imageView.setColorFilter(null);
        }

    }

    @BindingAdapter(value = "showHideSwitch")
    public static void setSwitchStatus(final ToggleButton toggleButton, final boolean showState) {

        // Returning when the switch already matches keeps a model echo from toggling it again.
        if (toggleButton.isChecked() == showState)
            return;

        if (showState) {
            toggleButton.toggleOn();
        } else {
            toggleButton.toggleOff();
        }

    }

    @InverseBindingAdapter(attribute = "showHideSwitch", event = "showHideChanged")
    public static boolean getSwitchStatus(final ToggleButton toggleButton) {
        return toggleButton.isChecked();
    }

    @BindingAdapter(value = "showHideChanged", requireAll = false)
    public static void setSwitchStatusListener(final ToggleButton toggleButton,
                                               final InverseBindingListener listener) {
        if (listener != null) {
            // A toggle change calls onChange, after which getSwitchStatus reads isChecked back
            // into the model.
            toggleButton.setOnToggleChanged((boolean on) -> listener.onChange());
        }
    }

    @BindingAdapter(value = "sign_up")
    public static void setSignUpSpannable(final AppCompatTextView textView, final ClickableSpan termConditionSpan,
                                          final ClickableSpan privacyPolicySpan) {

        Context context = textView.getContext();
        // The old text is cleared before the spanned text is built.
        textView.setText("");

        String subString1 = context.getString(com.serialboxpublish.serialbox.R.string.terms_and_condition);
        String subString2 = context.getString(com.serialboxpublish.serialbox.R.string.privacy_policy);

        String fullText = context.getResources().getString(com.serialboxpublish.serialbox.R.string.login_terms_policy);

        SpannableStringBuilder spannable = new SpannableStringBuilder();
        spannable.append(fullText);

        // Both link texts must occur in the full string: indexOf returns -1 for a missing one, and
        // setSpan then throws. Each span covers only the first occurrence.
        int index1 = fullText.indexOf(subString1);
        int index2 = fullText.indexOf(subString2);

        spannable.setSpan(termConditionSpan, index1, index1 + subString1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(privacyPolicySpan, index2, index2 + subString2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setMovementMethod(new MovementMethod());
        // gray_trans colours the highlight shown when a link is tapped.
        textView.setHighlightColor(ContextCompat.getColor(context, R.color.gray_trans));
        textView.setText(spannable, TextView.BufferType.SPANNABLE);
    }

    @BindingAdapter(value = "spanLink")
    public static void setSpanText(final TextView textView, final ClickableSpan quizSpan, final ClickableSpan
            emailSpan) {


        try {

            Context context = textView.getContext();

            String fullText = context.getResources().getString(com.serialboxpublish.serialbox.R.string.search_empty_desc);

            String subString1 = context.getResources().getString(com.serialboxpublish.serialbox.R.string.span_text1);

            String subString2 = context.getResources().getString(com.serialboxpublish.serialbox.R.string.span_text2);

            // Nothing is shown until both spans exist; with either one null the text stays as it
            // was.
            if (quizSpan == null || emailSpan == null)
                return;

            // The SPANNABLE buffer type makes getText castable to Spannable, so spans can be
            // attached in place.
            textView.setText(fullText, TextView.BufferType.SPANNABLE);

            Spannable mySpannable = (Spannable) textView.getText();

            int index1 = fullText.indexOf(subString1);

            int index2 = fullText.indexOf(subString2);

            // A missing substring is skipped instead of throwing, so the text still shows with
            // only the spans that were found.
            if (index1 >= 0) {
                mySpannable.setSpan(quizSpan, index1, index1 + subString1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            if (index2 >= 0) {
                mySpannable.setSpan(emailSpan, index2, index2 + subString2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            textView.setText(mySpannable);
            // LinkMovementMethod makes the spans clickable, and the transparent highlight hides
            // the tap highlight.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setHighlightColor(Color.TRANSPARENT);

        } catch (Exception ex) {
            // Any failure is only logged, leaving whatever text was set before it.
            ex.printStackTrace();
        }

    }

    @BindingAdapter(value = "swipeLayout_close")
    public static void setSwipeClose(final SwipeLayout swipeLayout, SwipeLayout.SwipeListener onSwipeListener) {

        // Removing before adding leaves exactly one registration when the same listener instance
        // is bound again.
        swipeLayout.removeSwipeListener(onSwipeListener);

        swipeLayout.addSwipeListener(onSwipeListener);

    }

    @BindingAdapter(value = "swipeLayout_close")
    public static void setSwipeClose(final SwipeLayout swipeLayout, boolean open) {
        // true closes the layout and false opens it.
        if (open)
            swipeLayout.close();
        else
            swipeLayout.open();
    }

    @BindingAdapter(value = "swipeLayout_click")
    public static void setSwipeClickListener(final SwipeLayout swipeLayout, View.OnClickListener clickListener) {
        // Swiping is enabled whenever a click listener is bound.
        swipeLayout.setSwipeEnabled(true);
        swipeLayout.setOnClickListener(clickListener);
    }

    @BindingAdapter(value = "setTextBind", requireAll = false)
    public static void setTextSize(final TextView view, final int textSize) {
        // Zero or negative sizes are ignored; positive ones are taken as sp.
        if (textSize > 0) {
            view.setTextSize(textSize);
        }
    }


    @BindingAdapter("backImage")
    public static void loadBackgroundImage(final ImageView view, Media media) {

        // A null media or an empty URL returns without clearing, so the view keeps its current
        // image.
        final String imagePath = media == null ? null : media.getUrl();

        if (media == null || TextUtils.isEmpty(imagePath)) return;

        // The image is blurred with BlurTransformation before it cross-fades in.
        Glide.with(view.getContext()).load(imagePath)
                .transform(new BlurTransformation(15, 10))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(view);
    }


    @BindingAdapter(value = "image_url")
    public static void loadImage(final ImageView view, final String imagePath) {

        // An empty path starts no load and keeps the old image, unlike roundedUsingGlide, which
        // clears it.
        if (!TextUtils.isEmpty(imagePath)) {

            Glide.with(view.getContext()).load(imagePath)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(view);
        }

    }


    /**
     * Returns a value from min to max in 0.1 steps. For random(0.5, 2), nextInt(16) gives 0 to 15;
     * adding 5 gives 5 to 20, and dividing by 10 gives 0.5 to 2.0.
     */
    private static float random(final float min, final float max) {
        // Return a random float between min and max
        return (float) ((random.nextInt((int) ((max - min) * 10 + 1)) + (min * 10)) / 10.0);
    }


    @BindingAdapter(value = {"roundedImage", "listenerCallback"}, requireAll = false)
    public static void loadAspectRatioImg(final AspectRatioImageView view, Media media,
                                          RequestListener<Drawable> requestListener) {

        // Resource 0 clears the view when there is no media.
        if (media == null) {
            view.setImageResource(0);
            return;
        }

        final String imagePath = media.getUrl();

        float imageAspectRatio = media.getImageAspectRatio();

        // With the application's debug-aspect flag on, the real ratio is replaced by 1 /
        // random(0.5, 2), a value between 0.5 and 2, and a grey background shows the reserved
        // area. Otherwise the background is transparent.
        if (SerialBoxApp.isDebugAspectEnabled()) {
            imageAspectRatio = 1.0f / random(0.5f, 2);
            view.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.grey2));
        } else {
            view.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.transparent));
        }

        float currentRatio = view.getRatio();

        // With a request listener, the image loads at once and the view's ratio is not changed;
        // the caller's listener sees the load result.
        if (requestListener != null) {
            Glide.with(view.getContext()).load(imagePath)
                    .listener(requestListener)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(view);

            return;
        }

        //trigger view size change
        if (currentRatio != imageAspectRatio) {
            // The image is cleared and the load is deferred to the view's next layout change. The
            // listener removes itself first so it runs only once. The ratio test is exact float
            // equality, so any difference takes this path.
            view.setImageResource(0);
            view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {

                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop,
                                           int oldRight, int oldBottom) {

                    view.removeOnLayoutChangeListener(this);
                    Glide.with(view.getContext()).load(imagePath)
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .into(view);
                }

            });

            // The layout listener is registered before the ratio is set, so it is already in place
            // for the layout that follows.
            view.setRatio(imageAspectRatio);

        } else {

            // The ratio already matches, so the image loads at once.
            Glide.with(view.getContext()).load(imagePath)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(view);

        }

    }

    @BindingAdapter(value = {"roundedUsingGlide"}, requireAll = false)
    public static void loadImageUsingGlide(final ImageView view, final String imagePath) {

        if (!TextUtils.isEmpty(imagePath)) {


            Glide.with(view.getContext())
                    .load(imagePath)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(view);
        } else {
            // An empty or null path clears the view through resource 0.
            view.setImageResource(0);
        }


    }


    @BindingAdapter(value = "loadWebViewUrl")
    public static void loadWebViewUrl(WebView webView, String url) {

        // A null or empty URL is skipped, and the current page stays loaded.
        if (TextUtils.isEmpty(url)) return;

        webView.loadUrl(url);
    }

    @BindingAdapter(value = "loadWebContent")
    public static void loadWebViewContent(WebView webView, String htmlContent) {

        if (TextUtils.isEmpty(htmlContent)) return;

        // The base URL points at the app's asset folder, so relative references in the HTML
        // resolve against files under assets. No history URL is recorded.
        webView.loadDataWithBaseURL("file:///android_asset/",
                htmlContent,
                "text/html",
                "utf-8",
                null);
    }

    @BindingAdapter(value = "webViewClient")
    public static void loadWebViewClient(WebView webView, WebViewClient webViewClient) {
        webView.setWebViewClient(webViewClient);
    }


    @BindingAdapter(value = "htmlContent")
    public static void loadHtmlContent(WebView webView, String htmlContent) {

        if (TextUtils.isEmpty(htmlContent)) return;

        // Unlike loadWebContent, loadData gets no base URL, so relative references in the HTML are
        // not resolved against the assets.
        webView.loadData(htmlContent, "text/html", "utf-8");
    }

    @BindingAdapter(value = "mediaBtnState")
    public static void binButtonState(final ImageProgressButton progressButton, final
    Constants.BtnState stateId) {

        // The button takes the state value as is and updates its own look.
        progressButton.setButtonState(stateId);

    }

    @BindingAdapter(value = "mediaButtonText")
    public static void setProgressBtnText(final ImageProgressButton progressButton, final
    String text) {
        progressButton.setButtonText(text);
    }

    @BindingAdapter(value = {"keyboardHidden"}, requireAll = false)
    public static void clearFocus(final SearchView searchView, int isHidden) {
        // Any value of 0 or more clears focus; negative values leave focus as it is.
        if (isHidden >= 0)
            searchView.clearFocus();
    }

    @BindingAdapter(value = "viewCacheSize")
    public static void setViewCacheSize(final CustomRecycleView recycleView, final int size) {
        // The size is passed straight through, overriding the 20 set by recyclerViewPool when both
        // are bound.
        recycleView.setItemViewCacheSize(size);
    }

    @BindingAdapter(value = "pageChangeListener")
    public static void setViewPagerPageListener(final ViewPager viewPager,
                                                final ViewPager.OnPageChangeListener pageChangeListener) {
        // Each bind adds the listener rather than replacing earlier ones.
        viewPager.addOnPageChangeListener(pageChangeListener);
    }

    @BindingAdapter(value = "visibleOrGone")
    public static void setVisibility(final View view, final Boolean value) {
        // The boxed Boolean is unboxed, so a null value throws NullPointerException; true shows
        // the view and false removes it from the layout.
        view.setVisibility(value ? View.VISIBLE : View.GONE);
    }


}
