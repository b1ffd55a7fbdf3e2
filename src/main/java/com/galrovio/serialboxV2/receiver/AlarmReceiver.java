/*
 * Receives alarm broadcasts but does no work of its own; the super call lets the Hilt base class
 * inject the receiver.
 */
package com.galrovio.serialboxV2.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint(BroadcastReceiver.class)
public class AlarmReceiver extends Hilt_AlarmReceiver {
   @Override
   public void onReceive(Context context, Intent alarmIntent) {
      super.onReceive(context, alarmIntent);
   }
}
