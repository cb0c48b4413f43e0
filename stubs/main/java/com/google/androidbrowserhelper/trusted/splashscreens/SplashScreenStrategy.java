/*
 * Stand-in for the splash screen strategy type of com.google.androidbrowserhelper (not served here),
 * named by the Auth0 SDK's TwaLauncher call; the SDK passes none.
 */
package com.google.androidbrowserhelper.trusted.splashscreens;

public interface SplashScreenStrategy {
}
