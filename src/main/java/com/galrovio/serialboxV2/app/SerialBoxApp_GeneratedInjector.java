/*
 * Declares a single injection method that takes the SerialBoxApp instance.
 */
package com.galrovio.serialboxV2.app;

public interface SerialBoxApp_GeneratedInjector {
  void injectSerialBoxApp(SerialBoxApp serialBoxApp);
}
