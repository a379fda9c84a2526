package com.telvono.network.dto.parsers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;

import com.telvono.network.dto.BehanceGCMNotificationDTO;
import com.telvono.network.dto.enums.BehanceGCMNotificationState;
import com.telvono.network.dto.enums.BehanceGCMNotificationType;

import java.io.InputStream;
import java.net.URL;

/**
 * Reads a push notification from the data of its message: the notification id, its kind
 * ("subType"), its state, the texts to show, the link to open, and the ids the kind needs. The
 * image it names is downloaded, so parse must run off the main thread, as message delivery does.
 */
public class BehanceGCMMessageParser {

	private static final String TAG = "BehanceGCMMessageParser";

	/**
	 * @return the notification, or null when the payload names no known kind.
	 */
	public static BehanceGCMNotificationDTO parse(Bundle data, Context context) {
		BehanceGCMNotificationType type = typeOf(data.getString("subType"));
		if (type == null) {
			return null;
		}
		BehanceGCMNotificationDTO notification = new BehanceGCMNotificationDTO();
		notification.type = type;
		notification.notificationId = data.getString("notification-id");
		notification.state = stateOf(data.getString("state"));
		notification.title = data.getString("title");
		notification.message = data.getString("message");
		notification.actionUrl = data.getString("url");
		notification.threadId = data.getString("threadId");
		notification.milestoneType = data.getString("milestoneType");
		notification.projectId = data.getString("projectId");
		notification.featureId = data.getString("featureId");
		notification.bitmap = loadImage(data.getString("image"));
		return notification;
	}

	private static BehanceGCMNotificationType typeOf(String subType) {
		for (BehanceGCMNotificationType type : BehanceGCMNotificationType.values()) {
			if (type.name().equalsIgnoreCase(subType)) {
				return type;
			}
		}
		return null;
	}

	/**
	 * A payload without a known state is a new notification.
	 */
	private static BehanceGCMNotificationState stateOf(String state) {
		for (BehanceGCMNotificationState value : BehanceGCMNotificationState.values()) {
			if (value.name().equalsIgnoreCase(state)) {
				return value;
			}
		}
		return BehanceGCMNotificationState.NEW;
	}

	private static Bitmap loadImage(String imageUrl) {
		if (imageUrl == null || imageUrl.isEmpty()) {
			return null;
		}
		try (InputStream stream = new URL(imageUrl).openStream()) {
			return BitmapFactory.decodeStream(stream);
		} catch (Exception e) {
			Log.w(TAG, "Could not load notification image " + imageUrl, e);
			return null;
		}
	}
}
