/*
 * Stand-in for the Google User Messaging Platform SDK (com.google.android.ump), which no registry here
 * serves. It answers as the SDK does offline: the consent information cannot be updated, no form is
 * shown, and ads may not be requested.
 */
package com.google.android.ump;

public final class FormError {
    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() { return errorCode; }

    public String getMessage() { return message; }

    public static final class ErrorCode {
        private ErrorCode() {}

        public static final int INTERNET_ERROR = 2;
    }
}
