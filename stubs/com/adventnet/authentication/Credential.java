/*
 * Stand-in for the sign-in framework's Credential, which is not part of this project and is not
 * rebuilt here: the credential of a signed-in user, carrying the user's id.
 */
package com.adventnet.authentication;

public class Credential {

    private final Long userId;

    public Credential(final Long userId) {
        this.userId = userId;
    }

    public Long getUserId() {
        return userId;
    }
}
