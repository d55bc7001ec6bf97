package livedata;

import androidx.lifecycle.MutableLiveData;

/**
 * A live value that starts with the given value.
 */
public class ValueLiveData<T> extends MutableLiveData<T> {

    public ValueLiveData(T value) {
        setValue(value);
    }
}
