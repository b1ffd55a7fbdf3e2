/*
 * Connects a layout of 33 clickable rows and 19 text views to a DebugViewModel and to an included
 * top-bar binding. Changes come in through setViewmodel, setVariable or onFieldChange, and each
 * one ORs a bit into mDirtyFlags under the instance lock. executeBindings later takes and clears
 * those bits, rereads only the matching observables, re-registers them and writes the results into
 * the views. Clicks travel the other way: each row's listener carries a numeric id to
 * _internalCallbackOnClick, which calls the matching view-model method. The included binding is
 * invalidated, rebound and given the lifecycle owner along with this one.
 */
package com.galrovio.serialbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.galrovio.serialbox.R;

/**
 * Binding for one layout whose single variable is the view model; it also implements the
 * click-callback Listener so that every row listener in the layout routes into one dispatch
 * method.
 */
public class ViewDebugBindingImpl extends ViewDebugBinding implements com.galrovio.serialbox.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one included layout: it sits inside the view at bindings index 0, and its
     * binding occupies slot 53 of the 56-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps two view ids that carry no binding expression to fixed slots in the bindings array, so
     * mapBindings can still find them and hand them to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 56 matches the array size passed to mapBindings in the public constructor. Slots 0
        // to 52 hold bound views, slot 53 holds the included binding, and slots 54 and 55 hold the
        // id-only views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(56);
        // Parent slot 0 is the root LinearLayout, so the top bar is a child of mboundView0. Its
        // binding is stored at slot 53 and cast to ViewTopNavBarBinding in the private
        // constructor.
        sIncludes.setIncludes(0, 
            new String[] {"view_top_nav_bar"},
            new int[] {53},
            new int[] {com.galrovio.serialbox.R.layout.view_top_nav_bar});
        // Both ids receive slots past the included binding (54 and 55), and the private
        // constructor passes those same slots to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galrovio.serialbox.R.id.change_end_point, 54);
        sViewsWithIds.put(com.galrovio.serialbox.R.id.show_review_rating, 55);
    }
    /**
     * Bit layout: bits 0-19 match local observable ids 0-19 in onFieldChange (bit 15, 0x8000, is
     * the included top bar). Bit 20 (0x100000) means the view model was replaced, and bit 21
     * (0x200000) means invalidate everything. The field starts as -1 so every mask matches until
     * the constructor's invalidateAll call replaces it with 0x200000. It must only be read or
     * written inside synchronized(this).
     */
    private long mDirtyFlags = -1L;
    /**
     * Root of the layout (slot 0), which also hosts the included top bar. It is kept so its tag
     * can be cleared; no value is ever bound to it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * First clickable row (slot 1). Its listener carries source id 1 and leads to
     * changeEnvironment, and the text view in slot 2 shows currentEndPoint.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    /**
     * Shows packCount. It is written only when bit 5 (0x20), bit 20 or bit 21 is set.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    /**
     * Shows currentEndPoint as plain text, with no string resource lookup.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView20;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView21;
    @NonNull
    private final android.widget.LinearLayout mboundView22;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView23;
    @NonNull
    private final android.widget.LinearLayout mboundView24;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView25;
    @NonNull
    private final android.widget.LinearLayout mboundView26;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView27;
    @NonNull
    private final android.widget.LinearLayout mboundView28;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView29;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView30;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView31;
    @NonNull
    private final android.widget.LinearLayout mboundView32;
    @NonNull
    private final android.widget.LinearLayout mboundView33;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView34;
    @NonNull
    private final android.widget.LinearLayout mboundView35;
    @NonNull
    private final android.widget.LinearLayout mboundView36;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView37;
    @NonNull
    private final android.widget.LinearLayout mboundView38;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView39;
    /**
     * Shows the subscriber flag as one of two resource strings. The row in slot 3 is the one that
     * triggers userSubscriber.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView40;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView41;
    @NonNull
    private final android.widget.LinearLayout mboundView42;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView43;
    /**
     * Row whose click ends in userCountryCode (source id 28). The text view in slot 45 next to it
     * shows countryCode.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView44;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView45;
    @NonNull
    private final android.widget.LinearLayout mboundView46;
    @NonNull
    private final android.widget.LinearLayout mboundView48;
    @NonNull
    private final android.widget.LinearLayout mboundView49;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView50;
    @NonNull
    private final android.widget.LinearLayout mboundView51;
    /**
     * Shows bookBurnersStatus. Unlike the other boolean text views, it is filled from the
     * state_pulled/state_published pair rather than the sign-out confirm pair.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView52;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    // OnClickListener Callbacks
    private final android.view.View.OnClickListener mCallback124;
    /**
     * Each callback is built once in the constructor with a source id equal to its suffix minus
     * 108; for example mCallback136 carries id 28. Clicks therefore need no allocation, and the
     * listeners stay valid across view-model swaps because they read mViewmodel at click time.
     */
    private final android.view.View.OnClickListener mCallback136;
    private final android.view.View.OnClickListener mCallback112;
    private final android.view.View.OnClickListener mCallback140;
    private final android.view.View.OnClickListener mCallback137;
    private final android.view.View.OnClickListener mCallback113;
    private final android.view.View.OnClickListener mCallback125;
    private final android.view.View.OnClickListener mCallback141;
    private final android.view.View.OnClickListener mCallback109;
    private final android.view.View.OnClickListener mCallback118;
    private final android.view.View.OnClickListener mCallback122;
    private final android.view.View.OnClickListener mCallback134;
    private final android.view.View.OnClickListener mCallback110;
    private final android.view.View.OnClickListener mCallback135;
    private final android.view.View.OnClickListener mCallback111;
    private final android.view.View.OnClickListener mCallback123;
    private final android.view.View.OnClickListener mCallback119;
    private final android.view.View.OnClickListener mCallback128;
    private final android.view.View.OnClickListener mCallback116;
    private final android.view.View.OnClickListener mCallback120;
    private final android.view.View.OnClickListener mCallback132;
    private final android.view.View.OnClickListener mCallback117;
    private final android.view.View.OnClickListener mCallback129;
    private final android.view.View.OnClickListener mCallback133;
    private final android.view.View.OnClickListener mCallback121;
    private final android.view.View.OnClickListener mCallback126;
    private final android.view.View.OnClickListener mCallback138;
    private final android.view.View.OnClickListener mCallback114;
    private final android.view.View.OnClickListener mCallback130;
    private final android.view.View.OnClickListener mCallback139;
    private final android.view.View.OnClickListener mCallback115;
    private final android.view.View.OnClickListener mCallback127;
    private final android.view.View.OnClickListener mCallback131;

    /**
     * Public entry point. mapBindings walks the inflated root and fills a 56-slot array using
     * sIncludes and sViewsWithIds, then hands that array to the private constructor.
     */
    public ViewDebugBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the filled bindings array, casts each slot to the widget type the layout declares, and
     * prepares the binding for its first rebind.
     */
    private ViewDebugBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 20 is the number of local observable ids (0-19), matching the cases in
        // onFieldChange. Slots 54, 53, 55 and 47 are passed up as the superclass's public fields,
        // including incToolbar and value.
        super(bindingComponent, root, 20
            , (androidx.appcompat.widget.AppCompatTextView) bindings[54]
            , (com.galrovio.serialbox.databinding.ViewTopNavBarBinding) bindings[53]
            , (android.widget.LinearLayout) bindings[55]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
            );
        // Links the included top-bar binding to this one as its container, so its pending work is
        // tied to this binding. It must run after super has set incToolbar.
        setContainedBinding(this.incToolbar);
        // Each cast below must match the widget type in the layout; a layout change without a
        // matching change here fails with ClassCastException while the binding is built.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The layout tags each bound view so that mapBindings can locate it. Once the view has
        // been captured, the tag is cleared, leaving it free for other uses.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (androidx.appcompat.widget.AppCompatTextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (androidx.appcompat.widget.AppCompatTextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.LinearLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (androidx.appcompat.widget.AppCompatTextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.LinearLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (androidx.appcompat.widget.AppCompatTextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.LinearLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (androidx.appcompat.widget.AppCompatTextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.LinearLayout) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (androidx.appcompat.widget.AppCompatTextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.LinearLayout) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.LinearLayout) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (androidx.appcompat.widget.AppCompatTextView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (android.widget.LinearLayout) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (android.widget.LinearLayout) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (androidx.appcompat.widget.AppCompatTextView) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (android.widget.LinearLayout) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView39 = (androidx.appcompat.widget.AppCompatTextView) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView40 = (android.widget.LinearLayout) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView41 = (androidx.appcompat.widget.AppCompatTextView) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView42 = (android.widget.LinearLayout) bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView43 = (androidx.appcompat.widget.AppCompatTextView) bindings[43];
        this.mboundView43.setTag(null);
        this.mboundView44 = (android.widget.LinearLayout) bindings[44];
        this.mboundView44.setTag(null);
        this.mboundView45 = (androidx.appcompat.widget.AppCompatTextView) bindings[45];
        this.mboundView45.setTag(null);
        this.mboundView46 = (android.widget.LinearLayout) bindings[46];
        this.mboundView46.setTag(null);
        this.mboundView48 = (android.widget.LinearLayout) bindings[48];
        this.mboundView48.setTag(null);
        this.mboundView49 = (android.widget.LinearLayout) bindings[49];
        this.mboundView49.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView50 = (android.widget.LinearLayout) bindings[50];
        this.mboundView50.setTag(null);
        this.mboundView51 = (android.widget.LinearLayout) bindings[51];
        this.mboundView51.setTag(null);
        this.mboundView52 = (androidx.appcompat.widget.AppCompatTextView) bindings[52];
        this.mboundView52.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // value comes from the superclass (slot 47). Its tag is cleared like those of the private
        // views, and it later receives simulateEpisodeContentOption.
        this.value.setTag(null);
        // Stores this binding on the root view, so code holding only the view can find its
        // binding.
        setRootTag(root);
        // The second argument is the id later passed to _internalCallbackOnClick; for example id
        // 16 ends in showPreviewEpisodes. Ids 1 to 33 are each used once, and a new row needs a
        // new id plus a matching case in the switch.
        mCallback124 = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 16);
        mCallback136 = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 28);
        mCallback112 = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 4);
        mCallback140 = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 32);
        mCallback137 = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 29);
        mCallback113 = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 5);
        mCallback125 = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 17);
        mCallback141 = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 33);
        mCallback109 = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 1);
        mCallback118 = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 10);
        mCallback122 = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 14);
        mCallback134 = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 26);
        mCallback110 = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 2);
        mCallback135 = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 27);
        mCallback111 = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 3);
        mCallback123 = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 15);
        mCallback119 = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 11);
        mCallback128 = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 20);
        mCallback116 = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 8);
        mCallback120 = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 12);
        mCallback132 = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 24);
        mCallback117 = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 9);
        mCallback129 = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 21);
        mCallback133 = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 25);
        mCallback121 = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 13);
        mCallback126 = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 18);
        mCallback138 = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 30);
        mCallback114 = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 6);
        mCallback130 = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 22);
        mCallback139 = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 31);
        mCallback115 = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 7);
        mCallback127 = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 19);
        mCallback131 = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 23);
        // Must run last. It replaces the -1 start value with bit 21 alone and schedules the first
        // executeBindings, which is the only pass that attaches the click listeners.
        invalidateAll();
    }

    /**
     * Forces a full rebind of this binding and of the included top bar.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: bit 21 alone is enough, because every read block and every
                // setText mask includes 0x200000, so all values are reread and all listeners
                // reattached.
                mDirtyFlags = 0x200000L;
        }
        // The included binding keeps its own flags, so it must be invalidated separately or its
        // views would keep stale values.
        incToolbar.invalidateAll();
        // Schedules a later executeBindings pass instead of binding at once, so several
        // invalidations in a row collapse into one pass.
        requestRebind();
    }

    /**
     * Reports whether work is pending here or in the included top bar. Either alone returns true,
     * so a pending toolbar rebind keeps the whole screen counted as dirty.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock: the included binding guards its own flags, and holding this
        // lock while calling into it is not needed.
        if (incToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic setter used when a caller knows only the variable id. Only id 19 is accepted; it
     * must hold a DebugViewModel or null, otherwise the cast throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 is the id this layout assigns to its viewmodel variable; the same number is passed to
        // notifyPropertyChanged in setViewmodel.
        if (19 == variableId) {
            setViewmodel((com.galrovio.serialboxV2.modules.more.DebugViewModel) variable);
        }
        else {
            // Any other id is reported as not handled, and no state changes.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the bound view model, which may be null. The next executeBindings pass rereads
     * every observable, because each read block's mask includes bit 20.
     */
    @Override
    public void setViewmodel(@Nullable com.galrovio.serialboxV2.modules.more.DebugViewModel Viewmodel) {
        // The field is written outside the lock; the click dispatcher copies it into a local once,
        // so a click during a swap uses either the old or the new model, never a mix.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 20 (0x100000) is part of every per-observable mask, for example 0x300010 for
            // shouldUseGraphQl, so setting it alone refreshes all 19 values.
            mDirtyFlags |= 0x100000L;
        }
        // Tells listeners on this binding that variable 19 changed. It runs after the flag is set,
        // so a listener that forces a rebind already sees the dirty bit.
        notifyPropertyChanged(19);
        // Asks for a rebind pass without running one now; repeated calls before the pass produce
        // only one executeBindings.
        super.requestRebind();
    }

    /**
     * Passes the owner on to the included binding too, so both follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Without this forwarding, the included top bar would keep no owner, or an old one, while
        // this binding used the new owner.
        incToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable reports a change; localFieldId is the id used in
     * updateRegistration. A true result means a dirty bit was set. An unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local ids 0-14 and 16-19 match the updateRegistration calls in executeBindings. The
            // cast must match the observable type registered under that id.
            case 0 :
                return onChangeViewmodelShowRetryRequests((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewmodelCurrentEndPoint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelSimulateEpisodeContentOption((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelAnonymousDebugger((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewmodelShouldUseGraphQl((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewmodelPackCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewmodelShouldUseGraphQlFeed((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewmodelShowTerritoryRestrictedItems((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewmodelLogPurchaseToServer((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewmodelBookBurnersStatus((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewmodelMultiVideoFeedOn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewmodelLocalSearchEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewmodelNetworkSearchEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeViewmodelSubscriber((androidx.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeViewmodelShowPurchaseAlerts((androidx.databinding.ObservableBoolean) object, fieldId);
            // Id 15 is the included top bar. Its bit (0x8000) lies outside the 0x3f7fff mask and
            // every setText mask, so setting it rereads nothing here;
            // executeBindingsOn(incToolbar) still runs at the end of each pass.
            case 15 :
                return onChangeIncToolbar((com.galrovio.serialbox.databinding.ViewTopNavBarBinding) object, fieldId);
            case 16 :
                return onChangeViewmodelRandomAspectEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 17 :
                return onChangeViewmodelShowPreviewEpisodes((androidx.databinding.ObservableBoolean) object, fieldId);
            case 18 :
                return onChangeViewmodelCountryCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeViewmodelShouldUsePriceGuides((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // Reached for any id not listed above; nothing is marked dirty.
        return false;
    }
    /**
     * Marks bit 0 so the next pass rereads showRetryRequests and rewrites mboundView29. The
     * observable argument is not used; only the id matters.
     */
    private boolean onChangeViewmodelShowRetryRequests(androidx.databinding.ObservableBoolean ViewmodelShowRetryRequests, int fieldId) {
        // Only property id 0, a change to the whole observable, marks the field dirty. Any other
        // property id returns false and leaves mDirtyFlags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 1 (0x2); the next pass rereads currentEndPoint and writes it into mboundView2.
     */
    private boolean onChangeViewmodelCurrentEndPoint(androidx.databinding.ObservableField<java.lang.String> ViewmodelCurrentEndPoint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 2 (0x4); the next pass rereads simulateEpisodeContentOption and writes it into
     * value.
     */
    private boolean onChangeViewmodelSimulateEpisodeContentOption(androidx.databinding.ObservableField<java.lang.String> ViewmodelSimulateEpisodeContentOption, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelAnonymousDebugger(androidx.databinding.ObservableBoolean ViewmodelAnonymousDebugger, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelShouldUseGraphQl(androidx.databinding.ObservableBoolean ViewmodelShouldUseGraphQl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 5 (0x20); the next pass rereads packCount and writes it into mboundView11.
     */
    private boolean onChangeViewmodelPackCount(androidx.databinding.ObservableField<java.lang.String> ViewmodelPackCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelShouldUseGraphQlFeed(androidx.databinding.ObservableBoolean ViewmodelShouldUseGraphQlFeed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelShowTerritoryRestrictedItems(androidx.databinding.ObservableBoolean ViewmodelShowTerritoryRestrictedItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelLogPurchaseToServer(androidx.databinding.ObservableBoolean ViewmodelLogPurchaseToServer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 9 (0x200); the next pass rereads bookBurnersStatus and rewrites mboundView52 with
     * one of the two state strings.
     */
    private boolean onChangeViewmodelBookBurnersStatus(androidx.databinding.ObservableBoolean ViewmodelBookBurnersStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelMultiVideoFeedOn(androidx.databinding.ObservableBoolean ViewmodelMultiVideoFeedOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelLocalSearchEnabled(androidx.databinding.ObservableBoolean ViewmodelLocalSearchEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelNetworkSearchEnabled(androidx.databinding.ObservableBoolean ViewmodelNetworkSearchEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSubscriber(androidx.databinding.ObservableBoolean ViewmodelSubscriber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelShowPurchaseAlerts(androidx.databinding.ObservableBoolean ViewmodelShowPurchaseAlerts, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 15 for the included top bar. Since no block reads that bit, the effect is only
     * that this binding counts as dirty until its next pass.
     */
    private boolean onChangeIncToolbar(com.galrovio.serialbox.databinding.ViewTopNavBarBinding IncToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelRandomAspectEnabled(androidx.databinding.ObservableBoolean ViewmodelRandomAspectEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelShowPreviewEpisodes(androidx.databinding.ObservableBoolean ViewmodelShowPreviewEpisodes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 18 (0x40000); the next pass rereads countryCode and writes it into mboundView45.
     */
    private boolean onChangeViewmodelCountryCode(androidx.databinding.ObservableField<java.lang.String> ViewmodelCountryCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelShouldUsePriceGuides(androidx.databinding.ObservableBoolean ViewmodelShouldUsePriceGuides, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes to the views. It takes a snapshot of the dirty bits, then reads each
     * observable whose bit, bit 20 or bit 21 is set, re-registers it, computes its text, and
     * finally writes only the views whose masks match. Example: when only showPurchaseAlerts
     * changed (0x4000), just the 0x304000 block runs and only mboundView6 is rewritten.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A change that arrives during this pass
        // sets a new bit after the clear, so it is picked up by the next pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelShowRetryRequestsViewmodelSeasonPurchaseSeriesBillingBillingSuccessViewmodelNoStringViewmodelYesString = null;
        // Read once so that every block below sees the same view model, even if setViewmodel runs
        // meanwhile.
        com.galrovio.serialboxV2.modules.more.DebugViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelCurrentEndPointGet = null;
        java.lang.String viewmodelSimulateEpisodeContentOptionGet = null;
        boolean viewmodelShowRetryRequestsGet = false;
        boolean viewmodelShouldUseGraphQlFeedGet = false;
        java.lang.String viewmodelSeasonPurchaseSeriesBillingBillingSuccessViewmodelNoStringViewmodelYesString = null;
        boolean viewmodelSubscriberGet = false;
        boolean viewmodelBookBurnersStatusGet = false;
        java.lang.String viewmodelSeasonPurchaseSeriesBillingBillingSuccessViewmodelNoStringViewmodelYesString3 = null;
        java.lang.String viewmodelSeasonPurchaseSeriesBillingBillingSuccessViewmodelNoStringViewmodelYesString5 = null;
        java.lang.String viewmodelPackCountGet = null;
        java.lang.String viewmodelSeasonPurchaseSeriesBillingBillingSuccessViewmodelNoStringViewmodelYesString4 = null;
        java.lang.String viewmodelSeasonPurchaseSeriesBillingBillingSuccessViewmodelNoStringViewmodelYesString1 = null;
        boolean viewmodelMultiVideoFeedOnGet = false;
        androidx.databinding.ObservableBoolean viewmodelRandomAspectEnabled = null;
        boolean viewmodelRandomAspectEnabledGet = false;
        boolean viewmodelLocalSearchEnabledGet = false;
        boolean viewmodelNetworkSearchEnabledGet = false;
        androidx.databinding.ObservableBoolean viewmodelNetworkSearchEnabled = null;
        androidx.databinding.ObservableBoolean viewmodelShowTerritoryRestrictedItems = null;
        boolean viewmodelShowPurchaseAlertsGet = false;
        java.lang.String viewmodelCountryCodeGet = null;
        java.lang.String viewmodelSeasonPurchaseSeriesBillingBillingSuccessViewmodelNoStringViewmodelYesString2 = null;
        boolean viewmodelShowPreviewEpisodesGet = false;
        boolean viewmodelShowTerritoryRestrictedItemsGet = false;
        java.lang.String viewmodelSeasonPurchaseSeriesBillingBillingSuccessViewmodelNoStringViewmodelYesString6 = null;
        androidx.databinding.ObservableBoolean viewmodelLocalSearchEnabled = null;
        boolean viewmodelAnonymousDebuggerGet = false;
        androidx.databinding.ObservableBoolean viewmodelMultiVideoFeedOn = null;
        androidx.databinding.ObservableBoolean viewmodelShouldUsePriceGuides = null;
        boolean viewmodelShouldUsePriceGuidesGet = false;
        androidx.databinding.ObservableBoolean viewmodelAnonymousDebugger = null;
        java.lang.String viewmodelSeasonPurchaseSeriesBillingBillingSuccessViewmodelNoStringViewmodelYesString7 = null;
        androidx.databinding.ObservableBoolean viewmodelShowPreviewEpisodes = null;
        java.lang.String viewmodelSeasonPurchaseSeriesBillingBillingSuccessViewmodelNoStringViewmodelYesString8 = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelCurrentEndPoint = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelPackCount = null;
        androidx.databinding.ObservableBoolean viewmodelBookBurnersStatus = null;
        java.lang.String viewmodelSeasonPurchaseSeriesBillingBillingSuccessViewmodelNoStringViewmodelYesString9 = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelCountryCode = null;
        androidx.databinding.ObservableBoolean viewmodelShouldUseGraphQlFeed = null;
        androidx.databinding.ObservableBoolean viewmodelSubscriber = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelSimulateEpisodeContentOption = null;
        androidx.databinding.ObservableBoolean viewmodelShouldUseGraphQl = null;
        boolean viewmodelShouldUseGraphQlGet = false;
        java.lang.String viewmodelSeasonPurchaseSeriesBillingBillingSuccessViewmodelNoStringViewmodelYesString10 = null;
        java.lang.String viewmodelSeasonPurchaseSeriesBillingBillingSuccessViewmodelNoStringViewmodelYesString11 = null;
        java.lang.String viewmodelSeasonPurchaseSeriesBillingBillingSuccessViewmodelNoStringViewmodelYesString12 = null;
        java.lang.String viewmodelSeasonPurchaseSeriesBillingBillingSuccessViewmodelNoStringViewmodelYesString13 = null;
        androidx.databinding.ObservableBoolean viewmodelShowRetryRequests = null;
        androidx.databinding.ObservableBoolean viewmodelLogPurchaseToServer = null;
        boolean viewmodelLogPurchaseToServerGet = false;
        androidx.databinding.ObservableBoolean viewmodelShowPurchaseAlerts = null;

        // 0x3f7fff covers bits 0-14 and 16-21, which is every bit except the toolbar's 0x8000. A
        // pass triggered only by the toolbar (0x8000) skips all view-model reads and leaves the
        // locals at their defaults, which is harmless because no setText mask matches either.
        if ((dirtyFlags & 0x3f7fffL) != 0) {


            // Pattern used by each block below: 0x300000 plus the field's own bit, so the block
            // runs on invalidate-all, on a view-model swap, or when that one observable changed.
            // Here 0x300001 covers showRetryRequests (local id 0).
            if ((dirtyFlags & 0x300001L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.showRetryRequests
                        viewmodelShowRetryRequests = viewmodel.getShowRetryRequests();
                    }
                    // Runs even when the view model is null. Passing null drops the listener held
                    // for id 0, so a replaced or removed view model stops sending changes here.
                    updateRegistration(0, viewmodelShowRetryRequests);


                    // A null observable leaves the boolean false, so the label falls back to the
                    // negative string instead of failing.
                    if (viewmodelShowRetryRequests != null) {
                        // read viewmodel.showRetryRequests.get()
                        viewmodelShowRetryRequestsGet = viewmodelShowRetryRequests.get();
                    }
                if((dirtyFlags & 0x300001L) != 0) {
                    if(viewmodelShowRetryRequestsGet) {
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                    }
                }
                    // read viewmodel.showRetryRequests.get() ? @string/settings_sign_out_confirm_positive : @string/settings_sign_out_confirm_negative
                    viewmodelShowRetryRequestsViewmodelSeasonPurchaseSeriesBillingBillingSuccessViewmodelNoStringViewmodelYesString = ((viewmodelShowRetryRequestsGet) ? (mboundView29.getResources().getString(R.string.settings_sign_out_confirm_positive)) : (mboundView29.getResources().getString(R.string.settings_sign_out_confirm_negative)));
            }
            // 0x300002 covers currentEndPoint (local id 1). It is a string field, so the value
            // goes through unchanged with no resource lookup, and it stays null when the view
            // model or field is null.
            if ((dirtyFlags & 0x300002L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.currentEndPoint
                        viewmodelCurrentEndPoint = viewmodel.getCurrentEndPoint();
                    }
                    // Registered under id 1, so later changes arrive in onFieldChange case 1 and
                    // set bit 0x2.
                    updateRegistration(1, viewmodelCurrentEndPoint);


                    if (viewmodelCurrentEndPoint != null) {
                        // read viewmodel.currentEndPoint.get()
                        viewmodelCurrentEndPointGet = viewmodelCurrentEndPoint.get();
                    }
            }
            if ((dirtyFlags & 0x300004L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.simulateEpisodeContentOption
                        viewmodelSimulateEpisodeContentOption = viewmodel.getSimulateEpisodeContentOption();
                    }
                    updateRegistration(2, viewmodelSimulateEpisodeContentOption);


                    if (viewmodelSimulateEpisodeContentOption != null) {
                        // read viewmodel.simulateEpisodeContentOption.get()
                        viewmodelSimulateEpisodeContentOptionGet = viewmodelSimulateEpisodeContentOption.get();
                    }
            }
            // 0x300008 covers anonymousDebugger (local id 3). The chosen string is fetched through
            // mboundView34's resources, the same view that later shows it.
            if ((dirtyFlags & 0x300008L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.anonymousDebugger
                        viewmodelAnonymousDebugger = viewmodel.getAnonymousDebugger();
                    }
                    updateRegistration(3, viewmodelAnonymousDebugger);


                    if (viewmodelAnonymousDebugger != null) {
                        // read viewmodel.anonymousDebugger.get()
                        viewmodelAnonymousDebuggerGet = viewmodelAnonymousDebugger.get();
                    }
                if((dirtyFlags & 0x300008L) != 0) {
                    if(viewmodelAnonymousDebuggerGet) {
                            dirtyFlags |= 0x8000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000000L;
                    }
                }
                    // read viewmodel.anonymousDebugger.get() ? @string/settings_sign_out_confirm_positive : @string/settings_sign_out_confirm_negative
                    viewmodelSeasonPurchaseSeriesBillingBillingSuccessViewmodelNoStringViewmodelYesString9 = ((viewmodelAnonymousDebuggerGet) ? (mboundView34.getResources().getString(R.string.settings_sign_out_confirm_positive)) : (mboundView34.getResources().getString(R.string.settings_sign_out_confirm_negative)));
            }
            if ((dirtyFlags & 0x300010L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.shouldUseGraphQl
                        viewmodelShouldUseGraphQl = viewmodel.getShouldUseGraphQl();
                    }
                    updateRegistration(4, viewmodelShouldUseGraphQl);


                    if (viewmodelShouldUseGraphQl != null) {
                        // read viewmodel.shouldUseGraphQl.get()
                        viewmodelShouldUseGraphQlGet = viewmodelShouldUseGraphQl.get();
                    }
                if((dirtyFlags & 0x300010L) != 0) {
                    if(viewmodelShouldUseGraphQlGet) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
                    // read viewmodel.shouldUseGraphQl.get() ? @string/settings_sign_out_confirm_positive : @string/settings_sign_out_confirm_negative
                    viewmodelSeasonPurchaseSeriesBillingBillingSuccessViewmodelNoStringViewmodelYesString1 = ((viewmodelShouldUseGraphQlGet) ? (mboundView21.getResources().getString(R.string.settings_sign_out_confirm_positive)) : (mboundView21.getResources().getString(R.string.settings_sign_out_confirm_negative)));
            }
            if ((dirtyFlags & 0x300020L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.packCount
                        viewmodelPackCount = viewmodel.getPackCount();
                    }
                    updateRegistration(5, viewmodelPackCount);


                    if (viewmodelPackCount != null) {
                        // read viewmodel.packCount.get()
                        viewmodelPackCountGet = viewmodelPackCount.get();
                    }
            }
            if ((dirtyFlags & 0x300040L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.shouldUseGraphQlFeed
                        viewmodelShouldUseGraphQlFeed = viewmodel.getShouldUseGraphQlFeed();
                    }
                    updateRegistration(6, viewmodelShouldUseGraphQlFeed);


                    if (viewmodelShouldUseGraphQlFeed != null) {
                        // read viewmodel.shouldUseGraphQlFeed.get()
                        viewmodelShouldUseGraphQlFeedGet = viewmodelShouldUseGraphQlFeed.get();
                    }
                if((dirtyFlags & 0x300040L) != 0) {
                    if(viewmodelShouldUseGraphQlFeedGet) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
                    // read viewmodel.shouldUseGraphQlFeed.get() ? @string/settings_sign_out_confirm_positive : @string/settings_sign_out_confirm_negative
                    viewmodelSeasonPurchaseSeriesBillingBillingSuccessViewmodelNoStringViewmodelYesString3 = ((viewmodelShouldUseGraphQlFeedGet) ? (mboundView27.getResources().getString(R.string.settings_sign_out_confirm_positive)) : (mboundView27.getResources().getString(R.string.settings_sign_out_confirm_negative)));
            }
            if ((dirtyFlags & 0x300080L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.showTerritoryRestrictedItems
                        viewmodelShowTerritoryRestrictedItems = viewmodel.getShowTerritoryRestrictedItems();
                    }
                    updateRegistration(7, viewmodelShowTerritoryRestrictedItems);


                    if (viewmodelShowTerritoryRestrictedItems != null) {
                        // read viewmodel.showTerritoryRestrictedItems.get()
                        viewmodelShowTerritoryRestrictedItemsGet = viewmodelShowTerritoryRestrictedItems.get();
                    }
                if((dirtyFlags & 0x300080L) != 0) {
                    if(viewmodelShowTerritoryRestrictedItemsGet) {
                            dirtyFlags |= 0x2000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000000L;
                    }
                }
                    // read viewmodel.showTerritoryRestrictedItems.get() ? @string/settings_sign_out_confirm_positive : @string/settings_sign_out_confirm_negative
                    viewmodelSeasonPurchaseSeriesBillingBillingSuccessViewmodelNoStringViewmodelYesString4 = ((viewmodelShowTerritoryRestrictedItemsGet) ? (mboundView43.getResources().getString(R.string.settings_sign_out_confirm_positive)) : (mboundView43.getResources().getString(R.string.settings_sign_out_confirm_negative)));
            }
            if ((dirtyFlags & 0x300100L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.logPurchaseToServer
                        viewmodelLogPurchaseToServer = viewmodel.getLogPurchaseToServer();
                    }
                    updateRegistration(8, viewmodelLogPurchaseToServer);


                    if (viewmodelLogPurchaseToServer != null) {
                        // read viewmodel.logPurchaseToServer.get()
                        viewmodelLogPurchaseToServerGet = viewmodelLogPurchaseToServer.get();
                    }
                if((dirtyFlags & 0x300100L) != 0) {
                    if(viewmodelLogPurchaseToServerGet) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                    // read viewmodel.logPurchaseToServer.get() ? @string/settings_sign_out_confirm_positive : @string/settings_sign_out_confirm_negative
                    viewmodelSeasonPurchaseSeriesBillingBillingSuccessViewmodelNoStringViewmodelYesString8 = ((viewmodelLogPurchaseToServerGet) ? (mboundView8.getResources().getString(R.string.settings_sign_out_confirm_positive)) : (mboundView8.getResources().getString(R.string.settings_sign_out_confirm_negative)));
            }
            // 0x300200 covers bookBurnersStatus (local id 9). True maps to the state_pulled string
            // and false to state_published; a null view model or field gives false, and so
            // state_published.
            if ((dirtyFlags & 0x300200L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.bookBurnersStatus
                        viewmodelBookBurnersStatus = viewmodel.getBookBurnersStatus();
                    }
                    updateRegistration(9, viewmodelBookBurnersStatus);


                    if (viewmodelBookBurnersStatus != null) {
                        // read viewmodel.bookBurnersStatus.get()
                        viewmodelBookBurnersStatusGet = viewmodelBookBurnersStatus.get();
                    }
                if((dirtyFlags & 0x300200L) != 0) {
                    if(viewmodelBookBurnersStatusGet) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }
                    // read viewmodel.bookBurnersStatus.get() ? @string/state_pulled : @string/state_published
                    viewmodelSeasonPurchaseSeriesBillingBillingSuccessViewmodelNoStringViewmodelYesString10 = ((viewmodelBookBurnersStatusGet) ? (mboundView52.getResources().getString(R.string.state_pulled)) : (mboundView52.getResources().getString(R.string.state_published)));
            }
            if ((dirtyFlags & 0x300400L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.multiVideoFeedOn
                        viewmodelMultiVideoFeedOn = viewmodel.getMultiVideoFeedOn();
                    }
                    updateRegistration(10, viewmodelMultiVideoFeedOn);


                    if (viewmodelMultiVideoFeedOn != null) {
                        // read viewmodel.multiVideoFeedOn.get()
                        viewmodelMultiVideoFeedOnGet = viewmodelMultiVideoFeedOn.get();
                    }
                if((dirtyFlags & 0x300400L) != 0) {
                    if(viewmodelMultiVideoFeedOnGet) {
                            dirtyFlags |= 0x200000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000L;
                    }
                }
                    // read viewmodel.multiVideoFeedOn.get() ? @string/settings_sign_out_confirm_positive : @string/settings_sign_out_confirm_negative
                    viewmodelSeasonPurchaseSeriesBillingBillingSuccessViewmodelNoStringViewmodelYesString6 = ((viewmodelMultiVideoFeedOnGet) ? (mboundView31.getResources().getString(R.string.settings_sign_out_confirm_positive)) : (mboundView31.getResources().getString(R.string.settings_sign_out_confirm_negative)));
            }
            if ((dirtyFlags & 0x300800L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.localSearchEnabled
                        viewmodelLocalSearchEnabled = viewmodel.getLocalSearchEnabled();
                    }
                    updateRegistration(11, viewmodelLocalSearchEnabled);


                    if (viewmodelLocalSearchEnabled != null) {
                        // read viewmodel.localSearchEnabled.get()
                        viewmodelLocalSearchEnabledGet = viewmodelLocalSearchEnabled.get();
                    }
                if((dirtyFlags & 0x300800L) != 0) {
                    if(viewmodelLocalSearchEnabledGet) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }
                    // read viewmodel.localSearchEnabled.get() ? @string/settings_sign_out_confirm_positive : @string/settings_sign_out_confirm_negative
                    viewmodelSeasonPurchaseSeriesBillingBillingSuccessViewmodelNoStringViewmodelYesString5 = ((viewmodelLocalSearchEnabledGet) ? (mboundView37.getResources().getString(R.string.settings_sign_out_confirm_positive)) : (mboundView37.getResources().getString(R.string.settings_sign_out_confirm_negative)));
            }
            if ((dirtyFlags & 0x301000L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.networkSearchEnabled
                        viewmodelNetworkSearchEnabled = viewmodel.getNetworkSearchEnabled();
                    }
                    updateRegistration(12, viewmodelNetworkSearchEnabled);


                    if (viewmodelNetworkSearchEnabled != null) {
                        // read viewmodel.networkSearchEnabled.get()
                        viewmodelNetworkSearchEnabledGet = viewmodelNetworkSearchEnabled.get();
                    }
                if((dirtyFlags & 0x301000L) != 0) {
                    if(viewmodelNetworkSearchEnabledGet) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                    // read viewmodel.networkSearchEnabled.get() ? @string/settings_sign_out_confirm_positive : @string/settings_sign_out_confirm_negative
                    viewmodelSeasonPurchaseSeriesBillingBillingSuccessViewmodelNoStringViewmodelYesString7 = ((viewmodelNetworkSearchEnabledGet) ? (mboundView39.getResources().getString(R.string.settings_sign_out_confirm_positive)) : (mboundView39.getResources().getString(R.string.settings_sign_out_confirm_negative)));
            }
            if ((dirtyFlags & 0x302000L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.subscriber
                        viewmodelSubscriber = viewmodel.getSubscriber();
                    }
                    updateRegistration(13, viewmodelSubscriber);


                    if (viewmodelSubscriber != null) {
                        // read viewmodel.subscriber.get()
                        viewmodelSubscriberGet = viewmodelSubscriber.get();
                    }
                if((dirtyFlags & 0x302000L) != 0) {
                    if(viewmodelSubscriberGet) {
                            dirtyFlags |= 0x800000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000000L;
                    }
                }
                    // read viewmodel.subscriber.get() ? @string/settings_sign_out_confirm_positive : @string/settings_sign_out_confirm_negative
                    viewmodelSeasonPurchaseSeriesBillingBillingSuccessViewmodelNoStringViewmodelYesString11 = ((viewmodelSubscriberGet) ? (mboundView4.getResources().getString(R.string.settings_sign_out_confirm_positive)) : (mboundView4.getResources().getString(R.string.settings_sign_out_confirm_negative)));
            }
            if ((dirtyFlags & 0x304000L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.showPurchaseAlerts
                        viewmodelShowPurchaseAlerts = viewmodel.getShowPurchaseAlerts();
                    }
                    updateRegistration(14, viewmodelShowPurchaseAlerts);


                    if (viewmodelShowPurchaseAlerts != null) {
                        // read viewmodel.showPurchaseAlerts.get()
                        viewmodelShowPurchaseAlertsGet = viewmodelShowPurchaseAlerts.get();
                    }
                if((dirtyFlags & 0x304000L) != 0) {
                    if(viewmodelShowPurchaseAlertsGet) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                    // read viewmodel.showPurchaseAlerts.get() ? @string/settings_sign_out_confirm_positive : @string/settings_sign_out_confirm_negative
                    viewmodelSeasonPurchaseSeriesBillingBillingSuccessViewmodelNoStringViewmodelYesString2 = ((viewmodelShowPurchaseAlertsGet) ? (mboundView6.getResources().getString(R.string.settings_sign_out_confirm_positive)) : (mboundView6.getResources().getString(R.string.settings_sign_out_confirm_negative)));
            }
            if ((dirtyFlags & 0x310000L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.randomAspectEnabled
                        viewmodelRandomAspectEnabled = viewmodel.getRandomAspectEnabled();
                    }
                    updateRegistration(16, viewmodelRandomAspectEnabled);


                    if (viewmodelRandomAspectEnabled != null) {
                        // read viewmodel.randomAspectEnabled.get()
                        viewmodelRandomAspectEnabledGet = viewmodelRandomAspectEnabled.get();
                    }
                if((dirtyFlags & 0x310000L) != 0) {
                    if(viewmodelRandomAspectEnabledGet) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                    // read viewmodel.randomAspectEnabled.get() ? @string/settings_sign_out_confirm_positive : @string/settings_sign_out_confirm_negative
                    viewmodelSeasonPurchaseSeriesBillingBillingSuccessViewmodelNoStringViewmodelYesString12 = ((viewmodelRandomAspectEnabledGet) ? (mboundView41.getResources().getString(R.string.settings_sign_out_confirm_positive)) : (mboundView41.getResources().getString(R.string.settings_sign_out_confirm_negative)));
            }
            if ((dirtyFlags & 0x320000L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.showPreviewEpisodes
                        viewmodelShowPreviewEpisodes = viewmodel.getShowPreviewEpisodes();
                    }
                    updateRegistration(17, viewmodelShowPreviewEpisodes);


                    if (viewmodelShowPreviewEpisodes != null) {
                        // read viewmodel.showPreviewEpisodes.get()
                        viewmodelShowPreviewEpisodesGet = viewmodelShowPreviewEpisodes.get();
                    }
                if((dirtyFlags & 0x320000L) != 0) {
                    if(viewmodelShowPreviewEpisodesGet) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                    // read viewmodel.showPreviewEpisodes.get() ? @string/settings_sign_out_confirm_positive : @string/settings_sign_out_confirm_negative
                    viewmodelSeasonPurchaseSeriesBillingBillingSuccessViewmodelNoStringViewmodelYesString = ((viewmodelShowPreviewEpisodesGet) ? (mboundView23.getResources().getString(R.string.settings_sign_out_confirm_positive)) : (mboundView23.getResources().getString(R.string.settings_sign_out_confirm_negative)));
            }
            // 0x340000 covers countryCode (local id 18). The raw string is passed on and is null
            // when the view model or field is missing.
            if ((dirtyFlags & 0x340000L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.countryCode
                        viewmodelCountryCode = viewmodel.getCountryCode();
                    }
                    updateRegistration(18, viewmodelCountryCode);


                    if (viewmodelCountryCode != null) {
                        // read viewmodel.countryCode.get()
                        viewmodelCountryCodeGet = viewmodelCountryCode.get();
                    }
            }
            // 0x380000 covers shouldUsePriceGuides (local id 19), the highest observable bit
            // (0x80000); its label goes to mboundView25.
            if ((dirtyFlags & 0x380000L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.shouldUsePriceGuides
                        viewmodelShouldUsePriceGuides = viewmodel.getShouldUsePriceGuides();
                    }
                    updateRegistration(19, viewmodelShouldUsePriceGuides);


                    if (viewmodelShouldUsePriceGuides != null) {
                        // read viewmodel.shouldUsePriceGuides.get()
                        viewmodelShouldUsePriceGuidesGet = viewmodelShouldUsePriceGuides.get();
                    }
                if((dirtyFlags & 0x380000L) != 0) {
                    if(viewmodelShouldUsePriceGuidesGet) {
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000L;
                    }
                }
                    // read viewmodel.shouldUsePriceGuides.get() ? @string/settings_sign_out_confirm_positive : @string/settings_sign_out_confirm_negative
                    viewmodelSeasonPurchaseSeriesBillingBillingSuccessViewmodelNoStringViewmodelYesString13 = ((viewmodelShouldUsePriceGuidesGet) ? (mboundView25.getResources().getString(R.string.settings_sign_out_confirm_positive)) : (mboundView25.getResources().getString(R.string.settings_sign_out_confirm_negative)));
            }
        }

        // Only bit 21 attaches listeners, and only invalidateAll sets it, first of all at the end
        // of the constructor. A view-model swap (bit 20) does not reattach them, which is fine
        // because each listener reads mViewmodel when clicked.
        if ((dirtyFlags & 0x200000L) != 0) {
            this.mboundView1.setOnClickListener(mCallback109);
            this.mboundView10.setOnClickListener(mCallback114);
            this.mboundView12.setOnClickListener(mCallback115);
            this.mboundView13.setOnClickListener(mCallback116);
            this.mboundView14.setOnClickListener(mCallback117);
            this.mboundView15.setOnClickListener(mCallback118);
            this.mboundView16.setOnClickListener(mCallback119);
            this.mboundView17.setOnClickListener(mCallback120);
            this.mboundView18.setOnClickListener(mCallback121);
            this.mboundView19.setOnClickListener(mCallback122);
            this.mboundView20.setOnClickListener(mCallback123);
            this.mboundView22.setOnClickListener(mCallback124);
            this.mboundView24.setOnClickListener(mCallback125);
            this.mboundView26.setOnClickListener(mCallback126);
            this.mboundView28.setOnClickListener(mCallback127);
            this.mboundView3.setOnClickListener(mCallback110);
            this.mboundView30.setOnClickListener(mCallback128);
            this.mboundView32.setOnClickListener(mCallback129);
            this.mboundView33.setOnClickListener(mCallback130);
            this.mboundView35.setOnClickListener(mCallback131);
            this.mboundView36.setOnClickListener(mCallback132);
            this.mboundView38.setOnClickListener(mCallback133);
            this.mboundView40.setOnClickListener(mCallback134);
            this.mboundView42.setOnClickListener(mCallback135);
            this.mboundView44.setOnClickListener(mCallback136);
            this.mboundView46.setOnClickListener(mCallback137);
            this.mboundView48.setOnClickListener(mCallback138);
            this.mboundView49.setOnClickListener(mCallback139);
            this.mboundView5.setOnClickListener(mCallback111);
            this.mboundView50.setOnClickListener(mCallback140);
            this.mboundView51.setOnClickListener(mCallback141);
            this.mboundView7.setOnClickListener(mCallback112);
            this.mboundView9.setOnClickListener(mCallback113);
        }
        // Each setText guard repeats the mask of the block that computed its value, so a view is
        // written only in a pass where its local was filled. Reusing a wider or different mask
        // here would write the default null or false text.
        if ((dirtyFlags & 0x300020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewmodelPackCountGet);
        }
        if ((dirtyFlags & 0x300002L) != 0) {
            // When the view model is null, null is written, the same as when the field itself
            // holds null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelCurrentEndPointGet);
        }
        if ((dirtyFlags & 0x300010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, viewmodelSeasonPurchaseSeriesBillingBillingSuccessViewmodelNoStringViewmodelYesString1);
        }
        if ((dirtyFlags & 0x320000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, viewmodelSeasonPurchaseSeriesBillingBillingSuccessViewmodelNoStringViewmodelYesString);
        }
        if ((dirtyFlags & 0x380000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, viewmodelSeasonPurchaseSeriesBillingBillingSuccessViewmodelNoStringViewmodelYesString13);
        }
        if ((dirtyFlags & 0x300040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView27, viewmodelSeasonPurchaseSeriesBillingBillingSuccessViewmodelNoStringViewmodelYesString3);
        }
        if ((dirtyFlags & 0x300001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView29, viewmodelShowRetryRequestsViewmodelSeasonPurchaseSeriesBillingBillingSuccessViewmodelNoStringViewmodelYesString);
        }
        if ((dirtyFlags & 0x300400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView31, viewmodelSeasonPurchaseSeriesBillingBillingSuccessViewmodelNoStringViewmodelYesString6);
        }
        if ((dirtyFlags & 0x300008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView34, viewmodelSeasonPurchaseSeriesBillingBillingSuccessViewmodelNoStringViewmodelYesString9);
        }
        if ((dirtyFlags & 0x300800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView37, viewmodelSeasonPurchaseSeriesBillingBillingSuccessViewmodelNoStringViewmodelYesString5);
        }
        if ((dirtyFlags & 0x301000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView39, viewmodelSeasonPurchaseSeriesBillingBillingSuccessViewmodelNoStringViewmodelYesString7);
        }
        if ((dirtyFlags & 0x302000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewmodelSeasonPurchaseSeriesBillingBillingSuccessViewmodelNoStringViewmodelYesString11);
        }
        if ((dirtyFlags & 0x310000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView41, viewmodelSeasonPurchaseSeriesBillingBillingSuccessViewmodelNoStringViewmodelYesString12);
        }
        if ((dirtyFlags & 0x300080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView43, viewmodelSeasonPurchaseSeriesBillingBillingSuccessViewmodelNoStringViewmodelYesString4);
        }
        if ((dirtyFlags & 0x340000L) != 0) {
            // countryCode is the second raw-string field, and mboundView45 sits next to the row
            // that calls userCountryCode.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView45, viewmodelCountryCodeGet);
        }
        if ((dirtyFlags & 0x300200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView52, viewmodelSeasonPurchaseSeriesBillingBillingSuccessViewmodelNoStringViewmodelYesString10);
        }
        if ((dirtyFlags & 0x304000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewmodelSeasonPurchaseSeriesBillingBillingSuccessViewmodelNoStringViewmodelYesString2);
        }
        if ((dirtyFlags & 0x300100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewmodelSeasonPurchaseSeriesBillingBillingSuccessViewmodelNoStringViewmodelYesString8);
        }
        if ((dirtyFlags & 0x300004L) != 0) {
            // value is the superclass field from slot 47. It shows simulateEpisodeContentOption,
            // whose row (mboundView46) calls showSimulateEpisodeContentOptions.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value, viewmodelSimulateEpisodeContentOptionGet);
        }
        // Runs the included binding's pending work in the same pass, so the top bar and the body
        // update together; this happens even when the outer mask skipped every read.
        executeBindingsOn(incToolbar);
    }

    /**
     * Receives every row click with the source id fixed in the constructor (callback suffix minus
     * 108) and calls one view-model method per id. Ids 1 to 33 each have a case; any other id does
     * nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.galrovio.serialboxV2.modules.more.DebugViewModel viewmodel = mViewmodel;



        // Each case checks for null on its own; with no view model bound, a click is silently
        // ignored and does not throw.
        switch(sourceId) {
            // Id 12 comes from mCallback120 on row mboundView17.
            case 12: {
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    // viewmodel.createExternalWebNotification()
                    viewmodel.createExternalWebNotification();
                }
                break;
            }
            // Id 25 comes from mCallback133 on row mboundView38; mboundView39 shows
            // networkSearchEnabled.
            case 25: {
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    // viewmodel.clickNetworkSearchEnabled()
                    viewmodel.clickNetworkSearchEnabled();
                }
                break;
            }
            // Id 17 comes from mCallback125 on row mboundView24; mboundView25 shows
            // shouldUsePriceGuides.
            case 17: {
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    // viewmodel.onShouldUsePriceGuidesClicked()
                    viewmodel.onShouldUsePriceGuidesClicked();
                }
                break;
            }
            // Id 26 comes from mCallback134 on row mboundView40; mboundView41 shows
            // randomAspectEnabled.
            case 26: {
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    // viewmodel.generateRandomAspectData()
                    viewmodel.generateRandomAspectData();
                }
                break;
            }
            // Id 20 comes from mCallback128 on row mboundView30; mboundView31 shows
            // multiVideoFeedOn.
            case 20: {
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    // viewmodel.multipleVideosFeed()
                    viewmodel.multipleVideosFeed();
                }
                break;
            }
            // Id 32 comes from mCallback140 on row mboundView50.
            case 32: {
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    // viewmodel.showMembershipInfo()
                    viewmodel.showMembershipInfo();
                }
                break;
            }
            // Id 29 comes from mCallback137 on row mboundView46; the superclass field value shows
            // simulateEpisodeContentOption.
            case 29: {
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    // viewmodel.showSimulateEpisodeContentOptions()
                    viewmodel.showSimulateEpisodeContentOptions();
                }
                break;
            }
            // Id 5 comes from mCallback113 on row mboundView9.
            case 5: {
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    // viewmodel.showFcmToken()
                    viewmodel.showFcmToken();
                }
                break;
            }
            // Id 18 comes from mCallback126 on row mboundView26; mboundView27 shows
            // shouldUseGraphQlFeed.
            case 18: {
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    // viewmodel.onShouldUseGraphQlFeedClicked()
                    viewmodel.onShouldUseGraphQlFeedClicked();
                }
                break;
            }
            // Id 14 comes from mCallback122 on row mboundView19.
            case 14: {
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    // viewmodel.showBackgroundRefreshCount()
                    viewmodel.showBackgroundRefreshCount();
                }
                break;
            }
            // Id 11 comes from mCallback119 on row mboundView16.
            case 11: {
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    // viewmodel.createInternalWebNotification()
                    viewmodel.createInternalWebNotification();
                }
                break;
            }
            // Id 9 comes from mCallback117 on row mboundView14.
            case 9: {
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    // viewmodel.createLibraryAllNotification()
                    viewmodel.createLibraryAllNotification();
                }
                break;
            }
            // Id 33 comes from mCallback141 on row mboundView51; mboundView52 shows
            // bookBurnersStatus.
            case 33: {
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    // viewmodel.changeBookBurnerStatus()
                    viewmodel.changeBookBurnerStatus();
                }
                break;
            }
            // Id 31 comes from mCallback139 on row mboundView49.
            case 31: {
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    // viewmodel.showUnSyncedSeasons()
                    viewmodel.showUnSyncedSeasons();
                }
                break;
            }
            // Id 3 comes from mCallback111 on row mboundView5; mboundView6 shows
            // showPurchaseAlerts.
            case 3: {
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    // viewmodel.logPurchaseAlerts()
                    viewmodel.logPurchaseAlerts();
                }
                break;
            }
            // Id 2 comes from mCallback110 on row mboundView3; mboundView4 shows subscriber.
            case 2: {
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    // viewmodel.userSubscriber()
                    viewmodel.userSubscriber();
                }
                break;
            }
            // Id 7 comes from mCallback115 on row mboundView12.
            case 7: {
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    // viewmodel.showSegmentKey()
                    viewmodel.showSegmentKey();
                }
                break;
            }
            // Id 16 comes from mCallback124 on row mboundView22; mboundView23 shows
            // showPreviewEpisodes.
            case 16: {
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    // viewmodel.showPreviewEpisodes()
                    viewmodel.showPreviewEpisodes();
                }
                break;
            }
            // Id 21 comes from mCallback129 on row mboundView32.
            case 21: {
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    // viewmodel.showCurrentUserDetails()
                    viewmodel.showCurrentUserDetails();
                }
                break;
            }
            // Id 15 comes from mCallback123 on row mboundView20; mboundView21 shows
            // shouldUseGraphQl.
            case 15: {
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    // viewmodel.onShouldUseGraphQl()
                    viewmodel.onShouldUseGraphQl();
                }
                break;
            }
            // Id 27 comes from mCallback135 on row mboundView42; mboundView43 shows
            // showTerritoryRestrictedItems.
            case 27: {
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    // viewmodel.territoryRestrictedItems()
                    viewmodel.territoryRestrictedItems();
                }
                break;
            }
            // Id 10 comes from mCallback118 on row mboundView15.
            case 10: {
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    // viewmodel.createSearchNotification()
                    viewmodel.createSearchNotification();
                }
                break;
            }
            // Id 4 comes from mCallback112 on row mboundView7; mboundView8 shows
            // logPurchaseToServer.
            case 4: {
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    // viewmodel.purchaseLogToServer()
                    viewmodel.purchaseLogToServer();
                }
                break;
            }
            // Id 8 comes from mCallback116 on row mboundView13.
            case 8: {
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    // viewmodel.createBrowseAllNotification()
                    viewmodel.createBrowseAllNotification();
                }
                break;
            }
            // Id 6 comes from mCallback114 on row mboundView10; mboundView11 shows packCount.
            case 6: {
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    // viewmodel.seasonPurchasedEpisodeCount()
                    viewmodel.seasonPurchasedEpisodeCount();
                }
                break;
            }
            // Id 13 comes from mCallback121 on row mboundView18.
            case 13: {
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    // viewmodel.triggerMissingContentNotification()
                    viewmodel.triggerMissingContentNotification();
                }
                break;
            }
            // Id 22 comes from mCallback130 on row mboundView33; mboundView34 shows
            // anonymousDebugger.
            case 22: {
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    // viewmodel.anonymousDebuggerClicked()
                    viewmodel.anonymousDebuggerClicked();
                }
                break;
            }
            // Id 23 comes from mCallback131 on row mboundView35.
            case 23: {
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    // viewmodel.contentExpireClicked()
                    viewmodel.contentExpireClicked();
                }
                break;
            }
            // Id 28 comes from mCallback136 on row mboundView44; mboundView45 shows countryCode.
            case 28: {
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    // viewmodel.userCountryCode()
                    viewmodel.userCountryCode();
                }
                break;
            }
            // Id 1 comes from mCallback109 on row mboundView1, the RelativeLayout; mboundView2
            // shows currentEndPoint.
            case 1: {
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    // viewmodel.changeEnvironment()
                    viewmodel.changeEnvironment();
                }
                break;
            }
            // Id 30 comes from mCallback138 on row mboundView48.
            case 30: {
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    // viewmodel.showUnSyncedEpisodeProgress()
                    viewmodel.showUnSyncedEpisodeProgress();
                }
                break;
            }
            // Id 19 comes from mCallback127 on row mboundView28; mboundView29 shows
            // showRetryRequests.
            case 19: {
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    // viewmodel.setShowRetryRequestsClicked()
                    viewmodel.setShowRetryRequestsClicked();
                }
                break;
            }
            // Id 24 comes from mCallback132 on row mboundView36; mboundView37 shows
            // localSearchEnabled.
            case 24: {
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    // viewmodel.clickLocalSearchEnabled()
                    viewmodel.clickLocalSearchEnabled();
                }
                break;
            }
        }
    }
}
