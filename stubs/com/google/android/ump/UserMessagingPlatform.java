/*
 * Stand-in for the Google User Messaging Platform SDK (com.google.android.ump), which no registry here
 * serves. It answers as the SDK does offline: the consent information cannot be updated, no form is
 * shown, and ads may not be requested.
 */
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

public final class UserMessagingPlatform {
    private UserMessagingPlatform() {}

    public static ConsentInformation getConsentInformation(Context context) {
        return new ConsentInformation() {
            @Override
            public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters parameters,
                    OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
                onFailure.onConsentInfoUpdateFailure(new FormError(FormError.ErrorCode.INTERNET_ERROR, "No network"));
            }

            @Override
            public boolean canRequestAds() {
                return false;
            }
        };
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        listener.onConsentFormDismissed(null);
    }
}
