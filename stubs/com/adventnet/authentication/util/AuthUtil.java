/*
 * Stand-in for the sign-in framework's AuthUtil, which is not part of this project and is not
 * rebuilt here: every request is taken as made by one signed-in user, id 1.
 */
package com.adventnet.authentication.util;

import com.adventnet.authentication.Credential;

public final class AuthUtil {

    private static final Credential SIGNED_IN_USER = new Credential(1L);

    private AuthUtil() {
    }

    public static Credential getUserCredential() {
        return SIGNED_IN_USER;
    }
}
