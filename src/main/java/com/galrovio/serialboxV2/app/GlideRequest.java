/*
 * Narrows the return type of Glide's RequestBuilder, so chained calls stay typed as GlideRequest
 * and can keep calling methods declared here. Each override forwards its arguments unchanged to
 * the matching RequestBuilder method and casts the result back to GlideRequest<TranscodeType>. The
 * casts rely on the parent handing back this builder or a clone of it, and cloning keeps the
 * runtime class. No state is added: options, the model to load and the listeners all live in
 * RequestBuilder. Both constructors are package-private, so only code in this package can create
 * instances.
 */
package com.galrovio.serialboxV2.app;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;
import java.net.URL;
import java.util.List;

/**
 * TranscodeType is the resource type the request finally delivers, for example File for the
 * download-only variant built below.
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
  /**
   * Copies another builder's settings but retargets them to transcodeClass; getDownloadOnlyRequest
   * uses this to turn any request into a File request.
   */
  GlideRequest(@NonNull Class<TranscodeType> transcodeClass, @NonNull RequestBuilder<?> other) {
    super(transcodeClass, other);
  }

  /**
   * Starts a fresh builder tied to a Glide instance, a RequestManager and a Context, delivering
   * transcodeClass.
   */
  GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager, @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  @Override
  @NonNull
  public GlideRequest<TranscodeType> addListener(@Nullable RequestListener<TranscodeType> listener) {
    // Unlike listener below, this adds to the listeners already set instead of replacing them.
    return (com.galrovio.serialboxV2.app.GlideRequest<TranscodeType>) super.addListener(listener);
  }

  @Override
  @NonNull
  public GlideRequest<TranscodeType> apply(@NonNull BaseRequestOptions<?> options) {
    // Merges the given options into this request; every other override follows the same
    // forward-and-cast pattern.
    return (com.galrovio.serialboxV2.app.GlideRequest<TranscodeType>) super.apply(options);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> centerCrop() {
    // The optional variants further down differ from this one and the other plain transforms: a
    // resource type with no matching transformation is passed through instead of failing.
    return (com.galrovio.serialboxV2.app.GlideRequest<TranscodeType>) super.centerCrop();
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> centerInside() {
    return (com.galrovio.serialboxV2.app.GlideRequest<TranscodeType>) super.centerInside();
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> circleCrop() {
    return (com.galrovio.serialboxV2.app.GlideRequest<TranscodeType>) super.circleCrop();
  }

  @Override
  @NonNull
  public GlideRequest<TranscodeType> clone() {
    // The parent's clone ends in Object.clone, which keeps the runtime class, so the cast succeeds
    // on the copy.
    GlideRequest<TranscodeType> clone = (com.galrovio.serialboxV2.app.GlideRequest<TranscodeType>) super.clone();
    return clone;
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> decode(@NonNull Class<?> decodeClass) {
    // decodeClass picks the intermediate resource class to decode into before transcoding to
    // TranscodeType.
    return (com.galrovio.serialboxV2.app.GlideRequest<TranscodeType>) super.decode(decodeClass);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> disallowHardwareConfig() {
    // Keeps decoded bitmaps out of hardware-backed memory, so their pixels stay readable in
    // software.
    return (com.galrovio.serialboxV2.app.GlideRequest<TranscodeType>) super.disallowHardwareConfig();
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
    return (com.galrovio.serialboxV2.app.GlideRequest<TranscodeType>) super.diskCacheStrategy(strategy);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> dontAnimate() {
    return (com.galrovio.serialboxV2.app.GlideRequest<TranscodeType>) super.dontAnimate();
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> dontTransform() {
    // Clears the transformations applied so far.
    return (com.galrovio.serialboxV2.app.GlideRequest<TranscodeType>) super.dontTransform();
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> downsample(@NonNull DownsampleStrategy strategy) {
    // The strategy decides how far the source is scaled down to fit the target size while
    // decoding.
    return (com.galrovio.serialboxV2.app.GlideRequest<TranscodeType>) super.downsample(strategy);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> encodeFormat(@NonNull Bitmap.CompressFormat format) {
    return (com.galrovio.serialboxV2.app.GlideRequest<TranscodeType>) super.encodeFormat(format);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> encodeQuality(@IntRange(
      from = 0,
      to = 100
  ) int quality) {
    // @IntRange is a lint check and does not reject values at run time; quality applies when a
    // bitmap is encoded with the format set by encodeFormat.
    return (com.galrovio.serialboxV2.app.GlideRequest<TranscodeType>) super.encodeQuality(quality);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> error(int resourceId) {
    // The four error overloads take a resource id, a Drawable, a whole request, or a model to load
    // with this request's type; each is used when the main load fails.
    return (com.galrovio.serialboxV2.app.GlideRequest<TranscodeType>) super.error(resourceId);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> error(@Nullable Drawable drawable) {
    return (com.galrovio.serialboxV2.app.GlideRequest<TranscodeType>) super.error(drawable);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> error(@Nullable RequestBuilder<TranscodeType> builder) {
    return (com.galrovio.serialboxV2.app.GlideRequest<TranscodeType>) super.error(builder);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> error(@Nullable Object model) {
    return (com.galrovio.serialboxV2.app.GlideRequest<TranscodeType>) super.error(model);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> fallback(int resourceId) {
    // fallback is used when the model is null, whereas error covers loads that fail.
    return (com.galrovio.serialboxV2.app.GlideRequest<TranscodeType>) super.fallback(resourceId);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> fallback(@Nullable Drawable drawable) {
    return (com.galrovio.serialboxV2.app.GlideRequest<TranscodeType>) super.fallback(drawable);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> fitCenter() {
    return (com.galrovio.serialboxV2.app.GlideRequest<TranscodeType>) super.fitCenter();
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> format(@NonNull DecodeFormat format) {
    // DecodeFormat picks the bitmap pixel format, trading memory for color depth.
    return (com.galrovio.serialboxV2.app.GlideRequest<TranscodeType>) super.format(format);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> frame(@IntRange(from = 0) long frameTimeMicros) {
    // frameTimeMicros picks which video frame to decode, in microseconds, and is annotated as
    // non-negative.
    return (com.galrovio.serialboxV2.app.GlideRequest<TranscodeType>) super.frame(frameTimeMicros);
  }

  @Override
  @NonNull
  @CheckResult
  protected GlideRequest<File> getDownloadOnlyRequest() {
    // Builds a File request from this one's settings through the copying constructor, then applies
    // the parent's DOWNLOAD_ONLY_OPTIONS. No cast is needed because the apply override above
    // already returns GlideRequest.
    return new GlideRequest<File>(File.class, this).apply(DOWNLOAD_ONLY_OPTIONS);
  }

  @Override
  @NonNull
  public GlideRequest<TranscodeType> listener(
      @Nullable RequestListener<TranscodeType> listener) {
    // This replaces any listeners set earlier, unlike addListener.
    return (com.galrovio.serialboxV2.app.GlideRequest<TranscodeType>) super.listener(listener);
  }

  @Override
  @NonNull
  public GlideRequest<TranscodeType> load(@Nullable Bitmap bitmap) {
    // The load overloads differ only in the model's type; each sets the model this request will
    // fetch.
    return (com.galrovio.serialboxV2.app.GlideRequest<TranscodeType>) super.load(bitmap);
  }

  @Override
  @NonNull
  public GlideRequest<TranscodeType> load(@Nullable Drawable drawable) {
    return (com.galrovio.serialboxV2.app.GlideRequest<TranscodeType>) super.load(drawable);
  }

  @Override
  @NonNull
  public GlideRequest<TranscodeType> load(@Nullable Uri uri) {
    return (com.galrovio.serialboxV2.app.GlideRequest<TranscodeType>) super.load(uri);
  }

  @Override
  @NonNull
  public GlideRequest<TranscodeType> load(@Nullable File file) {
    return (com.galrovio.serialboxV2.app.GlideRequest<TranscodeType>) super.load(file);
  }

  @Override
  @NonNull
  public GlideRequest<TranscodeType> load(@RawRes @DrawableRes @Nullable Integer resourceId) {
    // resourceId may name a raw or a drawable resource, as its annotations allow.
    return (com.galrovio.serialboxV2.app.GlideRequest<TranscodeType>) super.load(resourceId);
  }

  @Override
  @NonNull
  public GlideRequest<TranscodeType> load(@Nullable Object model) {
    return (com.galrovio.serialboxV2.app.GlideRequest<TranscodeType>) super.load(model);
  }

  @Override
  @NonNull
  public GlideRequest<TranscodeType> load(@Nullable String string) {
    return (com.galrovio.serialboxV2.app.GlideRequest<TranscodeType>) super.load(string);
  }

  @Override
  @Deprecated
  @NonNull
  public GlideRequest<TranscodeType> load(@Nullable URL url) {
    // The parent deprecates this overload; forwarding keeps it available with the narrowed return
    // type.
    return (com.galrovio.serialboxV2.app.GlideRequest<TranscodeType>) super.load(url);
  }

  @Override
  @NonNull
  public GlideRequest<TranscodeType> load(@Nullable byte[] model) {
    return (com.galrovio.serialboxV2.app.GlideRequest<TranscodeType>) super.load(model);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> onlyRetrieveFromCache(boolean onlyRetrieveFromCache) {
    // When true, the request is served only from memory or disk cache and fails instead of
    // fetching the source.
    return (com.galrovio.serialboxV2.app.GlideRequest<TranscodeType>) super.onlyRetrieveFromCache(onlyRetrieveFromCache);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> optionalCenterCrop() {
    return (com.galrovio.serialboxV2.app.GlideRequest<TranscodeType>) super.optionalCenterCrop();
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> optionalCenterInside() {
    return (com.galrovio.serialboxV2.app.GlideRequest<TranscodeType>) super.optionalCenterInside();
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> optionalCircleCrop() {
    return (com.galrovio.serialboxV2.app.GlideRequest<TranscodeType>) super.optionalCircleCrop();
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> optionalFitCenter() {
    return (com.galrovio.serialboxV2.app.GlideRequest<TranscodeType>) super.optionalFitCenter();
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> optionalTransform(@NonNull Transformation<Bitmap> transformation) {
    return (com.galrovio.serialboxV2.app.GlideRequest<TranscodeType>) super.optionalTransform(transformation);
  }

  @Override
  @NonNull
  @CheckResult
  public <Y> GlideRequest<TranscodeType> optionalTransform(@NonNull Class<Y> aClass,
      @NonNull Transformation<Y> transformation) {
    return (com.galrovio.serialboxV2.app.GlideRequest<TranscodeType>) super.optionalTransform(aClass, transformation);
  }

  @Override
  @NonNull
  public GlideRequest<TranscodeType> override(int size) {
    // A single size serves as both width and height, in pixels, instead of the target's measured
    // size.
    return (com.galrovio.serialboxV2.app.GlideRequest<TranscodeType>) super.override(size);
  }

  @Override
  @NonNull
  public GlideRequest<TranscodeType> override(int width, int height) {
    return (com.galrovio.serialboxV2.app.GlideRequest<TranscodeType>) super.override(width, height);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> placeholder(@DrawableRes int resourceId) {
    // Shown while the load is in progress.
    return (com.galrovio.serialboxV2.app.GlideRequest<TranscodeType>) super.placeholder(resourceId);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> placeholder(@Nullable Drawable drawable) {
    return (com.galrovio.serialboxV2.app.GlideRequest<TranscodeType>) super.placeholder(drawable);
  }

  @Override
  @NonNull
  public GlideRequest<TranscodeType> priority(@NonNull Priority priority) {
    return (com.galrovio.serialboxV2.app.GlideRequest<TranscodeType>) super.priority(priority);
  }

  @Override
  @NonNull
  @CheckResult
  public <Y> GlideRequest<TranscodeType> set(@NonNull Option<Y> option, @NonNull Y value) {
    // Y ties the value's type to the option's type, so a mismatched pair won't compile.
    return (com.galrovio.serialboxV2.app.GlideRequest<TranscodeType>) super.set(option, value);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> signature(@NonNull Key signature) {
    // The signature becomes part of the cache key, so changing it makes later loads miss entries
    // cached under the old one.
    return (com.galrovio.serialboxV2.app.GlideRequest<TranscodeType>) super.signature(signature);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> sizeMultiplier(
      @FloatRange(from = 0.0) float sizeMultiplier) {
    // Scales the size the resource is loaded at by this factor; the annotation asks only for a
    // non-negative value.
    return (com.galrovio.serialboxV2.app.GlideRequest<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> skipMemoryCache(boolean skipMemoryCache) {
    // When true, this load neither reads nor writes the memory cache; disk caching is unaffected.
    return (com.galrovio.serialboxV2.app.GlideRequest<TranscodeType>) super.skipMemoryCache(skipMemoryCache);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> theme(@Nullable Resources.Theme theme) {
    // The theme is used when resolving drawables given by resource id.
    return (com.galrovio.serialboxV2.app.GlideRequest<TranscodeType>) super.theme(theme);
  }

  @Override
  @NonNull
  public GlideRequest<TranscodeType> thumbnail(float sizeMultiplier) {
    // Loads the same model at sizeMultiplier times the size, to show until the full load finishes.
    return (com.galrovio.serialboxV2.app.GlideRequest<TranscodeType>) super.thumbnail(sizeMultiplier);
  }

  @Override
  @NonNull
  public GlideRequest<TranscodeType> thumbnail(
      @Nullable RequestBuilder<TranscodeType> thumbRequest) {
    return (com.galrovio.serialboxV2.app.GlideRequest<TranscodeType>) super.thumbnail(thumbRequest);
  }

  @Override
  @NonNull
  @SafeVarargs
  public final GlideRequest<TranscodeType> thumbnail(
      @Nullable RequestBuilder<TranscodeType>... thumbnails) {
    // @SafeVarargs is allowed only on methods that can't be overridden, which is why this overload
    // is final.
    return (com.galrovio.serialboxV2.app.GlideRequest<TranscodeType>) super.thumbnail(thumbnails);
  }

  @Override
  @NonNull
  public GlideRequest<TranscodeType> thumbnail(
      @Nullable List<RequestBuilder<TranscodeType>> thumbnails) {
    return (com.galrovio.serialboxV2.app.GlideRequest<TranscodeType>) super.thumbnail(thumbnails);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> timeout(int timeout) {
    // timeout is in milliseconds.
    return (com.galrovio.serialboxV2.app.GlideRequest<TranscodeType>) super.timeout(timeout);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> transform(@NonNull Transformation<Bitmap> transformation) {
    return (com.galrovio.serialboxV2.app.GlideRequest<TranscodeType>) super.transform(transformation);
  }

  @Override
  @NonNull
  @CheckResult
  public <Y> GlideRequest<TranscodeType> transform(@NonNull Class<Y> aClass,
      @NonNull Transformation<Y> transformation) {
    return (com.galrovio.serialboxV2.app.GlideRequest<TranscodeType>) super.transform(aClass, transformation);
  }

  @Override
  @NonNull
  @SuppressWarnings("unchecked")
  @CheckResult
  public GlideRequest<TranscodeType> transform(
      @NonNull Transformation<Bitmap>... transformations) {
    // Several bitmap transformations given here are applied in order, as one combined
    // transformation.
    return (com.galrovio.serialboxV2.app.GlideRequest<TranscodeType>) super.transform(transformations);
  }

  @Override
  @SuppressWarnings("unchecked")
  @Deprecated
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> transforms(
      @NonNull Transformation<Bitmap>... transformations) {
    // Deprecated in the parent; it still forwards to the same parent method.
    return (com.galrovio.serialboxV2.app.GlideRequest<TranscodeType>) super.transforms(transformations);
  }

  @Override
  @NonNull
  public GlideRequest<TranscodeType> transition(@NonNull TransitionOptions<?, ? super TranscodeType> options) {
    // options sets how the new resource animates in once loaded. The wildcard accepts transitions
    // written for TranscodeType or any supertype.
    return (com.galrovio.serialboxV2.app.GlideRequest<TranscodeType>) super.transition(options);
  }

  @Override
  @NonNull
  public GlideRequest<TranscodeType> useAnimationPool(
      boolean useAnimationPool) {
    // This switch and the one below choose which of Glide's thread pools runs the load; they
    // change threading, not the result.
    return (com.galrovio.serialboxV2.app.GlideRequest<TranscodeType>) super.useAnimationPool(useAnimationPool);
  }

  @Override
  @NonNull
  public GlideRequest<TranscodeType> useUnlimitedSourceGeneratorsPool(
      boolean useUnlimitedSourceGeneratorsPool) {
    return (com.galrovio.serialboxV2.app.GlideRequest<TranscodeType>) super.useUnlimitedSourceGeneratorsPool(useUnlimitedSourceGeneratorsPool);
  }
}
