/*
 * Builds Glide request options through static shortcuts and through instance setters that return
 * GlideOptions instead of the base option type. Because of that return type, a chain such as
 * centerCropOptions().override(100) keeps the subclass type to its end. Most shortcuts start from
 * a new GlideOptions and apply one setting through the matching instance override, which calls the
 * library method and casts the result back. The six no-argument shortcuts instead share static
 * fields that are filled on first use and then handed to every later caller. The class adds no
 * option state of its own, so every option value lives in the library superclass.
 */
package com.seltatra.hider;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * A {@link RequestOptions} subclass with static shortcuts and methods that return this type for
 * chaining. The no-argument shortcuts cache a single auto-cloning instance each.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
    /**
     * Null until dontTransformOptions() first runs; after that it holds the shared auto-cloned
     * instance, and no code here assigns it again.
     */
    private static GlideOptions dontTransformOptions;
    /**
     * Filled lazily by circleCropOptions() and then returned to every caller of that method.
     */
    private static GlideOptions circleCropOptions;
    /**
     * Filled lazily by dontAnimateOptions(); later callers get this same reference.
     */
    private static GlideOptions dontAnimateOptions;
    /**
     * Filled lazily by centerCropOptions() and shared from then on.
     */
    private static GlideOptions centerCropOptions;
    /**
     * Filled lazily by fitCenterOptions() and shared from then on.
     */
    private static GlideOptions fitCenterOptions;
    /**
     * Filled lazily by centerInsideOptions() and shared from then on.
     */
    private static GlideOptions centerInsideOptions;

    /**
     * @see RequestOptions#placeholder(int)
     */

    @CheckResult
    @NonNull
    public static GlideOptions withPlaceholderRes(@DrawableRes int placeholderRes) {
        // Unlike the cached shortcuts, this creates a fresh instance on each call, so the caller
        // may keep changing it without affecting anyone else. The placeholder(int) override
        // further down supplies the GlideOptions return type, so no cast is needed here.
        return new GlideOptions().placeholder(placeholderRes);
    }

    /**
     * @see RequestOptions#placeholder(android.graphics.drawable.Drawable)
     */

    @CheckResult
    @NonNull
    public static GlideOptions withPlaceholderDrawable(@Nullable Drawable placeholderDrawable) {
        // A null drawable is allowed by the @Nullable parameter and is passed to the library
        // setter as it is.
        return new GlideOptions().placeholder(placeholderDrawable);
    }

    /**
     * @see RequestOptions#priority(Priority)
     */

    @CheckResult
    @NonNull
    public static GlideOptions priorityOf(@NonNull Priority priority) {
        // Each call builds a new instance, so two requests given priorityOf(Priority.HIGH) do not
        // share option objects.
        return new GlideOptions().priority(priority);
    }

    /**
     * @see RequestOptions#set(Option, Object)
     */

    @CheckResult
    @NonNull
    public static <T> GlideOptions optionOf(
            @NonNull Option<T> option, @NonNull T value) {
        // The shared type parameter T ties the value to the Option's type, so pairing an
        // Option<Integer> with a String fails at compile time rather than at load time.
        return new GlideOptions().set(option, value);
    }

    /**
     * @see RequestOptions#decode(Class)
     */

    @CheckResult
    @NonNull
    public static GlideOptions decodeTypeOf(@NonNull Class<?> clazz) {
        // Passes the class, for example Bitmap.class, to decode(Class), whose override below casts
        // the library result back to GlideOptions.
        return new GlideOptions().decode(clazz);
    }

    /**
     * @see RequestOptions#diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy)
     */

    @CheckResult
    @NonNull
    public static GlideOptions diskCacheStrategyOf(
            @NonNull DiskCacheStrategy strategy) {
        // The strategy is marked @NonNull and is forwarded without any check in this method.
        return new GlideOptions().diskCacheStrategy(strategy);
    }

    /**
     * @see RequestOptions#downsample(com.bumptech.glide.load.resource.bitmap.DownsampleStrategy)
     */

    @CheckResult
    @NonNull
    public static GlideOptions downsampleOf(@NonNull DownsampleStrategy strategy) {
        // Builds a new instance and forwards the strategy through the downsample override.
        return new GlideOptions().downsample(strategy);
    }

    /**
     * @see RequestOptions#encodeQuality(int)
     */

    @CheckResult
    @NonNull
    public static GlideOptions encodeQualityOf(@IntRange(from = 0, to = 100) int value) {
        // The @IntRange marks 0 to 100 as the valid range, for example 90 for a lightly compressed
        // result. This method itself performs no range check; the annotation is only a hint to
        // lint.
        return new GlideOptions().encodeQuality(value);
    }

    /**
     * @see RequestOptions#encodeFormat(android.graphics.Bitmap.CompressFormat)
     */

    @CheckResult
    @NonNull
    public static GlideOptions encodeFormatOf(@NonNull Bitmap.CompressFormat format) {
        // Builds a new instance and sets the compress format through encodeFormat.
        return new GlideOptions().encodeFormat(format);
    }

    /**
     * @see RequestOptions#error(int)
     */

    @CheckResult
    @NonNull
    public static GlideOptions withErrorRes(@DrawableRes int resourceId) {
        // Takes a drawable resource id and routes it through the error(int) override.
        return new GlideOptions().error(resourceId);
    }

    /**
     * @see RequestOptions#error(android.graphics.drawable.Drawable)
     */

    @CheckResult
    @NonNull
    public static GlideOptions withErrorDrawable(@Nullable Drawable drawable) {
        // A null drawable is allowed and is forwarded through error(Drawable).
        return new GlideOptions().error(drawable);
    }

    /**
     * @see RequestOptions#dontAnimate()
     */

    @CheckResult
    @NonNull
    public static GlideOptions dontAnimateOptions() {
        // The first call takes this branch and builds the instance. Every later call skips it, so
        // all callers receive the identical reference.
        if (dontAnimateOptions == null) {
            // autoClone() is called last so that the shared instance is built with the setting and
            // then returned through the library's auto-clone path. A caller that chains more
            // options onto this shared object then gets a modified copy, and the cached instance
            // stays the same for the next caller.
            dontAnimateOptions = new GlideOptions().dontAnimate().autoClone();
        }
        return dontAnimateOptions;
    }

    /**
     * @see RequestOptions#format(com.bumptech.glide.load.DecodeFormat)
     */

    @CheckResult
    @NonNull
    public static GlideOptions decodeFormatOf(@NonNull DecodeFormat format) {
        // Forwards the decode format through the format override, which returns GlideOptions.
        return new GlideOptions().format(format);
    }

    /**
     * @see RequestOptions#frame(long)
     */

    @CheckResult
    @NonNull
    public static GlideOptions frameTimeOf(@IntRange(from = 0) long value) {
        // The value is in microseconds, going by frame(long)'s parameter name; for example,
        // 1000000 asks for the frame one second in.
        return new GlideOptions().frame(value);
    }

    /**
     * @see RequestOptions#dontTransform()
     */

    @CheckResult
    @NonNull
    public static GlideOptions dontTransformOptions() {
        // Uses the same lazy, build-once pattern as dontAnimateOptions().
        if (dontTransformOptions == null) {
            // As with the other cached shortcuts, the option is set before autoClone(). Reversing
            // the two calls would lock the instance before it held the intended setting.
            dontTransformOptions = new GlideOptions().dontTransform().autoClone();
        }
        return dontTransformOptions;
    }

    /**
     * @see RequestOptions#circleCrop()
     */

    @CheckResult
    @NonNull
    public static GlideOptions circleCropOptions() {
        // The first call builds and auto-clones the circle-crop instance; every call after that
        // returns that instance unchanged.
        if (circleCropOptions == null) {
            circleCropOptions = new GlideOptions().circleCrop().autoClone();
        }
        return circleCropOptions;
    }

    /**
     * @see RequestOptions#transform(Transformation)
     */

    @CheckResult
    @NonNull
    public static GlideOptions transformOf(@NonNull Transformation<Bitmap> transformation) {
        // Applies a single Bitmap transformation to a new instance. To apply several, call the
        // varargs transform on the returned object.
        return new GlideOptions().transform(transformation);
    }

    /**
     * @see RequestOptions#centerCrop()
     */

    @CheckResult
    @NonNull
    public static GlideOptions centerCropOptions() {
        // Follows the same set-then-autoClone order as the other cached shortcuts.
        if (centerCropOptions == null) {
            centerCropOptions = new GlideOptions().centerCrop().autoClone();
        }
        return centerCropOptions;
    }

    /**
     * @see RequestOptions#fitCenter()
     */

    @CheckResult
    @NonNull
    public static GlideOptions fitCenterOptions() {
        // Built once on the first call and shared afterwards.
        if (fitCenterOptions == null) {
            fitCenterOptions = new GlideOptions().fitCenter().autoClone();
        }
        return fitCenterOptions;
    }

    /**
     * @see RequestOptions#signature(Key)
     */

    @CheckResult
    @NonNull
    public static GlideOptions signatureOf(@NonNull Key signature) {
        // The key becomes part of the cache identity, so loading the same model with a different
        // key is cached separately.
        return new GlideOptions().signature(signature);
    }

    /**
     * @see RequestOptions#centerInside()
     */

    @CheckResult
    @NonNull
    public static GlideOptions centerInsideOptions() {
        // Built once on the first call and shared afterwards.
        if (centerInsideOptions == null) {
            centerInsideOptions = new GlideOptions().centerInside().autoClone();
        }
        return centerInsideOptions;
    }

    /**
     * @see RequestOptions#override(int, int)
     */

    @CheckResult
    @NonNull
    public static GlideOptions overrideSize(int width, int height) {
        // Width and height pass through unchanged; for example, overrideSize(300, 200) asks for a
        // 300 by 200 pixel result.
        return new GlideOptions().override(width, height);
    }

    /**
     * @see RequestOptions#override(int)
     */

    @CheckResult
    @NonNull
    public static GlideOptions overrideSquare(int size) {
        // Goes through override(int), which this class routes to override(size, size), so
        // overrideSquare(64) gives the same options as overrideSize(64, 64).
        return new GlideOptions().override(size);
    }

    /**
     * @see RequestOptions#sizeMultiplier(float)
     */

    @CheckResult
    @NonNull
    public static GlideOptions opacityOf(@FloatRange(from = 0.0, to = 1.0) float value) {
        // The value is forwarded to sizeMultiplier, where the @FloatRange marks 0.0 to 1.0 as
        // valid; for example, 0.5 scales both target dimensions by half.
        return new GlideOptions().sizeMultiplier(value);
    }

    /**
     * @see RequestOptions#skipMemoryCache(boolean)
     */

    @CheckResult
    @NonNull
    public static GlideOptions skipMemoryCacheOf(boolean skipMemoryCache) {
        // A new instance carries the flag, and false leaves the memory cache in use.
        return new GlideOptions().skipMemoryCache(skipMemoryCache);
    }

    /**
     * @see RequestOptions#timeout(int)
     */
    @CheckResult
    @NonNull
    public static GlideOptions retryOf(@IntRange(from = 0) int value) {
        // Forwards the value to timeout(int). The @IntRange allows zero and any positive value.
        return new GlideOptions().timeout(value);
    }

    /**
     * @see RequestOptions#apply(BaseRequestOptions)
     */
    @Override
    @CheckResult
    @NonNull
    public GlideOptions apply(@NonNull BaseRequestOptions<?> requestOptions) {
        // Merges the given options into this instance. The cast holds because the library returns
        // either this object or a clone of it, and clone() keeps the runtime class GlideOptions.
        return (GlideOptions) super.apply(requestOptions);
    }

    /**
     * @see RequestOptions#autoClone()
     */
    @Override
    @NonNull
    public GlideOptions autoClone() {
        // autoClone() is not marked @CheckResult because it changes and returns this instance, so
        // discarding the result is allowed.
        return (GlideOptions) super.autoClone();
    }

    /**
     * @see RequestOptions#priority(Priority)
     */
    @Override
    @CheckResult
    @NonNull
    public GlideOptions priority(@NonNull Priority priority) {
        // Narrows the library return type to GlideOptions; the same cast pattern repeats in every
        // override below.
        return (GlideOptions) super.priority(priority);
    }

    /**
     * @see RequestOptions#centerCrop()
     */
    @Override
    @CheckResult
    @NonNull
    public GlideOptions centerCrop() {
        // Used by centerCropOptions() before the shared instance is auto-cloned.
        return (GlideOptions) super.centerCrop();
    }

    /**
     * @see RequestOptions#set(Option, Object)
     */
    @Override
    @CheckResult
    @NonNull
    public <T> GlideOptions set(@NonNull Option<T> option, @NonNull T value) {
        // Stores the value under its Option. Setting the same Option again on this chain supplies
        // a new value for that key.
        return (GlideOptions) super.set(option, value);
    }

    /**
     * @see RequestOptions#centerInside()
     */
    @Override
    @CheckResult
    @NonNull
    public GlideOptions centerInside() {
        // Used by centerInsideOptions() to set the shape before autoClone().
        return (GlideOptions) super.centerInside();
    }

    /**
     * @see RequestOptions#signature(Key)
     */
    @Override
    @CheckResult
    @NonNull
    public GlideOptions signature(@NonNull Key signature) {
        // Sets the cache signature on this instance or, if it is auto-cloned, on a copy.
        return (GlideOptions) super.signature(signature);
    }

    /**
     * @see RequestOptions#circleCrop()
     */
    @Override
    @CheckResult
    @NonNull
    public GlideOptions circleCrop() {
        // Used by circleCropOptions() before the shared instance is auto-cloned.
        return (GlideOptions) super.circleCrop();
    }

    /**
     * @see RequestOptions#sizeMultiplier(float)
     */
    @Override
    @CheckResult
    @NonNull
    public GlideOptions sizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        // The @FloatRange marks 0.0 to 1.0 as valid; for example, 0.25 scales the target size to a
        // quarter per side.
        return (GlideOptions) super.sizeMultiplier(sizeMultiplier);
    }

    /**
     * @see RequestOptions#clone()
     */
    @Override
    @CheckResult
    public GlideOptions clone() {
        // Object cloning keeps the runtime class, which is why this cast cannot fail. The
        // auto-cloned shared instances rely on this when a caller changes them.
        return (GlideOptions) super.clone();
    }

    /**
     * @see RequestOptions#skipMemoryCache(boolean)
     */
    @Override
    @CheckResult
    @NonNull
    public GlideOptions skipMemoryCache(boolean skipMemoryCache) {
        return (GlideOptions) super.skipMemoryCache(skipMemoryCache);
    }

    /**
     * @see RequestOptions#decode(Class)
     */
    @Override
    @CheckResult
    @NonNull
    public GlideOptions decode(@NonNull Class<?> resourceClass) {
        // Passes the resource class on and returns the narrowed type.
        return (GlideOptions) super.decode(resourceClass);
    }

    /**
     * @see RequestOptions#theme(Resources.Theme)
     */
    @Override
    @CheckResult
    @NonNull
    public GlideOptions theme(@Nullable Resources.Theme theme) {
        // A null theme is accepted, as the @Nullable parameter shows.
        return (GlideOptions) super.theme(theme);
    }

    /**
     * @see RequestOptions#disallowHardwareConfig()
     */
    @Override
    @CheckResult
    @NonNull
    public GlideOptions disallowHardwareConfig() {
        // Passes the call on with no argument and returns the narrowed type.
        return (GlideOptions) super.disallowHardwareConfig();
    }

    /**
     * @see RequestOptions#diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy)
     */
    @Override
    @CheckResult
    @NonNull
    public GlideOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        // Forwards the strategy and returns the narrowed type.
        return (GlideOptions) super.diskCacheStrategy(strategy);
    }

    /**
     * @see RequestOptions#dontAnimate()
     */
    @Override
    @CheckResult
    @NonNull
    public GlideOptions dontAnimate() {
        // Used by dontAnimateOptions() before autoClone() is applied.
        return (GlideOptions) super.dontAnimate();
    }

    /**
     * @see RequestOptions#dontTransform()
     */
    @Override
    @CheckResult
    @NonNull
    public GlideOptions dontTransform() {
        // Used by dontTransformOptions() before autoClone() is applied.
        return (GlideOptions) super.dontTransform();
    }

    /**
     * @see RequestOptions#downsample(com.bumptech.glide.load.resource.bitmap.DownsampleStrategy)
     */
    @Override
    @CheckResult
    @NonNull
    public GlideOptions downsample(@NonNull DownsampleStrategy downsampleStrategy) {
        // Forwards the downsample strategy and returns the narrowed type.
        return (GlideOptions) super.downsample(downsampleStrategy);
    }

    /**
     * @see RequestOptions#encodeFormat(android.graphics.Bitmap.CompressFormat)
     */
    @Override
    @CheckResult
    @NonNull
    public GlideOptions encodeFormat(@NonNull Bitmap.CompressFormat format) {
        // Forwards the compress format and returns the narrowed type.
        return (GlideOptions) super.encodeFormat(format);
    }

    /**
     * @see RequestOptions#encodeQuality(int)
     */
    @Override
    @CheckResult
    @NonNull
    public GlideOptions encodeQuality(@IntRange(from = 0, to = 100) int quality) {
        // The @IntRange marks 0 to 100; as with the static shortcut, no range check is made in
        // this method.
        return (GlideOptions) super.encodeQuality(quality);
    }

    /** @see RequestOptions#error(int) */
    @Override
    @CheckResult
    @NonNull
    public GlideOptions error(@DrawableRes int resourceId) {
        // The int overload takes a drawable resource id, while the overload below takes a Drawable
        // object.
        return (GlideOptions) super.error(resourceId);
    }

    /**
     * @see RequestOptions#error(android.graphics.drawable.Drawable)
     */
    @Override
    @CheckResult
    @NonNull
    public GlideOptions error(@Nullable Drawable drawable) {
        // A null drawable is accepted and forwarded.
        return (GlideOptions) super.error(drawable);
    }

    /**
     * @see RequestOptions#fallback(int)
     */
    @Override
    @CheckResult
    @NonNull
    public GlideOptions fallback(@DrawableRes int resourceId) {
        // A fallback is what Glide shows when the model itself is null, which is separate from the
        // error image shown when a load fails.
        return (GlideOptions) super.fallback(resourceId);
    }

    /**
     * @see RequestOptions#fallback(android.graphics.drawable.Drawable)
     */
    @Override
    @CheckResult
    @NonNull
    public GlideOptions fallback(@Nullable Drawable drawable) {
        // Drawable form of fallback; null is accepted.
        return (GlideOptions) super.fallback(drawable);
    }

    /**
     * @see RequestOptions#fitCenter()
     */
    @Override
    @CheckResult
    @NonNull
    public GlideOptions fitCenter() {
        // Used by fitCenterOptions() before the shared instance is auto-cloned.
        return (GlideOptions) super.fitCenter();
    }

    /**
     * @see RequestOptions#format(com.bumptech.glide.load.DecodeFormat)
     */
    @Override
    @CheckResult
    @NonNull
    public GlideOptions format(@NonNull DecodeFormat decodeFormat) {
        // Forwards the decode format and returns the narrowed type.
        return (GlideOptions) super.format(decodeFormat);
    }

    /**
     * @see RequestOptions#frame(long)
     */
    @Override
    @CheckResult
    @NonNull
    public GlideOptions frame(@IntRange(from = 0) long frameTimeMicros) {
        // The @IntRange allows zero and up; the unit is microseconds, as the parameter name shows.
        return (GlideOptions) super.frame(frameTimeMicros);
    }

    /**
     * @see RequestOptions#lock()
     */
    @Override
    @NonNull
    public GlideOptions lock() {
        // Like autoClone(), this override carries no @CheckResult, so the return value may be
        // ignored.
        return (GlideOptions) super.lock();
    }

    /**
     * @see RequestOptions#onlyRetrieveFromCache(boolean)
     */
    @Override
    @CheckResult
    @NonNull
    public GlideOptions onlyRetrieveFromCache(boolean flag) {
        // When the flag is true the load is served only from cached data, so a cache miss ends in
        // failure instead of a fetch.
        return (GlideOptions) super.onlyRetrieveFromCache(flag);
    }

    /**
     * @see RequestOptions#optionalCenterCrop()
     */
    @Override
    @CheckResult
    @NonNull
    public GlideOptions optionalCenterCrop() {
        // The optional variants skip resource types the transformation cannot handle instead of
        // failing, unlike centerCrop().
        return (GlideOptions) super.optionalCenterCrop();
    }

    /**
     * @see RequestOptions#optionalCenterInside()
     */
    @Override
    @CheckResult
    @NonNull
    public GlideOptions optionalCenterInside() {
        // Optional form of centerInside; it is skipped for resource types the transformation
        // cannot handle.
        return (GlideOptions) super.optionalCenterInside();
    }

    /**
     * @see RequestOptions#optionalCircleCrop()
     */
    @Override
    @CheckResult
    @NonNull
    public GlideOptions optionalCircleCrop() {
        // Optional form of circleCrop with the same skip behaviour.
        return (GlideOptions) super.optionalCircleCrop();
    }

    /**
     * @see RequestOptions#optionalFitCenter()
     */
    @Override
    @CheckResult
    @NonNull
    public GlideOptions optionalFitCenter() {
        // Optional form of fitCenter with the same skip behaviour.
        return (GlideOptions) super.optionalFitCenter();
    }

    /**
     * @see RequestOptions#optionalTransform(Transformation)
     */
    @Override
    @CheckResult
    @NonNull
    public GlideOptions optionalTransform(@NonNull Transformation<Bitmap> transformation) {
        // Optional counterpart of transform(Transformation).
        return (GlideOptions) super.optionalTransform(transformation);
    }

    /**
     * @see RequestOptions#optionalTransform(Class, Transformation)
     */
    @Override
    @CheckResult
    @NonNull
    public <T> GlideOptions optionalTransform(@NonNull Class<T> resourceClass,
            @NonNull Transformation<T> transformation) {
        // The Class argument picks which resource type the transformation applies to, for example
        // Bitmap.class.
        return (GlideOptions) super.optionalTransform(resourceClass, transformation);
    }

    /**
     * @see RequestOptions#override(int)
     */
    @Override
    @CheckResult
    @NonNull
    public GlideOptions override(int size) {
        // This calls this class's own two-argument override rather than super.override(size), so
        // override(120) runs override(120, 120) and already returns GlideOptions.
        return override(size, size);
    }

    /**
     * @see RequestOptions#override(int, int)
     */
    @Override
    @CheckResult
    @NonNull
    public GlideOptions override(int width, int height) {
        // Target width and height for the load; for example, override(640, 480) requests a 640 by
        // 480 result.
        return (GlideOptions) super.override(width, height);
    }

    /**
     * @see RequestOptions#placeholder(int)
     */
    @Override
    @CheckResult
    @NonNull
    public GlideOptions placeholder(@DrawableRes int resourceId) {
        // Resource id form of placeholder; the static withPlaceholderRes() delegates here.
        return (GlideOptions) super.placeholder(resourceId);
    }

    /**
     * @see RequestOptions#placeholder(android.graphics.drawable.Drawable)
     */
    @Override
    @CheckResult
    @NonNull
    public GlideOptions placeholder(@Nullable Drawable drawable) {
        // Drawable form of placeholder; null is accepted.
        return (GlideOptions) super.placeholder(drawable);
    }

    /**
     * @see RequestOptions#timeout(int)
     */
    @Override
    @CheckResult
    @NonNull
    public GlideOptions timeout(@IntRange(from = 0) int value) {
        // The @IntRange allows zero and any positive value.
        return (GlideOptions) super.timeout(value);
    }

    /**
     * @see RequestOptions#transform(Transformation)
     */
    @Override
    @CheckResult
    @NonNull
    public GlideOptions transform(@NonNull Transformation<Bitmap> transformation) {
        // Single-transformation form; the static transformOf() delegates here.
        return (GlideOptions) super.transform(transformation);
    }

    /**
     * @see RequestOptions#transform(Class, Transformation)
     */
    @Override
    @CheckResult
    @NonNull
    public <T> GlideOptions transform(@NonNull Class<T> resourceClass,
            @NonNull Transformation<T> transformation) {
        // The Class argument ties the transformation to one resource type.
        return (GlideOptions) super.transform(resourceClass, transformation);
    }


    /**
     * @see RequestOptions#transform(Transformation[])
     */
    @Override
    @SafeVarargs
    @CheckResult
    @NonNull
    public final GlideOptions transform(@NonNull Transformation<Bitmap>... transformations) {
        // Java allows @SafeVarargs only on methods that cannot be overridden, which is why this
        // override is declared final.
        return (GlideOptions) super.transform(transformations);
    }

    /**
     * @see RequestOptions#transforms(Transformation[])
     */
    @Override
    @Deprecated
    @SafeVarargs
    @CheckResult
    @NonNull
    public final GlideOptions transforms(@NonNull Transformation<Bitmap>... transformations) {
        // Declared final for the same @SafeVarargs reason as transform(Transformation...); the
        // method is also marked @Deprecated.
        return (GlideOptions) super.transforms(transformations);
    }

    /**
     * @see RequestOptions#useAnimationPool(boolean)
     */
    @Override
    @CheckResult
    @NonNull
    public GlideOptions useAnimationPool(boolean isRequired) {
        // Forwards the flag and returns the narrowed type.
        return (GlideOptions) super.useAnimationPool(isRequired);
    }

    /**
     * @see RequestOptions#useUnlimitedSourceGeneratorsPool(boolean)
     */
    @Override
    @CheckResult
    @NonNull
    public GlideOptions useUnlimitedSourceGeneratorsPool(
            boolean useUnlimitedSourceGeneratorsPool) {
        // Forwards the flag and returns the narrowed type.
        return (GlideOptions) super.useUnlimitedSourceGeneratorsPool(
                useUnlimitedSourceGeneratorsPool);
    }
}
