/*
 * Callback contract that is handed the previous and the new authentication state together, so an
 * implementer can react to the transition itself rather than only to the new state.
 */
package com.telvono.common.user.interfaces;

import com.telvono.common.user.enums.BehanceUserAuthenticationState;

public interface IBehanceUserStateChangeListener {

    public void onUserAuthenticationStateChange(BehanceUserAuthenticationState oldState, BehanceUserAuthenticationState newState);

}
