/*
 * An ActionCheck adapter that answers isSatisfied from the owning ShareActionProvider's
 * conditionCheck, read at call time.
 */
package com.mivorio.dev395236.app371204;

final class ProviderConditionCheck
        implements ActionCheck {
    final ShareActionProvider provider;

    ProviderConditionCheck(ShareActionProvider provider) {
        this.provider = provider;
    }

    @Override
    public final boolean isSatisfied() {
        boolean conditionMet;
        // With no check installed, the condition counts as unmet and yields false.
        if (provider.conditionCheck != null) {
            conditionMet = provider.conditionCheck.test();
        } else {
            conditionMet = false;
        }
        return conditionMet;
    }
}
