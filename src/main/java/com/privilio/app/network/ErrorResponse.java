package com.privilio.app.network;

/**
 * The JSON body of an error reply, read by Gson: {"message": "...", "customErrorCode": 21}.
 */
public class ErrorResponse {

    public String message;
    public int customErrorCode;
}
