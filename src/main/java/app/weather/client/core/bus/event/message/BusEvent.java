package app.weather.client.core.bus.event.message;

/**
 * An event posted on the bus, told apart by its name.
 */
public class BusEvent {
    private final String name;

    public BusEvent(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
