/*
 * Stand-in for com.hwangjr.rxbus.RxBus (the event bus, no jar on a registry): get() is the bus,
 * post(event) posts the event to each registered subscriber on the calling thread.
 */
package com.hwangjr.rxbus;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public final class RxBus {
    private static final RxBus BUS = new RxBus();
    private final List<Consumer<Object>> subscribers = new ArrayList<>();

    public static RxBus get() {
        return BUS;
    }

    public void register(Consumer<Object> subscriber) {
        subscribers.add(subscriber);
    }

    public void unregister(Consumer<Object> subscriber) {
        subscribers.remove(subscriber);
    }

    public void post(Object event) {
        for (Consumer<Object> subscriber : new ArrayList<>(subscribers)) {
            subscriber.accept(event);
        }
    }
}
