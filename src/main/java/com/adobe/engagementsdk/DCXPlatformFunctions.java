/*
 * File-system and text helpers take plain path strings and report failure as a boolean. Each file
 * method first rejects empty paths, then wraps one commons-io FileUtils call and logs any
 * IOException before returning false. rfc3339DateStringAsUnixTimestamp turns timestamps into whole
 * Unix seconds, with 0 marking failure. normalizeNFC returns the empty string for null input.
 */
package com.adobe.engagementsdk;

import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.text.Normalizer;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.apache.commons.io.FileExistsException;
import org.apache.commons.io.FileUtils;

class DCXPlatformFunctions{
    private static final String TAG = DCXPlatformFunctions.class.getSimpleName();

    static boolean mkdir(final String dir, final boolean recursive){
        if(TextUtils.isEmpty(dir)) return false;
        File file = new File(dir);
        // An existing directory counts as success. If the path exists as a plain file, mkdirs or
        // mkdir returns false.
        if(file.exists() && file.isDirectory()) return true;
        if(recursive) return file.mkdirs();

        return file.mkdir();
    }

    static boolean copyFile(final String src, final String dst){
        if (TextUtils.isEmpty(src) || TextUtils.isEmpty(dst)) return false;
        try {
            FileUtils.copyFile(new File(src), new File(dst));
        }catch (IOException e) {
            AdobeEngagementLogger.error(TAG, e.getMessage());
            return false;
        }
        return true;
    }

    static boolean copyDirectory(final String src, final String dst){
        if (TextUtils.isEmpty(src) || TextUtils.isEmpty(dst)) return false;
        try {
            FileUtils.copyDirectory(new File(src), new File(dst));
        }catch (IOException e) {
            AdobeEngagementLogger.error(TAG, e.getMessage());
            return false;
        }
        return true;
    }

    static boolean moveFile(final String src, final String dst){
        if (TextUtils.isEmpty(src) || TextUtils.isEmpty(dst)) return false;
        try {
            // FileExistsException is a subclass of IOException, so it must be caught before the
            // general handler.
            FileUtils.moveFile(new File(src), new File(dst));
        }catch (FileExistsException fe){
            // Destination already exists: delete it and try the move once more
            File file = new File(dst);
            // Only one retry is made. If the delete fails, or the second move throws, the result
            // is false and the source stays where it was.
            if (file.delete()) {
                try {
                    FileUtils.moveFile(new File(src), new File(dst));
                } catch (IOException e) {
                    e.printStackTrace();
                    return false;
                }
            } else return false;
        } catch (IOException e1) {
            AdobeEngagementLogger.error(TAG, e1.getMessage());
            return false;
        }
        return true;
    }

    static boolean moveDirectory(final String src, final String dst) {
        if (TextUtils.isEmpty(src) || TextUtils.isEmpty(dst)) return false;
        try {
            FileUtils.moveDirectory(new File(src), new File(dst));
        }catch (IOException e) {
            AdobeEngagementLogger.error(TAG, e.getMessage());
            return false;
        }
        return true;
    }

    static long rfc3339DateStringAsUnixTimestamp(String RFC3339DateTime){
        SimpleDateFormat formatter1 = new SimpleDateFormat("yyyy'-'MM'-'dd'T'HH':'mm':'ss.SSSSSZ", Locale.getDefault());
        SimpleDateFormat formatter2 = new SimpleDateFormat("yyyy'-'MM'-'dd'T'HH':'mm':'ssZ", Locale.getDefault());
        try {
            // Keep at most three fraction digits so S parses them as milliseconds
            Date date = formatter1.parse(RFC3339DateTime.replaceAll("Z$", "+0000").replaceAll("(\\.\\d{3})\\d+", "$1"));
            AdobeEngagementLogger.verbose(TAG, "date time is " + date.getTime());
            // Milliseconds are divided by 1000 with integer division, so sub-second precision is
            // dropped.
            return date.getTime()/1000;

        } catch (ParseException e) {
            // Fall back to the format without fractional seconds
            try {
                // This pass accepts timestamps without a fraction. If it also fails, the result is
                // 0, which cannot be told apart from the epoch itself.
                Date date = formatter2.parse(RFC3339DateTime.replaceAll("Z$", "+0000"));
                return date.getTime() / 1000;
            } catch (ParseException parseException) {
                parseException.printStackTrace();
                return 0;
            }
        }
    }

    static String normalizeNFC(String input){
        String result = "";
        if (input == null) return result;
        // NFC composes characters, so a base letter followed by a combining accent becomes a
        // single precomposed character when one exists.
        result = Normalizer.normalize(input, Normalizer.Form.NFC);
        return result;
    }
}
