package callbacks;

/**
 * A callback with one argument.
 */
public interface Callback {
    void call(Object value);
}
