package com.ixnorix.stressmanager;

import android.Manifest;
import android.app.PendingIntent;
import android.content.pm.PackageManager;
import android.telephony.SmsManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Android's SmsManager throws without SEND_SMS; Robolectric's sends whatever the permission. This
 * shadow (robolectric.properties) checks it as Android does and keeps the last message sent.
 */
@Implements(SmsManager.class)
public class PermissionCheckingSms {
    static String lastSent;

    @Implementation
    protected void sendTextMessage(String to, String from, String text, PendingIntent sent,
            PendingIntent delivered) {
        if (RuntimeEnvironment.getApplication().checkSelfPermission(Manifest.permission.SEND_SMS)
                != PackageManager.PERMISSION_GRANTED) {
            throw new SecurityException("Sending SMS message requires SEND_SMS");
        }
        lastSent = to + " " + text;
    }
}
