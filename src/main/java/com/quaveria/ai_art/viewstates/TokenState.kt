package com.quaveria.ai_art.viewstates

/**
 * State of the AI-art token request; Loading is its one state (TokenState$Loading).
 */
abstract class TokenState
