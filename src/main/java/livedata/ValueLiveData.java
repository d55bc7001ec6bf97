package livedata;

import androidx.lifecycle.x_2;

/**
 * A live value that starts with the given value.
 */
public class ValueLiveData<T> extends x_2<T> {

    public ValueLiveData(T value) {
        q(value);
    }
}
