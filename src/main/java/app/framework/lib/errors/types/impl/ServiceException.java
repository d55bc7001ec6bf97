package app.framework.lib.errors.types.impl;

import java.io.IOException;

/**
 * A request that the service could not answer.
 */
public class ServiceException extends IOException {

    public ServiceException(String message) {
        super(message);
    }
}
