/*
 * Lets the component inject a NotificationsFragment; called from
 * Hilt_NotificationsFragment.inject.
 */
package com.galrovio.serialboxV2.modules.more;

public interface NotificationsFragment_GeneratedInjector {
  void injectNotificationsFragment(NotificationsFragment notificationsFragment);
}
