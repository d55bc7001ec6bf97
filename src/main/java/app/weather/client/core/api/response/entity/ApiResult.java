package app.weather.client.core.api.response.entity;

/**
 * An answer wrapped with its code: 0 when it succeeded.
 */
public class ApiResult<T> {
    private int code;
    private T data;

    public boolean isSucceed() {
        return code == 0;
    }

    public T getData() {
        return data;
    }
}
