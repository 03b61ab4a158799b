// Stand-in for Stripe's Android SDK (a billing service): only the members this app calls; it never pays.
package com.stripe.android.model;

/**
 * A payment intent's id and where it stands.
 */
public interface StripeIntent {

    enum Status {
        RequiresPaymentMethod,
        RequiresConfirmation,
        RequiresAction,
        Succeeded
    }

    String getId();

    Status getStatus();

    boolean requiresAction();

    boolean requiresConfirmation();
}
