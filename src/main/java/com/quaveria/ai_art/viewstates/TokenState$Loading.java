package com.quaveria.ai_art.viewstates;

import com.iab.omid.library.adcolony.Omid;

/**
 * Loading state with no fields of its own, shared through INSTANCE.
 */
public final class TokenState$Loading extends Omid {
    public static final TokenState$Loading INSTANCE = new TokenState$Loading();
}
