/*
 * Declares the single method through which a SplashActivity gets its dependencies injected.
 */
package com.galrovio.serialboxV2.modules.splash;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashactivity);
}
