/*
 * Stand-in for the Google User Messaging Platform SDK (com.google.android.ump), which no registry here
 * serves. It answers as the SDK does for a user whose consent is given: the consent information is
 * updated, no form is needed, and ads may be requested from then on.
 */
package com.google.android.ump;

public final class FormError {
    private final String message;

    private FormError(String message) {
        this.message = message;
    }

    public String getMessage() { return message; }
}
