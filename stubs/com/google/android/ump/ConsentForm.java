/*
 * Stand-in for the Google User Messaging Platform SDK (com.google.android.ump), which no registry here
 * serves. It answers as the SDK does offline: the consent information cannot be updated, no form is
 * shown, and ads may not be requested.
 */
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
