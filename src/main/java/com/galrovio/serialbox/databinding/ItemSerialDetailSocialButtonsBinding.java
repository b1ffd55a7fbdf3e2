/*
 * Declares the views of the social buttons row: three text views, a LinearLayout and a nested
 * LayoutDownloadEpisodeBinding. It also holds a nullable SocialButton variable whose setter a
 * subclass provides. Each factory either inflates item_serial_detail_social_buttons or binds an
 * existing view of it. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent().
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
import com.galrovio.serialboxV2.modules.details.items.SocialButton;

public abstract class ItemSerialDetailSocialButtonsBinding extends ViewDataBinding {

    /**
     * Last SocialButton passed to setSocialButton. getSocialButton returns it, and it is null
     * until one is set.
     */
    @Bindable
    protected SocialButton mSocialButton;
    public final androidx.appcompat.widget.AppCompatTextView follow;
    public final androidx.appcompat.widget.AppCompatTextView more;
    /**
     * Holds the binding of a nested layout rather than a single view, so that layout's own views
     * are reached through it.
     */
    public final LayoutDownloadEpisodeBinding progressLy;
    public final android.widget.LinearLayout progressTime;
    public final androidx.appcompat.widget.AppCompatTextView share;

    /**
     * Only stores the views passed in. The fields are final, so each reference is fixed for the
     * life of the binding.
     */
    protected ItemSerialDetailSocialButtonsBinding(Object _bindingComponent, View _root,
                                                   int _localFieldCount, androidx.appcompat.widget.AppCompatTextView follow, androidx.appcompat.widget.AppCompatTextView more, LayoutDownloadEpisodeBinding progressLy, android.widget.LinearLayout progressTime, androidx.appcompat.widget.AppCompatTextView share) {
        super(_bindingComponent, _root, _localFieldCount);
        this.follow = follow;
        this.more = more;
        this.progressLy = progressLy;
        this.progressTime = progressTime;
        this.share = share;
    }

    /**
     * Left abstract; the base class declares only the field it fills and the getter that reads it.
     */
    public abstract void setSocialButton(@Nullable SocialButton socialButton);

    public @Nullable
    SocialButton getSocialButton() {
        return mSocialButton;
    }

    public static ItemSerialDetailSocialButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Root and attachToRoot go to the inflation unchanged, and the component argument is handed to
     * inflateInternal as given.
     */
    @Deprecated
    public static ItemSerialDetailSocialButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((ItemSerialDetailSocialButtonsBinding)ViewDataBinding.<ItemSerialDetailSocialButtonsBinding>inflateInternal(inflater, R.layout.item_serial_detail_social_buttons, root, attachToRoot, component));
    }

    public static ItemSerialDetailSocialButtonsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses no parent and attachToRoot false, so the returned root view is not attached anywhere
     * until the caller adds it.
     */
    @Deprecated
    public static ItemSerialDetailSocialButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((ItemSerialDetailSocialButtonsBinding)ViewDataBinding.<ItemSerialDetailSocialButtonsBinding>inflateInternal(inflater, R.layout.item_serial_detail_social_buttons, null, false, component));
    }

    public static ItemSerialDetailSocialButtonsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the result, so the view must come from item_serial_detail_social_buttons.
     */
    @Deprecated
    public static ItemSerialDetailSocialButtonsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSerialDetailSocialButtonsBinding)bind(component, view, R.layout.item_serial_detail_social_buttons);
    }
}
