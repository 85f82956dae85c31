package com.example.ads.admobs.scripts

/**
 * The app's holder of preloaded native ads (Constants.nativePreload); nothing reads it yet.
 */
class NativeApero
