/*
 * A yes-or-no condition that callers query through isSatisfied.
 */
package com.mivorio.dev395236.app371204;

public interface ActionCheck {
    public boolean isSatisfied();
}
