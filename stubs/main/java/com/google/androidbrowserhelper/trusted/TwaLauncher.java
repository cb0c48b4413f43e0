/*
 * Stand-in for com.google.androidbrowserhelper:androidbrowserhelper, which the Auth0 SDK (2.10.2)
 * needs and no registry here serves. Only what the SDK calls: it creates a TwaLauncher for its
 * CustomTabsController, launches through it only for Trusted Web Activities (which the app does not
 * ask for), and destroys it. A launch hands on to the fallback strategy, which opens a Custom Tab.
 */
package com.google.androidbrowserhelper.trusted;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.browser.customtabs.CustomTabsCallback;
import androidx.browser.trusted.TrustedWebActivityIntentBuilder;

import com.google.androidbrowserhelper.trusted.splashscreens.SplashScreenStrategy;

public class TwaLauncher {
    /** Opens the URL of the builder in a Custom Tab. */
    public static final FallbackStrategy CCT_FALLBACK_STRATEGY =
        (context, twaBuilder, providerPackage, launchCallback) -> {
            twaBuilder.buildCustomTabsIntent().launchUrl(context, twaBuilder.getUri());
            if (launchCallback != null) launchCallback.run();
        };

    private final Context context;

    public TwaLauncher(Context context) {
        this.context = context;
    }

    public void launch(TrustedWebActivityIntentBuilder twaBuilder, @Nullable CustomTabsCallback customTabsCallback,
        @Nullable SplashScreenStrategy splashScreenStrategy, @Nullable Runnable completionCallback,
        FallbackStrategy fallbackStrategy) {
        fallbackStrategy.launch(context, twaBuilder, null, completionCallback);
    }

    public void destroy() {
    }

    /** How to open the page when no Trusted Web Activity provider is used. */
    public interface FallbackStrategy {
        void launch(Context context, TrustedWebActivityIntentBuilder twaBuilder, @Nullable String providerPackage,
            @Nullable Runnable launchCallback);
    }
}
