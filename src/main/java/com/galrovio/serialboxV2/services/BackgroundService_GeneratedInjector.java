/*
 * Hilt entry point in the service component; its method fills the services and uiScheduler fields
 * of a BackgroundService before the service uses them.
 */
package com.galrovio.serialboxV2.services;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BackgroundService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface BackgroundService_GeneratedInjector {
  void injectBackgroundService(BackgroundService backgroundService);
}
