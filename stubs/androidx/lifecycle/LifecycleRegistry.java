/*
 * Stand-in for androidx.lifecycle.LifecycleRegistry (an AAR that no registry serves as a jar):
 * it keeps the owner's state and hands each event to the registered observers.
 */
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class LifecycleRegistry extends Lifecycle {
    private final LifecycleOwner owner;
    private final List<LifecycleEventObserver> observers = new ArrayList<>();
    private State state = State.INITIALIZED;

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    public void handleLifecycleEvent(Event event) {
        state = event.getTargetState();
        for (LifecycleEventObserver observer : new ArrayList<>(observers)) {
            observer.onStateChanged(owner, event);
        }
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        observers.add((LifecycleEventObserver) observer);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    @Override
    public State getCurrentState() {
        return state;
    }
}
