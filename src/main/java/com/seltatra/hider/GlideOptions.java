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
     * Each cached shortcut is built lazily on first use and then shared by every caller. The
     * fields are not synchronized, so two threads racing on first use may each build an instance;
     * either one is equivalent, so the race only wastes an allocation.
     */
    private static GlideOptions dontTransformOptions;
    private static GlideOptions circleCropOptions;
    private static GlideOptions dontAnimateOptions;
    private static GlideOptions centerCropOptions;
    private static GlideOptions fitCenterOptions;
    private static GlideOptions centerInsideOptions;

    /**
     * @see RequestOptions#D0(int)
     */

    @CheckResult
    @NonNull
    public static GlideOptions withPlaceholderRes(@DrawableRes int placeholderRes) {
        // Every non-cached shortcut starts from a fresh GlideOptions, so the returned object is
        // owned by the caller and can be changed further without affecting anyone else.
        return new GlideOptions().D0(placeholderRes);
    }

    /**
     * @see RequestOptions#E0(android.graphics.drawable.Drawable)
     */

    @CheckResult
    @NonNull
    public static GlideOptions withPlaceholderDrawable(@Nullable Drawable placeholderDrawable) {
        return new GlideOptions().E0(placeholderDrawable);
    }

    /**
     * @see RequestOptions#priority(Priority)
     */

    @CheckResult
    @NonNull
    public static GlideOptions priorityOf(@NonNull Priority priority) {
        return new GlideOptions().priority(priority);
    }

    /**
     * @see RequestOptions#set(Option, Object)
     */

    @CheckResult
    @NonNull
    public static <T> GlideOptions optionOf(
            @NonNull Option<T> option, @NonNull T value) {
        // The value must match the option's type parameter T. The generic signature enforces this
        // at compile time, so a mismatched pair does not compile.
        return new GlideOptions().set(option, value);
    }

    /**
     * @see RequestOptions#decode(Class)
     */

    @CheckResult
    @NonNull
    public static GlideOptions decodeTypeOf(@NonNull Class<?> clazz) {
        return new GlideOptions().decode(clazz);
    }

    /**
     * @see RequestOptions#diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy)
     */

    @CheckResult
    @NonNull
    public static GlideOptions diskCacheStrategyOf(
            @NonNull DiskCacheStrategy strategy) {
        return new GlideOptions().diskCacheStrategy(strategy);
    }

    /**
     * @see RequestOptions#downsample(com.bumptech.glide.load.resource.bitmap.DownsampleStrategy)
     */

    @CheckResult
    @NonNull
    public static GlideOptions downsampleOf(@NonNull DownsampleStrategy strategy) {
        return new GlideOptions().downsample(strategy);
    }

    /**
     * @see RequestOptions#encodeQuality(int)
     */

    @CheckResult
    @NonNull
    public static GlideOptions encodeQualityOf(@IntRange(from = 0, to = 100) int value) {
        // Quality is declared as 0 to 100 inclusive. The annotation only guides lint, and
        // out-of-range values are passed through unchanged.
        return new GlideOptions().encodeQuality(value);
    }

    /**
     * @see RequestOptions#encodeFormat(android.graphics.Bitmap.CompressFormat)
     */

    @CheckResult
    @NonNull
    public static GlideOptions encodeFormatOf(@NonNull Bitmap.CompressFormat format) {
        return new GlideOptions().encodeFormat(format);
    }

    /**
     * @see RequestOptions#A(int)
     */

    @CheckResult
    @NonNull
    public static GlideOptions withErrorRes(@DrawableRes int resourceId) {
        return new GlideOptions().A(resourceId);
    }

    /**
     * @see RequestOptions#B(android.graphics.drawable.Drawable)
     */

    @CheckResult
    @NonNull
    public static GlideOptions withErrorDrawable(@Nullable Drawable drawable) {
        return new GlideOptions().B(drawable);
    }

    /**
     * @see RequestOptions#E()
     */

    @CheckResult
    @NonNull
    public static GlideOptions dontAnimateOptions() {
        if (dontAnimateOptions == null) {
            // h() is called last so that the shared instance is built with the setting and then
            // returned through the library's auto-clone path. A caller that chains more options
            // onto this shared object then gets a modified copy, and the cached instance stays the
            // same for the next caller.
            dontAnimateOptions = new GlideOptions().E().h();
        }
        return dontAnimateOptions;
    }

    /**
     * @see RequestOptions#format(com.bumptech.glide.load.DecodeFormat)
     */

    @CheckResult
    @NonNull
    public static GlideOptions decodeFormatOf(@NonNull DecodeFormat format) {
        return new GlideOptions().format(format);
    }

    /**
     * @see RequestOptions#frame(long)
     */

    @CheckResult
    @NonNull
    public static GlideOptions frameTimeOf(@IntRange(from = 0) long value) {
        // The frame time is in microseconds, as the parameter name of frame(long) states, and must
        // not be negative. For example, 2000000 selects the frame at two seconds.
        return new GlideOptions().frame(value);
    }

    /**
     * @see RequestOptions#u()
     */

    @CheckResult
    @NonNull
    public static GlideOptions dontTransformOptions() {
        if (dontTransformOptions == null) {
            // As with the other cached shortcuts, the option is set before h(). Reversing the two
            // calls would lock the instance before it held the intended setting.
            dontTransformOptions = new GlideOptions().u().h();
        }
        return dontTransformOptions;
    }

    /**
     * @see RequestOptions#v()
     */

    @CheckResult
    @NonNull
    public static GlideOptions circleCropOptions() {
        if (circleCropOptions == null) {
            circleCropOptions = new GlideOptions().v().h();
        }
        return circleCropOptions;
    }

    /**
     * @see RequestOptions#R0(Transformation)
     */

    @CheckResult
    @NonNull
    public static GlideOptions transformOf(@NonNull Transformation<Bitmap> transformation) {
        return new GlideOptions().R0(transformation);
    }

    /**
     * @see RequestOptions#k()
     */

    @CheckResult
    @NonNull
    public static GlideOptions centerCropOptions() {
        if (centerCropOptions == null) {
            // The field is only assigned once the full chain has returned. That way another caller
            // never sees a half-configured instance through this path.
            centerCropOptions = new GlideOptions().k().h();
        }
        return centerCropOptions;
    }

    /**
     * @see RequestOptions#l()
     */

    @CheckResult
    @NonNull
    public static GlideOptions fitCenterOptions() {
        if (fitCenterOptions == null) {
            fitCenterOptions = new GlideOptions().l().h();
        }
        return fitCenterOptions;
    }

    /**
     * @see RequestOptions#signature(Key)
     */

    @CheckResult
    @NonNull
    public static GlideOptions signatureOf(@NonNull Key signature) {
        return new GlideOptions().signature(signature);
    }

    /**
     * @see RequestOptions#o()
     */

    @CheckResult
    @NonNull
    public static GlideOptions centerInsideOptions() {
        if (centerInsideOptions == null) {
            centerInsideOptions = new GlideOptions().o().h();
        }
        return centerInsideOptions;
    }

    /**
     * @see RequestOptions#override(int, int)
     */

    @CheckResult
    @NonNull
    public static GlideOptions overrideSize(int width, int height) {
        // The width and height are passed to the library as given, with no range check here.
        return new GlideOptions().override(width, height);
    }

    /**
     * @see RequestOptions#override(int)
     */

    @CheckResult
    @NonNull
    public static GlideOptions overrideSquare(int size) {
        // override(int) delegates to override(size, size). For example, overrideSquare(200)
        // requests a 200 by 200 target.
        return new GlideOptions().override(size);
    }

    /**
     * @see RequestOptions#sizeMultiplier(float)
     */

    @CheckResult
    @NonNull
    public static GlideOptions opacityOf(@FloatRange(from = 0.0, to = 1.0) float value) {
        // The method name says opacity, but the value goes to sizeMultiplier. It is declared in
        // the range 0.0 to 1.0, so 0.5 requests half the target size in each dimension.
        return new GlideOptions().sizeMultiplier(value);
    }

    /**
     * @see RequestOptions#O0(boolean)
     */

    @CheckResult
    @NonNull
    public static GlideOptions skipMemoryCacheOf(boolean skipMemoryCache) {
        return new GlideOptions().O0(skipMemoryCache);
    }

    /**
     * @see RequestOptions#timeout(int)
     */
    @CheckResult
    @NonNull
    public static GlideOptions retryOf(@IntRange(from = 0) int value) {
        // The method name says retry, but the value is handed to timeout(int), and that value must
        // not be negative.
        return new GlideOptions().timeout(value);
    }

    /**
     * @see RequestOptions#apply(BaseRequestOptions)
     */
    @Override
    @CheckResult
    @NonNull
    public GlideOptions apply(@NonNull BaseRequestOptions<?> requestOptions) {
        // Each override narrows the return type by casting the superclass result back to
        // GlideOptions. The cast holds because the library returns either this object or a clone
        // of it, and the clone keeps the runtime class.
        return (GlideOptions) super.apply(requestOptions);
    }

    /**
     * @see RequestOptions#h()
     */
    @Override
    @NonNull
    public GlideOptions h() {
        // h() is not marked @CheckResult because it changes and returns this instance, so
        // discarding the result is allowed.
        return (GlideOptions) super.h();
    }

    /**
     * @see RequestOptions#priority(Priority)
     */
    @Override
    @CheckResult
    @NonNull
    public GlideOptions priority(@NonNull Priority priority) {
        return (GlideOptions) super.priority(priority);
    }

    /**
     * @see RequestOptions#k()
     */
    @Override
    @CheckResult
    @NonNull
    public GlideOptions k() {
        return (GlideOptions) super.k();
    }

    /**
     * @see RequestOptions#set(Option, Object)
     */
    @Override
    @CheckResult
    @NonNull
    public <T> GlideOptions set(@NonNull Option<T> option, @NonNull T value) {
        return (GlideOptions) super.set(option, value);
    }

    /**
     * @see RequestOptions#l()
     */
    @Override
    @CheckResult
    @NonNull
    public GlideOptions l() {
        return (GlideOptions) super.l();
    }

    /**
     * @see RequestOptions#signature(Key)
     */
    @Override
    @CheckResult
    @NonNull
    public GlideOptions signature(@NonNull Key signature) {
        return (GlideOptions) super.signature(signature);
    }

    /**
     * @see RequestOptions#o()
     */
    @Override
    @CheckResult
    @NonNull
    public GlideOptions o() {
        return (GlideOptions) super.o();
    }

    /**
     * @see RequestOptions#sizeMultiplier(float)
     */
    @Override
    @CheckResult
    @NonNull
    public GlideOptions sizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        return (GlideOptions) super.sizeMultiplier(sizeMultiplier);
    }

    /**
     * @see RequestOptions#clone()
     */
    @Override
    @CheckResult
    public GlideOptions clone() {
        // The clone keeps the runtime type GlideOptions, so this cast cannot fail. The clone is
        // not locked, which lets a caller modify a copy of a cached shortcut.
        return (GlideOptions) super.clone();
    }

    /**
     * @see RequestOptions#O0(boolean)
     */
    @Override
    @CheckResult
    @NonNull
    public GlideOptions O0(boolean skipMemoryCache) {
        return (GlideOptions) super.O0(skipMemoryCache);
    }

    /**
     * @see RequestOptions#decode(Class)
     */
    @Override
    @CheckResult
    @NonNull
    public GlideOptions decode(@NonNull Class<?> resourceClass) {
        return (GlideOptions) super.decode(resourceClass);
    }

    /**
     * @see RequestOptions#theme(Resources.Theme)
     */
    @Override
    @CheckResult
    @NonNull
    public GlideOptions theme(@Nullable Resources.Theme theme) {
        return (GlideOptions) super.theme(theme);
    }

    /**
     * @see RequestOptions#s()
     */
    @Override
    @CheckResult
    @NonNull
    public GlideOptions s() {
        return (GlideOptions) super.s();
    }

    /**
     * @see RequestOptions#diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy)
     */
    @Override
    @CheckResult
    @NonNull
    public GlideOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (GlideOptions) super.diskCacheStrategy(strategy);
    }

    /**
     * @see RequestOptions#u()
     */
    @Override
    @CheckResult
    @NonNull
    public GlideOptions u() {
        return (GlideOptions) super.u();
    }

    /**
     * @see RequestOptions#v()
     */
    @Override
    @CheckResult
    @NonNull
    public GlideOptions v() {
        return (GlideOptions) super.v();
    }

    /**
     * @see RequestOptions#downsample(com.bumptech.glide.load.resource.bitmap.DownsampleStrategy)
     */
    @Override
    @CheckResult
    @NonNull
    public GlideOptions downsample(@NonNull DownsampleStrategy downsampleStrategy) {
        return (GlideOptions) super.downsample(downsampleStrategy);
    }

    /**
     * @see RequestOptions#encodeFormat(android.graphics.Bitmap.CompressFormat)
     */
    @Override
    @CheckResult
    @NonNull
    public GlideOptions encodeFormat(@NonNull Bitmap.CompressFormat format) {
        return (GlideOptions) super.encodeFormat(format);
    }

    /**
     * @see RequestOptions#encodeQuality(int)
     */
    @Override
    @CheckResult
    @NonNull
    public GlideOptions encodeQuality(@IntRange(from = 0, to = 100) int quality) {
        return (GlideOptions) super.encodeQuality(quality);
    }

    /** @see RequestOptions#A(int) */
    @Override
    @CheckResult
    @NonNull
    public GlideOptions A(@DrawableRes int resourceId) {
        return (GlideOptions) super.A(resourceId);
    }

    /**
     * @see RequestOptions#B(android.graphics.drawable.Drawable)
     */
    @Override
    @CheckResult
    @NonNull
    public GlideOptions B(@Nullable Drawable drawable) {
        return (GlideOptions) super.B(drawable);
    }

    /**
     * @see RequestOptions#C(int)
     */
    @Override
    @CheckResult
    @NonNull
    public GlideOptions C(@DrawableRes int resourceId) {
        return (GlideOptions) super.C(resourceId);
    }

    /**
     * @see RequestOptions#D(android.graphics.drawable.Drawable)
     */
    @Override
    @CheckResult
    @NonNull
    public GlideOptions D(@Nullable Drawable drawable) {
        return (GlideOptions) super.D(drawable);
    }

    /**
     * @see RequestOptions#E()
     */
    @Override
    @CheckResult
    @NonNull
    public GlideOptions E() {
        return (GlideOptions) super.E();
    }

    /**
     * @see RequestOptions#format(com.bumptech.glide.load.DecodeFormat)
     */
    @Override
    @CheckResult
    @NonNull
    public GlideOptions format(@NonNull DecodeFormat decodeFormat) {
        return (GlideOptions) super.format(decodeFormat);
    }

    /**
     * @see RequestOptions#frame(long)
     */
    @Override
    @CheckResult
    @NonNull
    public GlideOptions frame(@IntRange(from = 0) long frameTimeMicros) {
        return (GlideOptions) super.frame(frameTimeMicros);
    }

    /**
     * @see RequestOptions#q0()
     */
    @Override
    @NonNull
    public GlideOptions q0() {
        // Like h(), this override carries no @CheckResult, so the return value may be ignored.
        return (GlideOptions) super.q0();
    }

    /**
     * @see RequestOptions#r0(boolean)
     */
    @Override
    @CheckResult
    @NonNull
    public GlideOptions r0(boolean flag) {
        return (GlideOptions) super.r0(flag);
    }

    /**
     * @see RequestOptions#s0()
     */
    @Override
    @CheckResult
    @NonNull
    public GlideOptions s0() {
        return (GlideOptions) super.s0();
    }

    /**
     * @see RequestOptions#u0()
     */
    @Override
    @CheckResult
    @NonNull
    public GlideOptions u0() {
        return (GlideOptions) super.u0();
    }

    /**
     * @see RequestOptions#v0()
     */
    @Override
    @CheckResult
    @NonNull
    public GlideOptions v0() {
        return (GlideOptions) super.v0();
    }

    /**
     * @see RequestOptions#w0()
     */
    @Override
    @CheckResult
    @NonNull
    public GlideOptions w0() {
        return (GlideOptions) super.w0();
    }

    /**
     * @see RequestOptions#y0(Transformation)
     */
    @Override
    @CheckResult
    @NonNull
    public GlideOptions y0(@NonNull Transformation<Bitmap> transformation) {
        return (GlideOptions) super.y0(transformation);
    }

    /**
     * @see RequestOptions#A0(Class, Transformation)
     */
    @Override
    @CheckResult
    @NonNull
    public <T> GlideOptions A0(@NonNull Class<T> resourceClass,
            @NonNull Transformation<T> transformation) {
        return (GlideOptions) super.A0(resourceClass, transformation);
    }

    /**
     * @see RequestOptions#override(int)
     */
    @Override
    @CheckResult
    @NonNull
    public GlideOptions override(int size) {
        // Routing through the two-argument override keeps a single cast point. It also means any
        // override of override(int, int) covers the square case as well.
        return override(size, size);
    }

    /**
     * @see RequestOptions#override(int, int)
     */
    @Override
    @CheckResult
    @NonNull
    public GlideOptions override(int width, int height) {
        return (GlideOptions) super.override(width, height);
    }

    /**
     * @see RequestOptions#D0(int)
     */
    @Override
    @CheckResult
    @NonNull
    public GlideOptions D0(@DrawableRes int resourceId) {
        return (GlideOptions) super.D0(resourceId);
    }

    /**
     * @see RequestOptions#E0(android.graphics.drawable.Drawable)
     */
    @Override
    @CheckResult
    @NonNull
    public GlideOptions E0(@Nullable Drawable drawable) {
        return (GlideOptions) super.E0(drawable);
    }

    /**
     * @see RequestOptions#timeout(int)
     */
    @Override
    @CheckResult
    @NonNull
    public GlideOptions timeout(@IntRange(from = 0) int value) {
        return (GlideOptions) super.timeout(value);
    }

    /**
     * @see RequestOptions#R0(Transformation)
     */
    @Override
    @CheckResult
    @NonNull
    public GlideOptions R0(@NonNull Transformation<Bitmap> transformation) {
        return (GlideOptions) super.R0(transformation);
    }

    /**
     * @see RequestOptions#U0(Class, Transformation)
     */
    @Override
    @CheckResult
    @NonNull
    public <T> GlideOptions U0(@NonNull Class<T> resourceClass,
            @NonNull Transformation<T> transformation) {
        return (GlideOptions) super.U0(resourceClass, transformation);
    }


    /**
     * @see RequestOptions#W0(Transformation[])
     */
    @Override
    @SafeVarargs
    @CheckResult
    @NonNull
    public final GlideOptions W0(@NonNull Transformation<Bitmap>... transformations) {
        // The method is final so that @SafeVarargs is allowed. The array is only passed on to the
        // superclass, never stored or written here.
        return (GlideOptions) super.W0(transformations);
    }

    /**
     * @see RequestOptions#X0(Transformation[])
     */
    @Override
    @Deprecated
    @SafeVarargs
    @CheckResult
    @NonNull
    public final GlideOptions X0(@NonNull Transformation<Bitmap>... transformations) {
        // This override keeps the superclass's deprecation so that callers still get the warning
        // through the narrowed type.
        return (GlideOptions) super.X0(transformations);
    }

    /**
     * @see RequestOptions#Y0(boolean)
     */
    @Override
    @CheckResult
    @NonNull
    public GlideOptions Y0(boolean isRequired) {
        return (GlideOptions) super.Y0(isRequired);
    }

    /**
     * @see RequestOptions#Z0(boolean)
     */
    @Override
    @CheckResult
    @NonNull
    public GlideOptions Z0(boolean useUnlimitedSourceGeneratorsPool) {
        return (GlideOptions) super.Z0(useUnlimitedSourceGeneratorsPool);
    }
}
