// Stand-in for Stripe's Android SDK (a billing service): only the members this app calls; it never pays.
package com.stripe.android;

import android.support.annotation.NonNull;

/**
 * Receives the outcome of a Stripe call on the main thread.
 */
public interface ApiResultCallback<ResultType> {
    void onSuccess(@NonNull ResultType result);

    void onError(@NonNull Exception e);
}
