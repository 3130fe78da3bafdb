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
     * This constructor derives a request with a new transcode class from an existing builder. m1()
     * uses it to turn this request into a File download.
     */
    GlideRequest(@NonNull Class<TranscodeType> transcodeClass, @NonNull RequestBuilder<?> other) {
        super(transcodeClass, other);
    }

    /**
     * The constructors are package-private, so only code in this package creates GlideRequest
     * instances. Outside code gets them through that entry point.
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
        // The raw cast to GlideRequest is unchecked but holds, because the superclass returns this
        // builder or a clone of it. The type parameter is kept by the declared return type.
        return (GlideRequest) super.load(url);
    }

    /**
     * @see RequestBuilder#load(byte[])
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> load(@Nullable byte[] model) {
        // A null model is accepted here and passed straight to the library, which decides the
        // outcome.
        return (GlideRequest) super.load(model);
    }

    /**
     * @see RequestBuilder#q0()
     */
    @Override
    @NonNull
    public GlideRequest<TranscodeType> q0() {
        // This call is not marked @CheckResult because it acts on this builder and returns it, so
        // the result may be dropped.
        return (GlideRequest) super.q0();
    }

    /**
     * @see RequestBuilder#r0(boolean)
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> r0(boolean isModelSet) {
        return (GlideRequest) super.r0(isModelSet);
    }

    /**
     * @see RequestBuilder#s0()
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> s0() {
        return (GlideRequest) super.s0();
    }

    /**
     * @see RequestBuilder#u0()
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> u0() {
        return (GlideRequest) super.u0();
    }

    /**
     * @see RequestBuilder#v0()
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> v0() {
        return (GlideRequest) super.v0();
    }

    /**
     * @see RequestBuilder#w0()
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> w0() {
        return (GlideRequest) super.w0();
    }

    /**
     * @see RequestBuilder#y0(Transformation)
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> y0(@NonNull Transformation<Bitmap> transformation) {
        return (GlideRequest) super.y0(transformation);
    }

    /**
     * @see RequestBuilder#A0(Class, Transformation)
     */
    @Override
    @CheckResult
    @NonNull
    public <Y> GlideRequest<TranscodeType> A0(@NonNull Class<Y> resourceClass,
            @NonNull Transformation<Y> transformation) {
        return (GlideRequest) super.A0(resourceClass, transformation);
    }

    /**
     * @see RequestBuilder#override(int)
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> override(int size) {
        // override(int) delegates to override(size, size), so a single size N always produces an N
        // by N request.
        return override(size, size);
    }

    /**
     * @see RequestBuilder#override(int, int)
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> override(int width, int height) {
        return (GlideRequest) super.override(width, height);
    }

    /**
     * @see RequestBuilder#D0(int)
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> D0(@DrawableRes int resourceId) {
        return (GlideRequest) super.D0(resourceId);
    }

    /**
     * @see RequestBuilder#E0(android.graphics.drawable.Drawable)
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> E0(@Nullable Drawable drawable) {
        return (GlideRequest) super.E0(drawable);
    }

    /**
     * @see RequestBuilder#priority(Priority)
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> priority(@NonNull Priority priority) {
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
        return (GlideRequest) super.set(option, value);
    }

    /**
     * @see RequestBuilder#signature(Key)
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> signature(@NonNull Key key) {
        return (GlideRequest) super.signature(key);
    }

    /**
     * @see RequestBuilder#sizeMultiplier(float)
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> sizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        return (GlideRequest) super.sizeMultiplier(sizeMultiplier);
    }

    /**
     * @see RequestBuilder#O0(boolean)
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> O0(boolean skipMemoryCache) {
        return (GlideRequest) super.O0(skipMemoryCache);
    }

    /**
     * @see RequestBuilder#a1(RequestListener)
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> a1(
            @Nullable RequestListener<TranscodeType> requestListener) {
        // The listener's type parameter must match TranscodeType, so a listener for another
        // resource type does not compile.
        return (GlideRequest) super.a1(requestListener);
    }

    /**
     * @see RequestBuilder#theme(Resources.Theme)
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> theme(@Nullable Resources.Theme theme) {
        return (GlideRequest) super.theme(theme);
    }

    /**
     * @see RequestBuilder#apply(BaseRequestOptions)
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> apply(@NonNull BaseRequestOptions<?> requestOptions) {
        return (GlideRequest) super.apply(requestOptions);
    }

    /**
     * @see RequestBuilder#O1(float)
     */
    @Override
    @Deprecated
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> O1(float sizeMultiplier) {
        // The deprecation is carried over from the superclass so that callers are still warned
        // through the narrowed type.
        return (GlideRequest) super.O1(sizeMultiplier);
    }

    /**
     * @see RequestBuilder#h()
     */
    @Override
    @NonNull
    public GlideRequest<TranscodeType> h() {
        // Like q0(), h() returns this builder and is not marked @CheckResult.
        return (GlideRequest) super.h();
    }

    /**
     * @see RequestBuilder#P1(RequestBuilder)
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> P1(
            @Nullable RequestBuilder<TranscodeType> thumbnailRequest) {
        return (GlideRequest) super.P1(thumbnailRequest);
    }

    /**
     * @see RequestBuilder#k()
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> k() {
        return (GlideRequest) super.k();
    }

    /**
     * @see RequestBuilder#thumbnail(List)
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> thumbnail(
            @Nullable List<RequestBuilder<TranscodeType>> thumbnailRequests) {
        return (GlideRequest) super.thumbnail(thumbnailRequests);
    }

    /**
     * @see RequestBuilder#l()
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> l() {
        return (GlideRequest) super.l();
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
        // This varargs thumbnail method is final so that @SafeVarargs is allowed. The array is
        // only forwarded to the superclass.
        return (GlideRequest) super.thumbnail(thumbnailRequests);
    }

    /**
     * @see RequestBuilder#o()
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> o() {
        return (GlideRequest) super.o();
    }

    /**
     * @see RequestBuilder#transition(TransitionOptions)
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> transition(
            @NonNull TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        return (GlideRequest) super.transition(transitionOptions);
    }

    /**
     * @see RequestBuilder#timeout(int)
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> timeout(@IntRange(from = 0) int value) {
        return (GlideRequest) super.timeout(value);
    }

    /**
     * @see RequestBuilder#clone()
     */
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> clone() {
        // The clone keeps the runtime class GlideRequest, so the cast holds. Changes made to the
        // clone do not reach this builder.
        return (GlideRequest) super.clone();
    }

    /**
     * @see RequestBuilder#R0(Transformation)
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> R0(@NonNull Transformation<Bitmap> transformation) {
        return (GlideRequest) super.R0(transformation);
    }

    /**
     * @see RequestBuilder#decode(Class)
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> decode(@NonNull Class<?> resourceClass) {
        return (GlideRequest) super.decode(resourceClass);
    }

    /**
     * @see RequestBuilder#U0(Class, Transformation)
     */
    @Override
    @CheckResult
    @NonNull
    public <Y> GlideRequest<TranscodeType> U0(
            @NonNull Class<Y> resourceClass,
            @NonNull Transformation<Y> transformation) {
        return (GlideRequest) super.U0(resourceClass, transformation);
    }

    /**
     * @see RequestBuilder#s()
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> s() {
        return (GlideRequest) super.s();
    }

    /**
     * @see RequestBuilder#W0(Transformation[])
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> W0(@NonNull Transformation<Bitmap>... transformations) {
        // Unlike the GlideOptions counterpart, this varargs override is neither final nor
        // @SafeVarargs, so callers get an unchecked generic-array warning.
        return (GlideRequest) super.W0(transformations);
    }

    /**
     * @see RequestBuilder#diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy)
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (GlideRequest) super.diskCacheStrategy(strategy);
    }

    /**
     * @see RequestBuilder#X0(Transformation[])
     */
    @Override
    @Deprecated
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> X0(@NonNull Transformation<Bitmap>... transformations) {
        return (GlideRequest) super.X0(transformations);
    }

    /**
     * @see RequestBuilder#u()
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> u() {
        return (GlideRequest) super.u();
    }

    /**
     * @see RequestBuilder#Y0(boolean)
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> Y0(boolean isTransformationRequired) {
        return (GlideRequest) super.Y0(isTransformationRequired);
    }

    /**
     * @see RequestBuilder#v()
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> v() {
        return (GlideRequest) super.v();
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
     * @see RequestBuilder#Z0(boolean)
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> Z0(
            boolean isTransformationAllowed) {
        return (GlideRequest) super.Z0(isTransformationAllowed);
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
        return (GlideRequest) super.encodeQuality(quality);
    }

    /**
     * @see RequestBuilder#A(int)
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> A(@DrawableRes int resourceId) {
        return (GlideRequest) super.A(resourceId);
    }

    /**
     * @see RequestBuilder#B(android.graphics.drawable.Drawable)
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> B(@Nullable Drawable drawable) {
        return (GlideRequest) super.B(drawable);
    }

    /**
     * @see RequestBuilder#k1(RequestBuilder)
     */
    @Override
    @NonNull
    public GlideRequest<TranscodeType> k1(
            @Nullable RequestBuilder<TranscodeType> thumbnailRequest) {
        // This override has no @CheckResult, in line with the superclass method it narrows.
        return (GlideRequest) super.k1(thumbnailRequest);
    }

    /**
     * @see RequestBuilder#l1(Object)
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> l1(Object thumbnail) {
        return (GlideRequest) super.l1(thumbnail);
    }

    /**
     * @see RequestBuilder#C(int)
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> C(@DrawableRes int resourceId) {
        return (GlideRequest) super.C(resourceId);
    }

    /**
     * @see RequestBuilder#D(android.graphics.drawable.Drawable)
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> D(@Nullable Drawable drawable) {
        return (GlideRequest) super.D(drawable);
    }

    /**
     * @see RequestBuilder#E()
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> E() {
        return (GlideRequest) super.E();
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
        return (GlideRequest) super.frame(frameTimeMicros);
    }

    /**
     * @see RequestBuilder#m1()
     */
    @Override
    @CheckResult
    @NonNull
    protected GlideRequest<File> m1() {
        // This builds a separate File-typed request from this one and then applies the library's
        // download-only options. Applying them after the copy lets them override settings carried
        // over from this builder, and leaves this builder's own options unchanged.
        return new GlideRequest<>(File.class, this).apply(RequestBuilder.DOWNLOAD_ONLY_OPTIONS);
    }

    /**
     * @see RequestBuilder#x1(RequestListener)
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> x1(
            @Nullable RequestListener<TranscodeType> requestListener) {
        return (GlideRequest) super.x1(requestListener);
    }

    /**
     * @see RequestBuilder#load(Bitmap)
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> load(@Nullable Bitmap bitmap) {
        return (GlideRequest) super.load(bitmap);
    }

    /**
     * @see RequestBuilder#f(Drawable)
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> f(@Nullable Drawable drawable) {
        return (GlideRequest) super.f(drawable);
    }

    /**
     * @see RequestBuilder#load(Uri)
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> load(@Nullable Uri uri) {
        return (GlideRequest) super.load(uri);
    }

    /**
     * @see RequestBuilder#load(File)
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> load(@Nullable File file) {
        return (GlideRequest) super.load(file);
    }

    /**
     * @see RequestBuilder#load(Integer)
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> load(@Nullable @RawRes @DrawableRes Integer resourceId) {
        // The Integer may be a raw or a drawable resource id, as both annotations allow. Null is
        // passed through to the library.
        return (GlideRequest) super.load(resourceId);
    }

    /**
     * @see RequestBuilder#m(Object)
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> m(@Nullable Object model) {
        // m accepts any model object. The type is not checked here, so an unsupported model only
        // shows up once the library tries to load it.
        return (GlideRequest) super.m(model);
    }

    /**
     * @see RequestBuilder#load(String)
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> load(@Nullable String string) {
        return (GlideRequest) super.load(string);
    }
}
