/*
 * Declares the binding for the my-library layout, holding references to its views and two
 * variables, a MyLibraryViewModel and a SearchViewModel. Static inflate and bind methods produce
 * the concrete binding for layout_my_library, and the protected constructor stores each view it
 * receives. Applying the variables is left to the abstract setters, while the getters return the
 * last stored value.
 */
package com.galrovio.serialbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrovio.serialbox.R;
import com.galrovio.serialboxV2.modules.library.MyLibraryViewModel;
import com.galrovio.serialboxV2.modules.library.SearchViewModel;

abstract public class LayoutMyLibraryBinding extends ViewDataBinding {

    @Bindable

    protected MyLibraryViewModel mViewmodel;
    @Nullable
    @Bindable

    protected SearchViewModel mSearchViewModel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton browseAllSerialsButton;
    @NonNull
    public final android.widget.Button btnSignIn;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView emptyLibraryText;
    /**
     * A nested binding for an included layout, not a view; reach the included views through its
     * own fields.
     */
    @NonNull
    public final com.galrovio.serialbox.databinding.ViewSearchEmptyBinding emptySearchView;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView libraryActionText;
    /**
     * A ConstraintLayout Group sets the visibility of all the views it references together.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group libraryEmptyDisplay;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView libraryEmptyImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView librarySigninText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView libraryTitle;
    @NonNull
    public final android.widget.FrameLayout results;
    @NonNull
    public final android.widget.RelativeLayout searchBar;
    @NonNull
    public final android.widget.LinearLayout searchLayout;
    @NonNull
    public final androidx.appcompat.widget.SearchView searchView;
    @NonNull
    public final com.galrovio.serialboxV2.ui.components.CustomRecycleView serials;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleTextView;
    @NonNull
    public final androidx.constraintlayout.widget.Group userNotLoggedIn;
    /**
     * Guidelines are invisible ConstraintLayout helpers that only position other views.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline verticalEndGuideline;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline verticalStartGuideline;

    /**
     * Arguments must arrive in exactly this order, because each one is stored in the field of the
     * same name. _localFieldCount is how many observables the concrete binding watches.
     */
    protected LayoutMyLibraryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton browseAllSerialsButton, android.widget.Button btnSignIn
        , androidx.appcompat.widget.AppCompatTextView emptyLibraryText
        , com.galrovio.serialbox.databinding.ViewSearchEmptyBinding emptySearchView
        , androidx.constraintlayout.widget.Guideline guideline
        , androidx.appcompat.widget.AppCompatTextView libraryActionText
        , androidx.constraintlayout.widget.Group libraryEmptyDisplay
        , androidx.appcompat.widget.AppCompatTextView libraryEmptyImage
        , androidx.appcompat.widget.AppCompatTextView librarySigninText
        , androidx.appcompat.widget.AppCompatTextView libraryTitle
        , android.widget.FrameLayout results
        , android.widget.RelativeLayout searchBar
        , android.widget.LinearLayout searchLayout
        , androidx.appcompat.widget.SearchView searchView
        , com.galrovio.serialboxV2.ui.components.CustomRecycleView serials
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout
        , androidx.appcompat.widget.AppCompatTextView titleTextView
        , androidx.constraintlayout.widget.Group userNotLoggedIn
        , androidx.constraintlayout.widget.Guideline verticalEndGuideline
        , androidx.constraintlayout.widget.Guideline verticalStartGuideline
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.browseAllSerialsButton = browseAllSerialsButton;
        this.btnSignIn = btnSignIn;
        this.emptyLibraryText = emptyLibraryText;
        this.emptySearchView = emptySearchView;
        this.guideline = guideline;
        this.libraryActionText = libraryActionText;
        this.libraryEmptyDisplay = libraryEmptyDisplay;
        this.libraryEmptyImage = libraryEmptyImage;
        this.librarySigninText = librarySigninText;
        this.libraryTitle = libraryTitle;
        this.results = results;
        this.searchBar = searchBar;
        this.searchLayout = searchLayout;
        this.searchView = searchView;
        this.serials = serials;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.titleTextView = titleTextView;
        this.userNotLoggedIn = userNotLoggedIn;
        this.verticalEndGuideline = verticalEndGuideline;
        this.verticalStartGuideline = verticalStartGuideline;
    }

    /**
     * Abstract, so the concrete binding decides how a new viewmodel is applied; getViewmodel only
     * reports the stored field.
     */
    public abstract void setViewmodel(@Nullable MyLibraryViewModel viewmodel);
    @Nullable
    public MyLibraryViewModel getViewmodel() {
        return mViewmodel;
    }


    /**
     * Also abstract; getSearchViewModel returns null until a search viewmodel has been stored.
     */
    public abstract void setSearchViewModel(@Nullable SearchViewModel searchViewModel);
    @Nullable
    public SearchViewModel getSearchViewModel() {
        return mSearchViewModel;
    }


    @NonNull
    public static LayoutMyLibraryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutMyLibraryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and attachToRoot false, so the returned root view is detached and has
        // no parent layout params.
        return (LayoutMyLibraryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_my_library, null, false, component);
    }
    @NonNull
    public static LayoutMyLibraryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutMyLibraryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; the binding is returned
        // either way.
        return (LayoutMyLibraryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_my_library, root, attachToRoot, component);
    }
    public static LayoutMyLibraryBinding bind(@NonNull View view) {
        // Wraps a view already inflated from layout_my_library, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutMyLibraryBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutMyLibraryBinding)bind(component, view, R.layout.layout_my_library);
    }
}
