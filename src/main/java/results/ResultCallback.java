package results;

import app.framework.lib.rx.observer.callback.base.TaskObserver;
import app.weather.client.core.api.response.entity.ApiResult;

/**
 * An observer of a request that is answered with an ApiResult.
 */
public interface ResultCallback extends TaskObserver<ApiResult<?>> {
}
