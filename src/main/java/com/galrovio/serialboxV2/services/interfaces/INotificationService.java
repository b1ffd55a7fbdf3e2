package com.galrovio.serialboxV2.services.interfaces;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;

public interface INotificationService {
    void generateTestNotification(String type, HashMap<String, String> data);
    Observable<Boolean> logout();
    String getPushToken();
    /**
     * Returns a PublishSubject, so callers can both emit to and subscribe to the message stream.
     */
    PublishSubject<String> messageSubject();
}
