// Stand-in for Stripe's Android SDK (a billing service): only the members this app calls; it never pays.
package com.stripe.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;

import com.stripe.android.model.PaymentIntent;
import com.stripe.android.model.PaymentMethod;
import com.stripe.android.model.PaymentMethodCreateParams;
import com.stripe.android.model.StripeIntent;

/**
 * Creates payment methods and runs the customer's authentication of a payment intent. Results
 * arrive asynchronously on the main thread. Authentication always fails (the intent stays
 * "requires_payment_method") unless a test calls setPaymentsSucceed(true); the intent is then
 * ready for the server to confirm ("requires_confirmation"). A client secret that is not one
 * ends in onError.
 */
public class Stripe {

    private static final int PAYMENT_REQUEST_CODE = 50000;
    private static final String EXTRA_CLIENT_SECRET = "client_secret";

    private static boolean sPaymentsSucceed = false;
    private static int sPaymentMethodCount = 0;

    private final Handler handler = new Handler(Looper.getMainLooper());

    public Stripe(Context context, String publishableKey) {
    }

    /**
     * For tests only: whether authentication passes.
     */
    public static void setPaymentsSucceed(boolean succeed) {
        sPaymentsSucceed = succeed;
    }

    public void createPaymentMethod(PaymentMethodCreateParams params,
                                    final ApiResultCallback<PaymentMethod> callback) {
        final PaymentMethod paymentMethod = new PaymentMethod("pm_standin_" + (++sPaymentMethodCount));
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(paymentMethod);
            }
        });
    }

    /**
     * The customer's authentication ends at once; its result reaches the fragment's
     * onActivityResult, which hands it to onPaymentResult.
     */
    public void authenticatePayment(final Fragment fragment, String clientSecret) {
        final Intent data = new Intent().putExtra(EXTRA_CLIENT_SECRET, clientSecret);
        handler.post(new Runnable() {
            @Override
            public void run() {
                fragment.onActivityResult(PAYMENT_REQUEST_CODE, Activity.RESULT_OK, data);
            }
        });
    }

    /**
     * Returns false when the activity result is not one of this class's.
     */
    public boolean onPaymentResult(int requestCode, Intent data,
                                   final ApiResultCallback<PaymentIntentResult> callback) {
        if (requestCode != PAYMENT_REQUEST_CODE || data == null) {
            return false;
        }
        // A client secret reads "<intent id>_secret_<secret>"; anything else names no intent.
        final String clientSecret = data.getStringExtra(EXTRA_CLIENT_SECRET);
        if (clientSecret == null || !clientSecret.contains("_secret_")) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onError(new IllegalArgumentException("Invalid client secret: '" + clientSecret + "'"));
                }
            });
            return true;
        }
        String id = clientSecret.split("_secret_")[0];
        StripeIntent.Status status = sPaymentsSucceed
                ? StripeIntent.Status.RequiresConfirmation
                : StripeIntent.Status.RequiresPaymentMethod;
        final PaymentIntentResult result = new PaymentIntentResult(new PaymentIntent(id, status));
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(result);
            }
        });
        return true;
    }
}
