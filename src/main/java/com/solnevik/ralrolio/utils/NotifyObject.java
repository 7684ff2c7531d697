/*
 * Carries the data for one notification, read by NotificationPublisher, and converts it to and
 * from Java serialized form. to and from wrap the serialized bytes in a String through ISO-8859-1,
 * which maps each byte value 0–255 to the char with the same code and back, so a string from to
 * can be stored as text and restored by from; toBytes gives the raw bytes.
 */
package com.solnevik.ralrolio.utils;

import android.app.Activity;

import androidx.annotation.DrawableRes;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NotifyObject implements Serializable {
    /**
     * Used by NotificationPublisher as notification id and request code.
     */
    public Integer type;

    public String title;

    public String subText;

    public List<Long> times = new ArrayList<>();

    public String content;

    public Long firstTime;

    @DrawableRes
    public int icon;

    /**
     * Class objects are serializable, so the target activity survives the round trip.
     */
    public Class<? extends Activity> activityClass;

    public String param;

    public static String to(NotifyObject object) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
        objectOutputStream.writeObject(object);
        objectOutputStream.close();
        String result = new String(byteArrayOutputStream.toByteArray(), "ISO-8859-1");
        byteArrayOutputStream.close();
        return result;
    }

    public static NotifyObject from(String data) throws IOException, ClassNotFoundException {
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(data.getBytes("ISO-8859-1"));
        ObjectInputStream objectInputStream = new ObjectInputStream(byteArrayInputStream);
        // A stream holding another class throws ClassCastException here.
        NotifyObject value = (NotifyObject) objectInputStream.readObject();
        objectInputStream.close();
        byteArrayInputStream.close();
        return value;
    }

    public static byte[] toBytes(NotifyObject object) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
        objectOutputStream.writeObject(object);
        objectOutputStream.close();
        byte[] result = byteArrayOutputStream.toByteArray();
        byteArrayOutputStream.close();
        return result;
    }
}
