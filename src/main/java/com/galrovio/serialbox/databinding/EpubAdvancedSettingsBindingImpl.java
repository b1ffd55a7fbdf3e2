/*
 * Keeps the advanced EPUB reading-settings panel in step with an EpubAdvancedSettingsViewModel
 * through the androidx data binding runtime. A change to one of the view model's eight observable
 * fields, or a new view model, sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits and updates only the views whose inputs changed: four value
 * labels, three pagination tabs, a justified-alignment toggle, and a row whose visibility and
 * opacity follow onTablet and pageCountEnable. Clicks on eleven layouts reach
 * _internalCallbackOnClick through listeners that each carry a source id, and that id picks the
 * view model call. Flipping the toggle works the other way and writes the switch state back into
 * justifiedAlignment.
 */
package com.galrovio.serialbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrovio.serialbox.R;

/**
 * Implements OnClickListener.Listener so that each click listener built in the constructor can
 * call back into _internalCallbackOnClick with its own source id.
 */
public class EpubAdvancedSettingsBindingImpl extends EpubAdvancedSettingsBinding implements com.galrovio.serialbox.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because this layout has no included layouts, so mapBindings creates no nested
     * bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that are found by resource id and have no bound expression.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // paginationTab goes into slot 22 of the bindings array, the last of the 23 slots, and the
        // private constructor passes that slot to the superclass.
        sViewsWithIds.put(R.id.paginationTab, 22);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * The toggle shows justifiedAlignment and gets a content description to match;
     * mboundView1switchStatusAttrChanged writes the user's changes back.
     */
    @NonNull
    private final com.galrovio.serialboxV2.ui.components.ToggleButton mboundView1;
    /**
     * Shows pageMargin as text. mboundView11 and mboundView12 below hold the decrease and increase
     * margin clicks.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView19;
    /**
     * Its alpha follows pageCountEnable, and it is shown or hidden together with mboundView9 by
     * onTablet.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView20;
    @NonNull
    private final android.widget.LinearLayout mboundView21;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * mboundView4, mboundView6 and mboundView8 are the three pagination tabs, highlighted for
     * columnPagination values 0, 1 and 2.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    @NonNull
    private final android.view.View mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback79;
    /**
     * Each mCallbackNN listener is built with source id NN minus 68. For example, mCallback74
     * carries id 6, which _internalCallbackOnClick maps to decreaseLineHeight.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback74;
    @Nullable
    private final android.view.View.OnClickListener mCallback70;
    @Nullable
    private final android.view.View.OnClickListener mCallback76;
    @Nullable
    private final android.view.View.OnClickListener mCallback75;
    @Nullable
    private final android.view.View.OnClickListener mCallback71;
    @Nullable
    private final android.view.View.OnClickListener mCallback69;
    @Nullable
    private final android.view.View.OnClickListener mCallback77;
    @Nullable
    private final android.view.View.OnClickListener mCallback72;
    @Nullable
    private final android.view.View.OnClickListener mCallback78;
    @Nullable
    private final android.view.View.OnClickListener mCallback73;

    /**
     * mapBindings walks the root's view tree into a 23-slot array: slots 0 to 21 hold the bound
     * views and slot 22 holds the view listed in sViewsWithIds.
     */
    public EpubAdvancedSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * The 8 passed to the superclass is the number of observable slots, which matches localFieldId
     * 0 to 7 in onFieldChange and the slots given to updateRegistration.
     */
    private EpubAdvancedSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (android.widget.LinearLayout) bindings[22]
            );
        // Each slot is cast to the type its field declares, so a layout with a different view type
        // at that position fails here with ClassCastException.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // mapBindings located these views through their layout tags, and each tag is cleared once
        // the view is held in its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.galrovio.serialboxV2.ui.components.ToggleButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (androidx.appcompat.widget.AppCompatTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (androidx.appcompat.widget.AppCompatTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (androidx.appcompat.widget.AppCompatTextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback79 = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 11);
        // The second argument is the source id handed back to _internalCallbackOnClick. Ids 1 to 3
        // choose a pagination mode, and ids 4 to 11 step margin, line height, word spacing and
        // letter spacing down or up in pairs.
        mCallback74 = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 6);
        mCallback70 = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 2);
        mCallback76 = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 8);
        mCallback75 = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 7);
        mCallback71 = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 3);
        mCallback69 = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 1);
        mCallback77 = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 9);
        mCallback72 = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 4);
        mCallback78 = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 10);
        mCallback73 = new com.galrovio.serialbox.generated.callback.OnClickListener(this, 5);
        // Runs after every view field and callback is assigned, so the first executeBindings finds
        // them all set. Its 0x200 bit is also what attaches the click listeners on that pass.
        invalidateAll();
    }

    /**
     * mDirtyFlags starts with every bit set and is replaced here by 0x200. Assigning instead of
     * OR-ing drops any pending field bits, which loses nothing, because every block mask in
     * executeBindings includes 0x200 and so recomputes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * True from any change until the next executeBindings zeroes mDirtyFlags. With sIncludes null,
     * there are no child bindings to ask as well.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 19 belongs to this layout. Any other id returns false and leaves the
     * binding unchanged. A non-null value of the wrong type for id 19 throws ClassCastException at
     * the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19: viewmodel variable id
        if (19 == variableId) {
            setViewmodel((com.galrovio.serialboxV2.epub.settings.EpubAdvancedSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x100 is part of every block mask from 0x301 to 0x380, so a new view model, or null,
     * re-reads all eight fields and moves each observer registration to the new model's fields.
     * With null, every value falls back to its default: null text, false, or 0.
     */
    public void setViewmodel(@Nullable com.galrovio.serialboxV2.epub.settings.EpubAdvancedSettingsViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Notifies observers of this binding that variable 19 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings, so slot n here must
     * name the same field as slot n there. Returning true tells the runtime that a rebind is
     * needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelWordSpacing((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelJustifiedAlignment((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewmodelColumnPagination((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewmodelPageMargin((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewmodelOnTablet((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewmodelLineHeight((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewmodelPageCountEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewmodelLetterSpacing((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * These observables report a change of their whole value with fieldId 0. Any other id is
     * ignored and causes no rebind. For example, wordSpacing.set in slot 0 sets bit 0x1, and only
     * the 0x301 block and the mboundView16 text run again.
     */
    private boolean onChangeViewmodelWordSpacing(androidx.databinding.ObservableField<java.lang.String> ViewmodelWordSpacing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2: drives the toggle state and its content description through the 0x302
     * block.
     */
    private boolean onChangeViewmodelJustifiedAlignment(androidx.databinding.ObservableBoolean ViewmodelJustifiedAlignment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4: drives the background and text color of all three pagination tabs through
     * the 0x304 block.
     */
    private boolean onChangeViewmodelColumnPagination(androidx.databinding.ObservableInt ViewmodelColumnPagination, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8: refreshes only the mboundView10 text.
     */
    private boolean onChangeViewmodelPageMargin(androidx.databinding.ObservableField<java.lang.String> ViewmodelPageMargin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10: sets the visibility of mboundView2 and mboundView9.
     */
    private boolean onChangeViewmodelOnTablet(androidx.databinding.ObservableBoolean ViewmodelOnTablet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20: refreshes only the mboundView13 text.
     */
    private boolean onChangeViewmodelLineHeight(androidx.databinding.ObservableField<java.lang.String> ViewmodelLineHeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40: sets the alpha of mboundView2.
     */
    private boolean onChangeViewmodelPageCountEnable(androidx.databinding.ObservableBoolean ViewmodelPageCountEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80: refreshes only the mboundView19 text.
     */
    private boolean onChangeViewmodelLetterSpacing(androidx.databinding.ObservableField<java.lang.String> ViewmodelLetterSpacing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A change that arrives while binding runs
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewmodel is read once, so every block below works from the same instance even if
        // setViewmodel runs meanwhile.
        com.galrovio.serialboxV2.epub.settings.EpubAdvancedSettingsViewModel viewmodel = mViewmodel;
        // These defaults stand whenever a block is skipped or the view model or its field is null,
        // and the matching view setter below runs only if its own mask matches.
        java.lang.String viewmodelWordSpacingGet = null;
        java.lang.String viewmodelPageMarginGet = null;
        java.lang.String viewmodelLineHeightGet = null;
        java.lang.String viewmodelLetterSpacingGet = null;
        java.lang.String justifiedAlignmentDescription = null;
        boolean viewmodelJustifiedAlignmentGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewmodelWordSpacing = null;
        androidx.databinding.ObservableBoolean viewmodelJustifiedAlignment = null;
        androidx.databinding.ObservableInt viewmodelColumnPagination = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelPageMargin = null;
        androidx.databinding.ObservableBoolean viewmodelOnTablet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelLineHeight = null;
        androidx.databinding.ObservableBoolean viewmodelPageCountEnable = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelLetterSpacing = null;
        int viewmodelColumnPaginationGet = 0;
        boolean columnPaginationIsZero = false;
        boolean columnPaginationIsOne = false;
        boolean columnPaginationIsTwo = false;
        android.graphics.drawable.Drawable mboundView4Background = null;
        android.graphics.drawable.Drawable mboundView6Background = null;
        android.graphics.drawable.Drawable mboundView8Background = null;
        int mboundView4TextColor = 0;
        int mboundView6TextColor = 0;
        int mboundView8TextColor = 0;
        boolean viewmodelOnTabletGet = false;
        int onTabletVisibility = 0;
        boolean viewmodelPageCountEnableGet = false;
        float pageCountEnableAlpha = 0f;

        // 0x3ff covers bits 0 to 9: the eight fields, the view model and full invalidation. Each
        // block tests 0x300 plus one field bit. For example, 0x20 alone runs only the lineHeight
        // block, while 0x100 or 0x200 runs all eight.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Re-reading the field here, and not only its value, matters after a view model swap,
            // so the registration follows the new object.
            if ((dirtyFlags & 0x301L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.wordSpacing
                        viewmodelWordSpacing = viewmodel.wordSpacing;
                    }
                // Points slot 0 at this observable and drops the listener on whatever it watched
                // before. Passing null leaves the slot watching nothing.
                updateRegistration(0, viewmodelWordSpacing);


                if (viewmodelWordSpacing != null) {
                    // read viewmodel.wordSpacing.get()
                    viewmodelWordSpacingGet = viewmodelWordSpacing.get();
                }
            }

            if ((dirtyFlags & 0x302L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.justifiedAlignment
                        viewmodelJustifiedAlignment = viewmodel.justifiedAlignment;
                    }
                updateRegistration(1, viewmodelJustifiedAlignment);


                if (viewmodelJustifiedAlignment != null) {
                    // read viewmodel.justifiedAlignment.get()
                    viewmodelJustifiedAlignmentGet = viewmodelJustifiedAlignment.get();
                }
                if((dirtyFlags & 0x302L) != 0) {
                    if(viewmodelJustifiedAlignmentGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // The description comes from one of two string resources through the toggle's own
                // resources, so it follows that view's locale and configuration.
                justifiedAlignmentDescription = mboundView1.getResources().getString(viewmodelJustifiedAlignmentGet ? R.string.justified_alignment_on : R.string.justified_alignment_off);
            }

            if ((dirtyFlags & 0x304L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.columnPagination
                        viewmodelColumnPagination = viewmodel.columnPagination;
                    }
                updateRegistration(2, viewmodelColumnPagination);


                if (viewmodelColumnPagination != null) {
                    // read viewmodel.columnPagination.get()
                    viewmodelColumnPaginationGet = viewmodelColumnPagination.get();
                }
                // For values 0 to 2, exactly one of these three is true. Any other value leaves
                // all three false, and no tab is shown as selected.
                columnPaginationIsZero = viewmodelColumnPaginationGet == 0;
                columnPaginationIsTwo = viewmodelColumnPaginationGet == 2;
                columnPaginationIsOne = viewmodelColumnPaginationGet == 1;
                if((dirtyFlags & 0x304L) != 0) {
                    if(columnPaginationIsZero) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x1000000L;
                    }
                }
                if((dirtyFlags & 0x304L) != 0) {
                    if(columnPaginationIsTwo) {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                    }
                }
                if((dirtyFlags & 0x304L) != 0) {
                    if(columnPaginationIsOne) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x4000000L;
                    }
                }
                // Selected tab: dark_grey_setting text on bg_white_shape. Other tabs: white text
                // on bg_trans_shape. With columnPagination 1, only mboundView6 gets the white
                // shape. With a null view model the value is 0, so mboundView4 is selected.
                if(columnPaginationIsZero) {
                    mboundView4TextColor = getColorFromResource(mboundView4, R.color.dark_grey_setting);
                } else {
                    mboundView4TextColor = getColorFromResource(mboundView4, R.color.white);
                }
                if(columnPaginationIsZero) {
                        mboundView4Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.bg_white_shape);
                }
                else {
                        mboundView4Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.bg_trans_shape);
                }
                if(columnPaginationIsTwo) {
                    mboundView8TextColor = getColorFromResource(mboundView8, R.color.dark_grey_setting);
                } else {
                    mboundView8TextColor = getColorFromResource(mboundView8, R.color.white);
                }
                if(columnPaginationIsTwo) {
                    mboundView8Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.bg_white_shape);
                } else {
                    mboundView8Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.bg_trans_shape);
                }
                if(columnPaginationIsOne) {
                        mboundView6Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.bg_white_shape);
                }
                else {
                        mboundView6Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.bg_trans_shape);
                }
                if(columnPaginationIsOne) {
                    mboundView6TextColor = getColorFromResource(mboundView6, R.color.dark_grey_setting);
                } else {
                    mboundView6TextColor = getColorFromResource(mboundView6, R.color.white);
                }
            }

            if ((dirtyFlags & 0x308L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.pageMargin
                        viewmodelPageMargin = viewmodel.pageMargin;
                    }
                updateRegistration(3, viewmodelPageMargin);


                if (viewmodelPageMargin != null) {
                    // read viewmodel.pageMargin.get()
                    viewmodelPageMarginGet = viewmodelPageMargin.get();
                }
            }

            // A false or missing onTablet hides the row. In a null view model state, mboundView2
            // and mboundView9 end up GONE.
            if ((dirtyFlags & 0x310L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.onTablet
                        viewmodelOnTablet = viewmodel.onTablet;
                    }
                updateRegistration(4, viewmodelOnTablet);


                if (viewmodelOnTablet != null) {
                    // read viewmodel.onTablet.get()
                    viewmodelOnTabletGet = viewmodelOnTablet.get();
                }
                if((dirtyFlags & 0x310L) != 0) {
                    if(viewmodelOnTabletGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // GONE removes both views from layout instead of only hiding them, so the space
                // they took is given back.
                if(!viewmodelOnTabletGet) {
                    onTabletVisibility = View.GONE;
                } else {
                    onTabletVisibility = View.VISIBLE;
                }
            }

            if ((dirtyFlags & 0x320L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.lineHeight
                        viewmodelLineHeight = viewmodel.lineHeight;
                    }
                updateRegistration(5, viewmodelLineHeight);


                if (viewmodelLineHeight != null) {
                    // read viewmodel.lineHeight.get()
                    viewmodelLineHeightGet = viewmodelLineHeight.get();
                }
            }

            if ((dirtyFlags & 0x340L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.pageCountEnable
                        viewmodelPageCountEnable = viewmodel.pageCountEnable;
                    }
                updateRegistration(6, viewmodelPageCountEnable);


                if (viewmodelPageCountEnable != null) {
                    // read viewmodel.pageCountEnable.get()
                    viewmodelPageCountEnableGet = viewmodelPageCountEnable.get();
                }
                if((dirtyFlags & 0x340L) != 0) {
                    if(viewmodelPageCountEnableGet) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                // An enabled page count draws mboundView2 fully opaque. A disabled or missing one
                // dims it to 0.3, which only changes opacity.
                pageCountEnableAlpha = (viewmodelPageCountEnableGet) ? (1.0f) : (0.3F);
            }

            if ((dirtyFlags & 0x380L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.letterSpacing
                        viewmodelLetterSpacing = viewmodel.letterSpacing;
                    }
                updateRegistration(7, viewmodelLetterSpacing);


                if (viewmodelLetterSpacing != null) {
                    // read viewmodel.letterSpacing.get()
                    viewmodelLetterSpacingGet = viewmodelLetterSpacing.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x302L) != 0) {
            // The API level guards keep setContentDescription at level 4 or higher here, and
            // setAlpha at level 11 or higher below.
            if (getBuildSdkInt() >= 4) {
                this.mboundView1.setContentDescription(justifiedAlignmentDescription);
            }
            // Pushes the bound boolean onto the toggle. A flip made by the user comes back through
            // the inverse listener and not through this line.
            com.galrovio.serialboxV2.utils.BindingUtilsAdapter.setSwitchStatus(this.mboundView1, viewmodelJustifiedAlignmentGet);
        }
        // Only invalidateAll sets 0x200, so listeners are attached on the first pass and after any
        // later full invalidation. A view model swap does not reattach them, because the callbacks
        // read mViewmodel at click time.
        if ((dirtyFlags & 0x200L) != 0) {
            // Registers the inverse listener, so a user change on the toggle reaches
            // justifiedAlignment.
            com.galrovio.serialboxV2.utils.BindingUtilsAdapter.setSwitchStatusListener(this.mboundView1, mboundView1switchStatusAttrChanged);
            this.mboundView11.setOnClickListener(mCallback72);
            this.mboundView12.setOnClickListener(mCallback73);
            this.mboundView14.setOnClickListener(mCallback74);
            this.mboundView15.setOnClickListener(mCallback75);
            this.mboundView17.setOnClickListener(mCallback76);
            this.mboundView18.setOnClickListener(mCallback77);
            this.mboundView20.setOnClickListener(mCallback78);
            this.mboundView21.setOnClickListener(mCallback79);
            this.mboundView3.setOnClickListener(mCallback69);
            this.mboundView5.setOnClickListener(mCallback70);
            this.mboundView7.setOnClickListener(mCallback71);
        }
        // Each label is updated only when its own field bit or a view model or full-invalidation
        // bit is set.
        if ((dirtyFlags & 0x308L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewmodelPageMarginGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewmodelLineHeightGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewmodelWordSpacingGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, viewmodelLetterSpacingGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            if (getBuildSdkInt() >= 11) {
                this.mboundView2.setAlpha(pageCountEnableAlpha);
            }
        }
        // mboundView2 and mboundView9 always share the same visibility value.
        if ((dirtyFlags & 0x310L) != 0) {
            this.mboundView2.setVisibility(onTabletVisibility);
            this.mboundView9.setVisibility(onTabletVisibility);
        }
        // All three tabs are restyled together, so a move from one pagination value to another
        // clears the old highlight in the same pass.
        if ((dirtyFlags & 0x304L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, mboundView4Background);
            this.mboundView4.setTextColor(mboundView4TextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView6, mboundView6Background);
            this.mboundView6.setTextColor(mboundView6TextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView8, mboundView8Background);
            this.mboundView8.setTextColor(mboundView8TextColor);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.galrovio.serialboxV2.epub.settings.EpubAdvancedSettingsViewModel viewmodel = mViewmodel;



        // sourceId is the id given to each listener in the constructor. Any id outside 1 to 11
        // does nothing, and a null view model makes every click a no-op.
        switch(sourceId) {
            // Ids 1 to 3 come from mboundView3, mboundView5 and mboundView7. Tapping mboundView5
            // calls selectPagination(1). If that sets columnPagination to 1, the 0x304 block then
            // highlights mboundView6.
            case 1: {
                // viewmodel.selectPagination(0)
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.selectPagination(0);
                }
                break;
            }
            case 2: {
                // viewmodel.selectPagination(1)
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.selectPagination(1);
                }
                break;
            }
            case 3: {
                // viewmodel.selectPagination(2)
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.selectPagination(2);
                }
                break;
            }
            // Ids 4 and 5 come from mboundView11 and mboundView12. The result shows in
            // mboundView10 once pageMargin changes.
            case 4: {
                // viewmodel.decreaseMargin()
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.decreaseMargin();
                }
                break;
            }
            case 5: {
                // viewmodel.increaseMargin()
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.increaseMargin();
                }
                break;
            }
            // Ids 6 and 7 come from mboundView14 and mboundView15, around the mboundView13
            // line-height label.
            case 6: {
                // viewmodel.decreaseLineHeight()
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.decreaseLineHeight();
                }
                break;
            }
            case 7: {
                // viewmodel.increaseLineHeight()
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.increaseLineHeight();
                }
                break;
            }
            // Ids 8 and 9 come from mboundView17 and mboundView18, around the mboundView16
            // word-spacing label.
            case 8: {
                // viewmodel.decreaseWordSpacing()
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.decreaseWordSpacing();
                }
                break;
            }
            case 9: {
                // viewmodel.increaseWordSpacing()
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.increaseWordSpacing();
                }
                break;
            }
            // Ids 10 and 11 come from mboundView20 and mboundView21, around the mboundView19
            // letter-spacing label.
            case 10: {
                // viewmodel.decreaseLetterSpacing()
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.decreaseLetterSpacing();
                }
                break;
            }
            case 11: {
                // viewmodel.increaseLetterSpacing()
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.increaseLetterSpacing();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1switchStatusAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the toggle reports a change through setSwitchStatusListener. It reads the
        // toggle's current state first and then stores it in justifiedAlignment, working from a
        // local copy of mViewmodel.
        @Override
        public void onChange() {
            // Inverse of viewmodel.justifiedAlignment
            //         is viewmodel.justifiedAlignment.set((boolean) callbackArg_0)
            // read com.galrovio.serialboxV2.utils.BindingUtilsAdapter.getSwitchStatus(mboundView1)
            boolean viewmodelJustifiedAlignmentJavaLangObjectNullBoolean0 = com.galrovio.serialboxV2.utils.BindingUtilsAdapter.getSwitchStatus(mboundView1);
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            com.galrovio.serialboxV2.epub.settings.EpubAdvancedSettingsViewModel viewmodel = mViewmodel;
            // viewmodel.justifiedAlignment != null
            boolean viewmodelJustifiedAlignmentJavaLangObjectNull = false;
            // viewmodel.justifiedAlignment
            androidx.databinding.ObservableBoolean viewmodelJustifiedAlignment = null;


            // With no view model, or no justifiedAlignment field on it, the new toggle state is
            // dropped and the view model keeps its old value.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelJustifiedAlignment = viewmodel.justifiedAlignment;

                viewmodelJustifiedAlignmentJavaLangObjectNull = (viewmodelJustifiedAlignment) != (null);
                if (viewmodelJustifiedAlignmentJavaLangObjectNull) {




                    // The set notifies slot 1, which sets bit 0x2 and schedules a rebind. That
                    // pass refreshes the content description and pushes the same value back onto
                    // the toggle.
                    viewmodelJustifiedAlignment.set(viewmodelJustifiedAlignmentJavaLangObjectNullBoolean0);
                }
            }
        }
    };

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
