package app.framework.lib.rx.observer.callback.base;

/**
 * Told on the main thread of a task's answer or of its error.
 */
public interface TaskObserver<T> {

    default void onSuccess(T value) {
    }

    default void onError(Throwable error) {
    }
}
