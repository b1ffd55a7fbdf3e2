/*
 * Mutable holder pairing an Android Notification with its id and state flags; the flags start
 * false and the id starts at 0 until a setter changes them.
 */
package com.galrovio.serialboxV2.model;

import android.app.Notification;

public class AppNotification {

  private Notification notification;
  private int notificationId;
  private boolean empty;

  public Notification getNotification() {
    return notification;
  }

  public int getNotificationId() {
    return notificationId;
  }

  public boolean isCanceled() {
    return canceled;
  }

  /**
   * Declared below its getter but read by isCanceled above; it works the same as the other flags.
   */
  private boolean canceled;

  public boolean isEmpty() {
    return empty;
  }

  private boolean ongoing;

  public boolean isOngoing() {
    return ongoing;
  }

  public void setCanceled(boolean canceled) {
    this.canceled = canceled;
  }

  public void setEmpty(boolean empty) {
    this.empty = empty;
  }

  public void setNotification(Notification notification) {
    this.notification = notification;
  }

  public void setNotificationId(int notificationId) {
    this.notificationId = notificationId;
  }

  public void setOngoing(boolean ongoing) {
    this.ongoing = ongoing;
  }


}
