/*
 * Wraps Glide's request builder so that option setters, load calls, listeners, thumbnails and
 * error requests all return GlideRequest with the same transcode type, keeping the chain typed
 * until the request is started. Every override calls the superclass method and casts the result,
 * except override(int), which routes to override(size, size), and getDownloadOnlyRequest(), which
 * builds a new File-typed request from this one. The transcode type fixed at construction decides
 * what the finished load yields. One constructor binds a new builder to a Glide instance, a
 * RequestManager and a Context; the other copies an existing builder under a new transcode class.
 */
package com.seltatra.hider;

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

/** A {@link RequestBuilder} subclass whose methods return this type for chaining. */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
    /**
     * This constructor derives a request with a new transcode class from an existing builder.
     * getDownloadOnlyRequest() uses it to turn this request into a File download.
     */
    GlideRequest(@NonNull Class<TranscodeType> transcodeClass, @NonNull RequestBuilder<?> other) {
        // Hands other to the superclass, whose settings become the starting point, while
        // transcodeClass replaces the old result type, for example turning a Drawable request into
        // a File one.
        super(transcodeClass, other);
    }

    /**
     * Package-private, so only code in com.seltatra.hider can create a fresh request this way. The
     * new builder is tied to the given Glide instance and RequestManager.
     */
    GlideRequest(@NonNull Glide glide,
                               @NonNull RequestManager requestManager,
                               @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * @see RequestBuilder#load(URL)
     */
    @Override
    @Deprecated
    @CheckResult
    public GlideRequest<TranscodeType> load(@Nullable URL url) {
        // Deprecated URL form of load; the result is cast back like every other load overload.
        return (GlideRequest) super.load(url);
    }

    /**
     * @see RequestBuilder#load(byte[])
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> load(@Nullable byte[] model) {
        // Uses the byte array as the model; null is accepted by the annotation.
        return (GlideRequest) super.load(model);
    }

    /**
     * @see RequestBuilder#lock()
     */
    @Override
    @NonNull
    public GlideRequest<TranscodeType> lock() {
        // After lock(), the library rejects further option changes on this builder.
        return (GlideRequest) super.lock();
    }

    /**
     * @see RequestBuilder#onlyRetrieveFromCache(boolean)
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> onlyRetrieveFromCache(boolean isModelSet) {
        // A true value limits the load to cached data, so a cache miss ends in failure rather than
        // a fetch.
        return (GlideRequest) super.onlyRetrieveFromCache(isModelSet);
    }

    /**
     * @see RequestBuilder#optionalCenterCrop()
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> optionalCenterCrop() {
        // The optional transformations are skipped for resource types they cannot handle instead
        // of causing a failure.
        return (GlideRequest) super.optionalCenterCrop();
    }

    /**
     * @see RequestBuilder#optionalCenterInside()
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> optionalCenterInside() {
        return (GlideRequest) super.optionalCenterInside();
    }

    /**
     * @see RequestBuilder#optionalCircleCrop()
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> optionalCircleCrop() {
        return (GlideRequest) super.optionalCircleCrop();
    }

    /**
     * @see RequestBuilder#optionalFitCenter()
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> optionalFitCenter() {
        // Optional fit-center with the same skip behaviour as the other optional variants.
        return (GlideRequest) super.optionalFitCenter();
    }

    /**
     * @see RequestBuilder#optionalTransform(Transformation)
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> optionalTransform(@NonNull Transformation<Bitmap> transformation) {
        // Optional counterpart of transform(Transformation) for Bitmap resources.
        return (GlideRequest) super.optionalTransform(transformation);
    }

    /**
     * @see RequestBuilder#optionalTransform(Class, Transformation)
     */
    @Override
    @CheckResult
    @NonNull
    public <Y> GlideRequest<TranscodeType> optionalTransform(@NonNull Class<Y> resourceClass,
            @NonNull Transformation<Y> transformation) {
        // The type parameter Y is independent of TranscodeType, so a transformation for the
        // decoded resource can differ from the final result type.
        return (GlideRequest) super.optionalTransform(resourceClass, transformation);
    }

    /**
     * @see RequestBuilder#override(int)
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> override(int size) {
        // Routes to the two-argument override, so override(96) becomes override(96, 96) and keeps
        // the GlideRequest type without a cast.
        return override(size, size);
    }

    /**
     * @see RequestBuilder#override(int, int)
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> override(int width, int height) {
        // Sets the requested pixel size, for example 800 by 600 for override(800, 600).
        return (GlideRequest) super.override(width, height);
    }

    /**
     * @see RequestBuilder#placeholder(int)
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> placeholder(@DrawableRes int resourceId) {
        // Shown while the load is in progress; takes a drawable resource id.
        return (GlideRequest) super.placeholder(resourceId);
    }

    /**
     * @see RequestBuilder#placeholder(android.graphics.drawable.Drawable)
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> placeholder(@Nullable Drawable drawable) {
        // Drawable form of placeholder; null is accepted.
        return (GlideRequest) super.placeholder(drawable);
    }

    /**
     * @see RequestBuilder#priority(Priority)
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> priority(@NonNull Priority priority) {
        // Forwards the priority and returns the typed builder.
        return (GlideRequest) super.priority(priority);
    }

    /**
     * @see RequestBuilder#set(Option, Object)
     */
    @Override
    @CheckResult
    @NonNull
    public <Y> GlideRequest<TranscodeType> set(@NonNull Option<Y> option,
            @NonNull Y value) {
        // The shared type Y ties the value to the Option, as in the GlideOptions overload.
        return (GlideRequest) super.set(option, value);
    }

    /**
     * @see RequestBuilder#signature(Key)
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> signature(@NonNull Key key) {
        // The key feeds the cache identity, so a new key for the same model is cached separately.
        return (GlideRequest) super.signature(key);
    }

    /**
     * @see RequestBuilder#sizeMultiplier(float)
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> sizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        // The @FloatRange marks 0.0 to 1.0; for example, 0.5 halves each target dimension.
        return (GlideRequest) super.sizeMultiplier(sizeMultiplier);
    }

    /**
     * @see RequestBuilder#skipMemoryCache(boolean)
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> skipMemoryCache(boolean skipMemoryCache) {
        // Forwards the flag and returns the typed builder.
        return (GlideRequest) super.skipMemoryCache(skipMemoryCache);
    }

    /**
     * @see RequestBuilder#addListener(RequestListener)
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> addListener(
            @Nullable RequestListener<TranscodeType> requestListener) {
        // Adds this listener to any already set, whereas listener(...) replaces them.
        return (GlideRequest) super.addListener(requestListener);
    }

    /**
     * @see RequestBuilder#theme(Resources.Theme)
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> theme(@Nullable Resources.Theme theme) {
        // A null theme is accepted.
        return (GlideRequest) super.theme(theme);
    }

    /**
     * @see RequestBuilder#apply(BaseRequestOptions)
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> apply(@NonNull BaseRequestOptions<?> requestOptions) {
        // Merges option values into this builder, so a GlideOptions from the static shortcuts can
        // be applied here.
        return (GlideRequest) super.apply(requestOptions);
    }

    /**
     * @see RequestBuilder#thumbnail(float)
     */
    @Override
    @Deprecated
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> thumbnail(float sizeMultiplier) {
        // The float is a fraction of the main request's size; for example, 0.25 loads a
        // quarter-size preview.
        return (GlideRequest) super.thumbnail(sizeMultiplier);
    }

    /**
     * @see RequestBuilder#autoClone()
     */
    @Override
    @NonNull
    public GlideRequest<TranscodeType> autoClone() {
        // Like lock(), autoClone() returns this builder and is not marked @CheckResult.
        return (GlideRequest) super.autoClone();
    }

    /**
     * @see RequestBuilder#thumbnail(RequestBuilder)
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> thumbnail(
            @Nullable RequestBuilder<TranscodeType> thumbnailRequest) {
        // The thumbnail builder must share TranscodeType with this request so that its result can
        // stand in for the main one.
        return (GlideRequest) super.thumbnail(thumbnailRequest);
    }

    /**
     * @see RequestBuilder#centerCrop()
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> centerCrop() {
        return (GlideRequest) super.centerCrop();
    }

    /**
     * @see RequestBuilder#thumbnail(List)
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> thumbnail(
            @Nullable List<RequestBuilder<TranscodeType>> thumbnailRequests) {
        // List form of thumbnail; null is accepted.
        return (GlideRequest) super.thumbnail(thumbnailRequests);
    }

    /**
     * @see RequestBuilder#centerInside()
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> centerInside() {
        return (GlideRequest) super.centerInside();
    }

    /**
     * @see RequestBuilder#thumbnail(RequestBuilder[])
     */
    @Override
    @SafeVarargs
    @CheckResult
    @NonNull
    public final GlideRequest<TranscodeType> thumbnail(
            @Nullable RequestBuilder<TranscodeType>... thumbnailRequests) {
        // Declared final because Java allows @SafeVarargs only on methods that cannot be
        // overridden.
        return (GlideRequest) super.thumbnail(thumbnailRequests);
    }

    /**
     * @see RequestBuilder#circleCrop()
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> circleCrop() {
        return (GlideRequest) super.circleCrop();
    }

    /**
     * @see RequestBuilder#transition(TransitionOptions)
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> transition(
            @NonNull TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        // The bound ? super TranscodeType lets transition options written for a supertype of the
        // result be reused here.
        return (GlideRequest) super.transition(transitionOptions);
    }

    /**
     * @see RequestBuilder#timeout(int)
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> timeout(@IntRange(from = 0) int value) {
        // The @IntRange allows zero and any positive value.
        return (GlideRequest) super.timeout(value);
    }

    /**
     * @see RequestBuilder#clone()
     */
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> clone() {
        // Copies the builder with its options so the copy can change independently; the cast holds
        // because cloning keeps the runtime class.
        return (GlideRequest) super.clone();
    }

    /**
     * @see RequestBuilder#transform(Transformation)
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> transform(@NonNull Transformation<Bitmap> transformation) {
        return (GlideRequest) super.transform(transformation);
    }

    /**
     * @see RequestBuilder#decode(Class)
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> decode(@NonNull Class<?> resourceClass) {
        // Forwards the resource class and returns the typed builder.
        return (GlideRequest) super.decode(resourceClass);
    }

    /**
     * @see RequestBuilder#transform(Class, Transformation)
     */
    @Override
    @CheckResult
    @NonNull
    public <Y> GlideRequest<TranscodeType> transform(
            @NonNull Class<Y> resourceClass,
            @NonNull Transformation<Y> transformation) {
        // The Class argument picks the resource type the transformation applies to.
        return (GlideRequest) super.transform(resourceClass, transformation);
    }

    /**
     * @see RequestBuilder#disallowHardwareConfig()
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> disallowHardwareConfig() {
        return (GlideRequest) super.disallowHardwareConfig();
    }

    /**
     * @see RequestBuilder#transform(Transformation[])
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> transform(@NonNull Transformation<Bitmap>... transformations) {
        return (GlideRequest) super.transform(transformations);
    }

    /**
     * @see RequestBuilder#diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy)
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        // Forwards the strategy and returns the typed builder.
        return (GlideRequest) super.diskCacheStrategy(strategy);
    }

    /**
     * @see RequestBuilder#transforms(Transformation[])
     */
    @Override
    @Deprecated
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> transforms(@NonNull Transformation<Bitmap>... transformations) {
        // Deprecated varargs form; it casts the library result back like the other overrides.
        return (GlideRequest) super.transforms(transformations);
    }

    /**
     * @see RequestBuilder#dontAnimate()
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> dontAnimate() {
        return (GlideRequest) super.dontAnimate();
    }

    /**
     * @see RequestBuilder#useAnimationPool(boolean)
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> useAnimationPool(boolean isTransformationRequired) {
        // Forwards the boolean argument and returns the typed builder.
        return (GlideRequest) super.useAnimationPool(isTransformationRequired);
    }

    /**
     * @see RequestBuilder#dontTransform()
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> dontTransform() {
        return (GlideRequest) super.dontTransform();
    }

    /**
     * @see RequestBuilder#downsample(com.bumptech.glide.load.resource.bitmap.DownsampleStrategy)
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> downsample(@NonNull DownsampleStrategy strategy) {
        return (GlideRequest) super.downsample(strategy);
    }

    /**
     * @see RequestBuilder#useUnlimitedSourceGeneratorsPool(boolean)
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> useUnlimitedSourceGeneratorsPool(
            boolean isTransformationAllowed) {
        // Forwards the boolean argument and returns the typed builder.
        return (GlideRequest) super.useUnlimitedSourceGeneratorsPool(isTransformationAllowed);
    }

    /**
     * @see RequestBuilder#encodeFormat(android.graphics.Bitmap.CompressFormat)
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> encodeFormat(@NonNull Bitmap.CompressFormat format) {
        return (GlideRequest) super.encodeFormat(format);
    }

    /**
     * @see RequestBuilder#encodeQuality(int)
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> encodeQuality(@IntRange(from = 0, to = 100) int quality) {
        // The @IntRange marks 0 to 100 as valid quality values.
        return (GlideRequest) super.encodeQuality(quality);
    }

    /**
     * @see RequestBuilder#error(int)
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> error(@DrawableRes int resourceId) {
        return (GlideRequest) super.error(resourceId);
    }

    /**
     * @see RequestBuilder#error(android.graphics.drawable.Drawable)
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> error(@Nullable Drawable drawable) {
        return (GlideRequest) super.error(drawable);
    }

    /**
     * @see RequestBuilder#error(RequestBuilder)
     */
    @Override
    @NonNull
    public GlideRequest<TranscodeType> error(
            @Nullable RequestBuilder<TranscodeType> thumbnailRequest) {
        // The given builder runs in place of this request if this one fails, and it must produce
        // the same TranscodeType.
        return (GlideRequest) super.error(thumbnailRequest);
    }

    /**
     * @see RequestBuilder#error(Object)
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> error(Object thumbnail) {
        // Takes a model rather than a builder; the library builds the error request by loading
        // that model.
        return (GlideRequest) super.error(thumbnail);
    }

    /**
     * @see RequestBuilder#fallback(int)
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> fallback(@DrawableRes int resourceId) {
        // A fallback is shown when the model is null, which is separate from the error image shown
        // when a load fails.
        return (GlideRequest) super.fallback(resourceId);
    }

    /**
     * @see RequestBuilder#fallback(android.graphics.drawable.Drawable)
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> fallback(@Nullable Drawable drawable) {
        return (GlideRequest) super.fallback(drawable);
    }

    /**
     * @see RequestBuilder#fitCenter()
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> fitCenter() {
        return (GlideRequest) super.fitCenter();
    }

    /**
     * @see RequestBuilder#format(com.bumptech.glide.load.DecodeFormat)
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> format(@NonNull DecodeFormat format) {
        return (GlideRequest) super.format(format);
    }

    /**
     * @see RequestBuilder#frame(long)
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> frame(@IntRange(from = 0) long frameTimeMicros) {
        // The value is in microseconds, as the parameter name shows; the @IntRange allows zero and
        // up.
        return (GlideRequest) super.frame(frameTimeMicros);
    }

    /**
     * @see RequestBuilder#getDownloadOnlyRequest()
     */
    @Override
    @CheckResult
    @NonNull
    protected GlideRequest<File> getDownloadOnlyRequest() {
        // Builds a new builder with this one's settings under transcode class File, then layers
        // the library's download-only options on top. Because apply is this class's override, the
        // result is already a GlideRequest<File>, so no cast is needed.
        return new GlideRequest<>(File.class, this).apply(RequestBuilder.DOWNLOAD_ONLY_OPTIONS);
    }

    /**
     * @see RequestBuilder#listener(RequestListener)
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> listener(
            @Nullable RequestListener<TranscodeType> requestListener) {
        // Replaces any listeners set earlier; use addListener to keep them.
        return (GlideRequest) super.listener(requestListener);
    }

    /**
     * @see RequestBuilder#load(Bitmap)
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> load(@Nullable Bitmap bitmap) {
        // Uses the Bitmap itself as the model; null is accepted.
        return (GlideRequest) super.load(bitmap);
    }

    /**
     * @see RequestBuilder#load(Drawable)
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> load(@Nullable Drawable drawable) {
        return (GlideRequest) super.load(drawable);
    }

    /**
     * @see RequestBuilder#load(Uri)
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> load(@Nullable Uri uri) {
        // Uses the Uri as the model; null is accepted.
        return (GlideRequest) super.load(uri);
    }

    /**
     * @see RequestBuilder#load(File)
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> load(@Nullable File file) {
        // Uses the File as the model; null is accepted.
        return (GlideRequest) super.load(file);
    }

    /**
     * @see RequestBuilder#load(Integer)
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> load(@Nullable @RawRes @DrawableRes Integer resourceId) {
        // The two annotations allow either a raw or a drawable resource id.
        return (GlideRequest) super.load(resourceId);
    }

    /**
     * @see RequestBuilder#load(Object)
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> load(@Nullable Object model) {
        // load(Object) accepts any model object. The type is not checked here, so an unsupported
        // model only shows up once the library tries to load it.
        return (GlideRequest) super.load(model);
    }

    /**
     * @see RequestBuilder#load(String)
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> load(@Nullable String string) {
        // A String model is typically a URL or a file path, which the library interprets when it
        // loads.
        return (GlideRequest) super.load(string);
    }
}
