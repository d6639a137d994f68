/*
 * Turns Android permission strings into localized, human-readable names and joins them into one
 * display string. getPermissionString chains permissionsToNames and then listToString.
 * permissionsToNames switches on each permission, maps it to a string resource, and adds each
 * label at most once, so related permissions collapse into a single entry. SDK version checks
 * either pick a label variant or drop permissions that have no meaning on older releases.
 * Unrecognized permissions add nothing, and listToString falls back to the unknown-permission
 * resource when no name remains.
 */
package com.syrizo.fanmiaoshopmall.mvp.util;

import android.content.Context;
import android.os.Build;

import com.syrizo.fanmiaoshopmall.R;

import java.util.ArrayList;
import java.util.List;

/**
 * desc   : 权限名称转换工具类
 */
public final class PermissionNameConvert {

    /**
     * Example: [CAMERA, RECORD_AUDIO, CAMERA] gives the camera label and the microphone label
     * joined by "、". A list holding only unrecognized permissions gives the unknown-permission
     * text.
     */
    public static String getPermissionString(Context context, List<String> permissions) {
        return listToString(context, permissionsToNames(context, permissions));
    }

    public static String listToString(Context context, List<String> dataList) {
        // Null and empty input both return the common_permission_unknown resource rather than
        // building an empty string.
        if (dataList == null || dataList.isEmpty()) {
            return context.getString(R.string.common_permission_unknown);
        }
        StringBuilder result = new StringBuilder();
        for (String data : dataList) {
            // The separator goes only between items: the first item is appended bare and each
            // later one is prefixed with "、", so ["A","B","C"] becomes "A、B、C".
            if (result.length() == 0) {
                result.append(data);
            } else {
                result.append("、").append(data);
            }
        }
        return result.toString();
    }

    public static List<String> permissionsToNames(Context context, List<String> permissions) {
        // A null context or a null list returns this empty, mutable list instead of throwing.
        // Otherwise names keep the order in which their first permission appears in the input.
        List<String> names = new ArrayList<>();
        if (context == null) {
            return names;
        }
        if (permissions == null) {
            return names;
        }
        for (String permission : permissions) {
            // A switch on a String throws NullPointerException for a null element, so the list
            // must not contain nulls.
            switch (permission) {
                // Permissions that share a label fall through to one branch. The contains check
                // keeps the list free of duplicates, so READ_CALENDAR plus WRITE_CALENDAR yields a
                // single calendar entry.
                case "android.permission.READ_CALENDAR":
                case "android.permission.WRITE_CALENDAR":
                    String calendar = context.getString(R.string.common_permission_calendar);
                    if (!names.contains(calendar)) {
                        names.add(calendar);
                    }
                    break;
                case "android.permission.CAMERA":
                    String camera = context.getString(R.string.common_permission_camera);
                    if (!names.contains(camera)) {
                        names.add(camera);
                    }
                    break;
                case "android.permission.GET_ACCOUNTS":
                case "android.permission.READ_CONTACTS":
                case "android.permission.WRITE_CONTACTS":
                    String contacts = context.getString(R.string.common_permission_contacts);
                    if (!names.contains(contacts)) {
                        names.add(contacts);
                    }
                    break;
                case "android.permission.READ_EXTERNAL_STORAGE":
                case "android.permission.WRITE_EXTERNAL_STORAGE":
                    String storage = context.getString(R.string.common_permission_storage);
                    if (!names.contains(storage)) {
                        names.add(storage);
                    }
                    break;
                case "android.permission.ACCESS_FINE_LOCATION":
                case "android.permission.ACCESS_COARSE_LOCATION":
                case "android.permission.ACCESS_BACKGROUND_LOCATION":
                    String location;
                    // The background-location label is used only on Q (API 29) and above when the
                    // request has neither fine nor coarse location, meaning background location
                    // was asked for alone. Example on API 30: [ACCESS_BACKGROUND_LOCATION] gives
                    // the background label. [ACCESS_FINE_LOCATION, ACCESS_BACKGROUND_LOCATION]
                    // gives the plain location label once for both.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q ||
                            permissions.contains("android.permission.ACCESS_FINE_LOCATION") ||
                            permissions.contains("android.permission.ACCESS_COARSE_LOCATION")) {
                        location = context.getString(R.string.common_permission_location);
                    } else {
                        location = context.getString(R.string.common_permission_location_background);
                    }
                    if (!names.contains(location)) {
                        names.add(location);
                    }
                    break;
                case "android.permission.RECORD_AUDIO":
                    String microphone = context.getString(R.string.common_permission_microphone);
                    if (!names.contains(microphone)) {
                        names.add(microphone);
                    }
                    break;
                case "android.permission.READ_PHONE_STATE":
                case "android.permission.READ_PHONE_NUMBERS":
                case "android.permission.CALL_PHONE":
                case "android.permission.ANSWER_PHONE_CALLS":
                case "android.permission.USE_SIP":
                case "com.android.voicemail.permission.ADD_VOICEMAIL":
                    String phone = context.getString(R.string.common_permission_phone);
                    if (!names.contains(phone)) {
                        names.add(phone);
                    }
                    break;
                case "android.permission.READ_CALL_LOG":
                case "android.permission.WRITE_CALL_LOG":
                case "android.permission.PROCESS_OUTGOING_CALLS":
                    // Below Q the call-log permissions take the phone label, so the contains check
                    // merges them with any phone entry from the branch above. From Q onward they
                    // get their own call-log label.
                    String callLog = context.getString(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? R.string.common_permission_call_logs : R.string.common_permission_phone);
                    if (!names.contains(callLog)) {
                        names.add(callLog);
                    }
                    break;
                case "android.permission.BODY_SENSORS":
                case "android.permission.BODY_SENSORS_BACKGROUND":
                    String sensors;
                    // This follows the same pattern as location. The background-sensors label
                    // appears only on TIRAMISU (API 33) and above when BODY_SENSORS itself is
                    // absent from the request. Otherwise both sensor permissions share the plain
                    // body-sensors label.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                            !permissions.contains("android.permission.BODY_SENSORS")) {
                        sensors = context.getString(R.string.common_permission_body_sensors_background);
                    } else {
                        sensors = context.getString(R.string.common_permission_body_sensors);
                    }
                    if (!names.contains(sensors)) {
                        names.add(sensors);
                    }
                    break;
                case "android.permission.SEND_SMS":
                case "android.permission.RECEIVE_SMS":
                case "android.permission.READ_SMS":
                case "android.permission.RECEIVE_WAP_PUSH":
                case "android.permission.RECEIVE_MMS":
                    String sms = context.getString(R.string.common_permission_sms);
                    if (!names.contains(sms)) {
                        names.add(sms);
                    }
                    break;
                case "android.permission.ACTIVITY_RECOGNITION":
                    // The label variant depends on the SDK. R (API 30) and above uses the api30
                    // resource, and anything lower uses the api29 resource.
                    String activity = context.getString(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? R.string.common_permission_activity_recognition_api30 : R.string.common_permission_activity_recognition_api29);
                    if (!names.contains(activity)) {
                        names.add(activity);
                    }
                    break;
                // Special permissions from here through PICTURE_IN_PICTURE are named on every SDK
                // version, with no version gate.
                case "android.permission.SYSTEM_ALERT_WINDOW":
                    String window = context.getString(R.string.common_permission_display_over_other_apps);
                    if (!names.contains(window)) {
                        names.add(window);
                    }
                    break;
                case "android.permission.REQUEST_INSTALL_PACKAGES":
                    String install = context.getString(R.string.common_permission_install_unknown_apps);
                    if (!names.contains(install)) {
                        names.add(install);
                    }
                    break;
                case "android.permission.WRITE_SETTINGS":
                    String setting = context.getString(R.string.common_permission_modify_system_settings);
                    if (!names.contains(setting)) {
                        names.add(setting);
                    }
                    break;
                case "android.permission.NOTIFICATION_SERVICE":
                    String notification = context.getString(R.string.common_permission_allow_notifications);
                    if (!names.contains(notification)) {
                        names.add(notification);
                    }
                    break;
                case "android.permission.BIND_NOTIFICATION_LISTENER_SERVICE":
                    String access = context.getString(R.string.common_permission_allow_notifications_access);
                    if (!names.contains(access)) {
                        names.add(access);
                    }
                    break;
                case "android.permission.ACCESS_MEDIA_LOCATION":
                    // Below Q this permission adds no name at all. The later version-gated cases
                    // behave the same way, so a request made only of them can produce an empty
                    // list and fall back to the unknown text.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        String media = context.getString(R.string.common_permission_access_media_location);
                        if (!names.contains(media)) {
                            names.add(media);
                        }
                    }
                    break;
                case "android.permission.PACKAGE_USAGE_STATS":
                    String stats = context.getString(R.string.common_permission_apps_with_usage_access);
                    if (!names.contains(stats)) {
                        names.add(stats);
                    }
                    break;
                case "android.permission.PICTURE_IN_PICTURE":
                    String pictureInPicture = context.getString(R.string.common_permission_picture_in_picture);
                    if (!names.contains(pictureInPicture)) {
                        names.add(pictureInPicture);
                    }
                    break;
                case "android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS":
                    String ignore = context.getString(R.string.common_permission_ignore_battery_optimize);
                    if (!names.contains(ignore)) {
                        names.add(ignore);
                    }
                    break;
                case "android.permission.POST_NOTIFICATIONS":
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        String notifications = context.getString(R.string.common_permission_post_notifications);
                        if (!names.contains(notifications)) {
                            names.add(notifications);
                        }
                    }
                    break;
                case "android.permission.NEARBY_WIFI_DEVICES":
                    // Nearby Wi-Fi (API 33+) and the Bluetooth permissions below (API 31+, S)
                    // share the nearby-devices label. Requesting both groups on API 33 therefore
                    // yields one entry.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        String devices = context.getString(R.string.common_permission_nearby_devices);
                        if (!names.contains(devices)) {
                            names.add(devices);
                        }
                    }
                    break;
                case "android.permission.BLUETOOTH_SCAN":
                case "android.permission.BLUETOOTH_CONNECT":
                case "android.permission.BLUETOOTH_ADVERTISE":
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        String devices = context.getString(R.string.common_permission_nearby_devices);
                        if (!names.contains(devices)) {
                            names.add(devices);
                        }
                    }
                    break;
                case "android.permission.READ_MEDIA_IMAGES":
                case "android.permission.READ_MEDIA_VIDEO":
                    // Images and video map to one shared label, and only on TIRAMISU and above.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        String mediaImage = context.getString(R.string.common_permission_image_and_video);
                        if (!names.contains(mediaImage)) {
                            names.add(mediaImage);
                        }
                    }
                    break;
                case "android.permission.READ_MEDIA_AUDIO":
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        String mediaAudio = context.getString(R.string.common_permission_music_and_audio);
                        if (!names.contains(mediaAudio)) {
                            names.add(mediaAudio);
                        }
                    }
                    break;
                case "android.permission.MANAGE_EXTERNAL_STORAGE":
                    // All-files access is named only from R (API 30). On older releases it
                    // contributes nothing.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        String manageStorage = context.getString(R.string.common_permission_all_file_access);
                        if (!names.contains(manageStorage)) {
                            names.add(manageStorage);
                        }
                    }
                    break;
                case "android.permission.ACCESS_NOTIFICATION_POLICY":
                    String notificationPolicy = context.getString(R.string.common_permission_do_not_disturb_access);
                    if (!names.contains(notificationPolicy)) {
                        names.add(notificationPolicy);
                    }
                    break;
                case "android.permission.SCHEDULE_EXACT_ALARM":
                    String exactAlarm = context.getString(R.string.common_permission_alarms_reminders);
                    if (!names.contains(exactAlarm)) {
                        names.add(exactAlarm);
                    }
                    break;
                case "android.permission.BIND_VPN_SERVICE":
                    String vpnService = context.getString(R.string.common_permission_vpn);
                    if (!names.contains(vpnService)) {
                        names.add(vpnService);
                    }
                    break;
                case "com.android.permission.GET_INSTALLED_APPS":
                    String installedApps = context.getString(R.string.common_permission_get_installed_apps);
                    if (!names.contains(installedApps)) {
                        names.add(installedApps);
                    }
                    break;
                // Any permission not listed above is silently skipped.
                default:
                    break;
            }
        }
        return names;
    }
}
