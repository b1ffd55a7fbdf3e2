/*
 * Android service that keeps itself in the foreground while audio notifications are ongoing.
 * onCreate builds a partial wake lock, and onStartCommand subscribes to notification changes from
 * the audio service on the UI Scheduler. An ongoing update calls startForeground and takes the
 * lock. A canceled update calls stop, which disposes the subscription, releases the lock and ends
 * the service.
 */
package com.galrovio.serialboxV2.services;

import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.PowerManager;

import androidx.annotation.Nullable;

import com.galrovio.serialboxV2.services.interfaces.IServices;
import com.galrovio.serialboxV2.utils.rx.ForUI;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

@AndroidEntryPoint(Service.class)
public class BackgroundService extends Hilt_BackgroundService {
   @Inject
   IServices services;

   @ForUI
   @Inject
   Scheduler uiScheduler;
   private final CompositeDisposable compositeDisposable = new CompositeDisposable();
   private final String TAG = getClass().getSimpleName();
   /**
    * Null until onCreate; acquireLock and releaseLock assume onCreate has already run.
    */
   private PowerManager.WakeLock wakeLock = null;

   private void acquireLock() {
      // The isHeld check avoids a second acquire, since the default reference-counted lock would
      // then need two releases.
      if(!wakeLock.isHeld()) wakeLock.acquire();
   }

   private void initialize() {
      // Clearing drops the subscription from any earlier start command, so repeated starts keep
      // only one subscriber.
      compositeDisposable.clear();
      compositeDisposable.add(services
              .audioService()
              .subscribeNotificationChanges()
              .observeOn(uiScheduler)
              .subscribe(notification -> {
                 if (notification.isEmpty()) return;

                 services.loggingService().logInfo(TAG, "notification posted:" + notification.isCanceled() + ":" + notification.isOngoing());

                 if (notification.isCanceled()) {
                    services.loggingService().logInfo(TAG, "foreground service stopped");
                    stop();
                 } else {
                    Notification n = notification.getNotification();
                    // Updates that are neither canceled nor ongoing with a notification leave the
                    // current state unchanged.
                    if(n != null && notification.isOngoing()) {
                       services.loggingService().logInfo(TAG, "foreground service started");
                       startForeground(notification.getNotificationId(), n);
                       acquireLock();
                    }
                 }
              })
      );
      // The lock is held from the start command on, before any ongoing notification arrives.
      acquireLock();
   }

   private void releaseLock() {
      try {
         if(wakeLock.isHeld()) wakeLock.release();
      } catch (Exception e) {
         services.loggingService().logException(e);
      }
   }

   private void stop() {
      services.loggingService().logInfo(TAG, "stopping the background service");
      // Disposing first stops later updates from calling startForeground while the service shuts
      // down.
      compositeDisposable.clear();
      try {
         // release the lock
         releaseLock();
         stopForeground(true);
         stopSelf();
      } catch (Exception e) {
         services.loggingService().logException(e);
      }
      services.loggingService().logInfo(TAG, "stopSelf the background service");
   }

   @Nullable
   @Override
   public IBinder onBind(Intent intent) {
      return null;
   }

   @Override
   public void onCreate() {
      // super.onCreate runs Hilt injection, so services is usable only after this call.
      super.onCreate();
      services.loggingService().logInfo(TAG, "onCreate");
      wakeLock = ((PowerManager) getSystemService(Context.POWER_SERVICE)).newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "SerialBoxApp::lock");
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      compositeDisposable.clear();
      releaseLock();
      services.loggingService().logInfo(TAG, "background service destroyed");
   }

   @Override
   public int onStartCommand(Intent intent, int flags, int startId) {
      super.onStartCommand(intent, flags, startId);
      initialize();
      // START_STICKY lets the system recreate the service after it is killed, possibly with a null
      // intent, which this method never reads.
      return START_STICKY;
   }

   @Override
   public void onTaskRemoved(Intent rootIntent) {
      services.loggingService().logInfo(TAG, "onTaskRemoved");
      services.audioService().close();
      stop();
   }
}
