/*
 * Hilt entry point installed in the application-wide singleton component; its single method
 * injects an AlarmReceiver when the receiver's base class asks for injection.
 */
package com.galrovio.serialboxV2.receiver;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AlarmReceiver.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface AlarmReceiver_GeneratedInjector {
  void injectAlarmReceiver(AlarmReceiver alarmReceiver);
}
