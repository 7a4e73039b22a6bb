package com.valdetia.petsounds.dogwhistle.service;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    private static final String TAG = "SERVICE";

    /**
     * Both payload checks have empty bodies, so a received message has no effect here.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
        }
        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
        }
    }

    @Override
    public void onNewToken(String token) {

    }
}
