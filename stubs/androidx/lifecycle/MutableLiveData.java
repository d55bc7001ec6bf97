/*
 * Stand-in for androidx.lifecycle.MutableLiveData (an AAR that no registry serves as a jar):
 * setValue(value) sets the value and tells the observers, getValue() reads it.
 */
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class MutableLiveData<T> {
    private final List<Observer<? super T>> observers = new ArrayList<>();
    private T value;

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
        for (Observer<? super T> observer : new ArrayList<>(observers)) {
            observer.onChanged(value);
        }
    }

    /**
     * Tells the observer the current value now and each later one, until the owner is destroyed.
     */
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        observers.add(observer);
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                observers.remove(observer);
            }
        });
        observer.onChanged(value);
    }
}
