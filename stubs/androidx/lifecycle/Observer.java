/*
 * Stand-in for androidx.lifecycle.Observer (an AAR that no registry serves as a jar).
 */
package androidx.lifecycle;

public interface Observer<T> {
    void onChanged(T value);
}
