/*
 * A boolean test that ProviderConditionCheck calls through ShareActionProvider.conditionCheck.
 */
package com.mivorio.dev395236.app371204;

public interface ConditionCheck {
    public boolean test();
}
