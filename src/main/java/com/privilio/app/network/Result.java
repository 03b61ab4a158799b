package com.privilio.app.network;

/**
 * The outcome of one request: whether it counts as a success, the reply body (or the message of
 * an error body), the HTTP status and the backend's own error code.
 */
public class Result {

    public String message;
    private boolean success = false;
    private int httpResponseCode;
    private int customErrorCode;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public int getHttpResponseCode() {
        return httpResponseCode;
    }

    public void setHttpResponseCode(int httpResponseCode) {
        this.httpResponseCode = httpResponseCode;
    }

    public int getCustomErrorCode() {
        return customErrorCode;
    }

    public void setCustomErrorCode(int customErrorCode) {
        this.customErrorCode = customErrorCode;
    }
}
