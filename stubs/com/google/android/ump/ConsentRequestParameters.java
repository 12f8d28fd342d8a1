/*
 * Stand-in for the Google User Messaging Platform SDK (com.google.android.ump), which no registry here
 * serves. It answers as the SDK does offline: the consent information cannot be updated, no form is
 * shown, and ads may not be requested.
 */
package com.google.android.ump;

public final class ConsentRequestParameters {
    private ConsentRequestParameters() {}

    public static final class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
