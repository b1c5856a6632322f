/*
 * Stand-in for the native library "ijkjni" that SplashActivity and FetchDataActivityNew load
 * (System.loadLibrary). The app calls no native method of it; this empty library lets the load
 * succeed on this host. Built by tools/aapt.sh into target/native.
 */
