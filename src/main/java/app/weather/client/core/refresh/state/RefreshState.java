/*
 * Holds one refresh outcome for the screen: a status and optional error fixed at construction,
 * plus a message and click listener that can be set later. Equality and hash cover all four
 * values.
 */
package app.weather.client.core.refresh.state;

import android.view.View;

import java.util.Objects;

/**
 * One refresh state shown to the screen: the status, its error, a message and the message's
 * click action. Equal states hold equal values.
 */
public class RefreshState {
    private final RefreshStatus status;
    private final Throwable error;
    /**
     * Message and action are mutable yet feed equals and hashCode, so setting them after a state
     * is stored as a hash key changes its hash.
     */
    private String message;
    private View.OnClickListener action;

    public RefreshState(RefreshStatus status) {
        // Delegates with a null error.
        this(status, null);
    }

    public RefreshState(RefreshStatus status, Throwable error) {
        this.status = status;
        this.error = error;
    }

    public RefreshStatus getStatus() {
        return status;
    }

    public Throwable getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public View.OnClickListener getAction() {
        return action;
    }

    public void setAction(View.OnClickListener action) {
        this.action = action;
    }

    @Override
    public boolean equals(Object o) {
        // A null argument fails instanceof, so this returns false.
        if (!(o instanceof RefreshState)) {
            return false;
        }
        RefreshState other = (RefreshState) o;
        // Status is compared by reference; the other three fields use Objects.equals, which treats
        // two nulls as equal.
        return status == other.status && Objects.equals(error, other.error)
                && Objects.equals(message, other.message) && Objects.equals(action, other.action);
    }

    @Override
    public int hashCode() {
        return Objects.hash(status, error, message, action);
    }
}
