// Stand-in for Stripe's Android SDK (a billing service): only the members this app calls; it never pays.
package com.stripe.android.model;

/**
 * A payment intent as the client sees it.
 */
public final class PaymentIntent implements StripeIntent {
    private final String id;
    private final Status status;

    public PaymentIntent(String id, Status status) {
        this.id = id;
        this.status = status;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public Status getStatus() {
        return status;
    }

    @Override
    public boolean requiresAction() {
        return status == Status.RequiresAction;
    }

    @Override
    public boolean requiresConfirmation() {
        return status == Status.RequiresConfirmation;
    }
}
