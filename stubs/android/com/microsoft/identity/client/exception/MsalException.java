// Stand-in for MSAL's MsalException (com.microsoft.identity.client.exception), whose library
// can't be had here: the error a sign-in stand-in call ends with, carrying an error code.
package com.microsoft.identity.client.exception;

public class MsalException extends Exception {
    private final String errorCode;

    public MsalException(String errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }

    @Override
    public String toString() {
        return "MsalException: " + errorCode + ": " + getMessage();
    }
}
