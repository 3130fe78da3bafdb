package com.seltatra.commons.action;

/**
 * A user operation that an actor (an activity) runs: it tells its handlers when it starts, succeeds
 * with a result, fails, is cancelled and finishes.
 */
public abstract class Action<Actor, Result> {
    public interface SuccessHandler<R> {
        void onSuccess(R result);
    }

    public interface ErrorHandler {
        void onError(Throwable error, String message);
    }

    private Runnable onStart;
    private Runnable onFinish;
    private Runnable onCancel;
    private SuccessHandler<Result> onSuccess;
    private ErrorHandler onError;

    public abstract void execute(Actor actor);

    public Action<Actor, Result> setOnStart(Runnable onStart) {
        this.onStart = onStart;
        return this;
    }

    public Action<Actor, Result> setOnFinish(Runnable onFinish) {
        this.onFinish = onFinish;
        return this;
    }

    public Action<Actor, Result> setOnCancel(Runnable onCancel) {
        this.onCancel = onCancel;
        return this;
    }

    public Action<Actor, Result> setOnSuccess(SuccessHandler<Result> onSuccess) {
        this.onSuccess = onSuccess;
        return this;
    }

    public Action<Actor, Result> setOnError(ErrorHandler onError) {
        this.onError = onError;
        return this;
    }

    protected void notifyStart() {
        if (onStart != null) {
            onStart.run();
        }
    }

    protected void notifyFinish() {
        if (onFinish != null) {
            onFinish.run();
        }
    }

    protected void notifyCancel() {
        if (onCancel != null) {
            onCancel.run();
        }
    }

    protected void notifySuccess(Result result) {
        if (onSuccess != null) {
            onSuccess.onSuccess(result);
        }
    }

    protected void notifyError(Throwable error, String message) {
        if (onError != null) {
            onError.onError(error, message);
        }
    }
}
