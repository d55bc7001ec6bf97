package app.framework.lib.task.observable.runner.exec;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import app.common.util.helper.MainThreadHelper;
import app.framework.lib.rx.observer.callback.base.TaskObserver;

/**
 * Runs its source off the main thread (on the given executor, or a shared one when null) and
 * hands the answer or the error to each observer on the main thread.
 */
public class ObservableTask<T> {
    private static final Executor BACKGROUND = Executors.newCachedThreadPool();
    private final Callable<T> source;
    private final Executor executor;
    private final List<TaskObserver<? super T>> observers = new ArrayList<>();

    public ObservableTask(Callable<T> source, Executor executor) {
        this.source = source;
        this.executor = executor == null ? BACKGROUND : executor;
    }

    public ObservableTask<T> observe(TaskObserver<? super T> observer) {
        observers.add(observer);
        return this;
    }

    public void start() {
        executor.execute(() -> {
            try {
                T value = source.call();
                MainThreadHelper.postDelayed(() -> {
                    for (TaskObserver<? super T> observer : observers) {
                        observer.onSuccess(value);
                    }
                }, 0);
            } catch (Exception error) {
                MainThreadHelper.postDelayed(() -> {
                    for (TaskObserver<? super T> observer : observers) {
                        observer.onError(error);
                    }
                }, 0);
            }
        });
    }
}
