/*
 * Stateless loading variant of TokenState, exposed through one shared INSTANCE.
 */
package com.quaveria.ai_art.viewstates;

public final class TokenState$Loading extends TokenState {
    public static final TokenState$Loading INSTANCE = new TokenState$Loading();
}
