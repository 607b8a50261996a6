// Stand-in for AdColony's ad options (an ad service, not served here): the SDK's own dialogs are not shown.
package com.adcolony.sdk;

public class AdColonyAdOptions {

    public AdColonyAdOptions enableConfirmationDialog(boolean enabled) {
        return this;
    }

    public AdColonyAdOptions enableResultsDialog(boolean enabled) {
        return this;
    }
}
