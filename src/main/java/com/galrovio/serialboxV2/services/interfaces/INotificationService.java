/*
 * Contract for push notifications: reading the push token, generating a test notification with a
 * payload, a stream of messages, and logout as an Observable.
 */
package com.galrovio.serialboxV2.services.interfaces;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;

public interface INotificationService {
    void generateTestNotification(String message, HashMap<String, String> payload);
    Observable<Boolean> logout();
    String getPushToken();
    PublishSubject<String> messageSubject();
}
