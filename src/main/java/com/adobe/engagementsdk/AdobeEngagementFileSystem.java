/*
 * Moves files between the app's bundled assets, zip archives and the file system. The
 * command-style entry points copyAssetFolder, unzip and zip take an Object that must be a
 * JSONObject with "src" and "dst" strings. They report success in a Result, and they log and
 * return Result(false) on JSON or I/O errors. Extraction always goes through unzipInternal, which
 * unzipAssetFolder and unzip feed with a buffered stream. Archive creation walks a directory tree
 * recursively through addDirToZipArchive. Asset access depends on the application context held by
 * the AdobeEngagementInternal singleton.
 */
package com.adobe.engagementsdk;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *  Provides a set of API's which can be used as utils.
 */
public class AdobeEngagementFileSystem {

    /**
     * Unzip the zip file to the output folder
     * @param filename asset name of the zip file
     * @param outputDirectory output path where the unzipped files should be saved
     */
    public static void unzipAssetFolder(String filename,  String outputDirectory) {
        try {

            // Asset names are relative to the assets root, so filename must not carry an
            // "android_asset/" prefix.
            Context context = AdobeEngagementInternal.getInstance().getApplicationContext();
            InputStream inputStream = context.getAssets().open(filename);
            BufferedInputStream in = new BufferedInputStream(inputStream);
            // unzipInternal handles its own I/O errors and reports them in a Result that is not
            // passed on. The catch here covers only failure to open the asset.
            unzipInternal(in, outputDirectory);

        } catch (IOException e) {
            AdobeEngagementLogger.error(TAG, e.getMessage());
        }
    }

    /**
     * Copy files to destination folder
     * @param commandData , containing
     *                    src - path of source folder
     *                    dst - path of destination folder
     * @return Result
     */
    public static Result copyAssetFolder(Object commandData) {
        try {

            // A commandData that is not a JSONObject throws ClassCastException, which this method
            // does not catch. A missing "src" or "dst" key throws JSONException, which ends in
            // Result(false).
            JSONObject data = (JSONObject) commandData;
            String src = data.getString("src");
            String dst = data.getString("dst");
            AssetManager assetManager = AdobeEngagementInternal.getInstance().getApplicationContext().getAssets();
            // This turns a WebView-style path into an asset path, for example "android_asset/web"
            // becomes "web".
            if (src.contains("android_asset/")) {
                src = src.replace("android_asset/", "");
            }
            // list returns only the names directly under src, so the copy works one level at a
            // time.
            String[] files = assetManager.list(src);

            for (String fileName : files) {
                // A non-empty listing marks a subdirectory. Subdirectories are skipped, so only
                // the top-level files of src are copied, with no recursion.
                String[] children = assetManager.list(src + File.separator + fileName);
                if (children != null && children.length > 0) {
                    continue;
                }
                InputStream in = assetManager.open(src + File.separator + fileName);

                // The whole asset is read into memory in 1024-byte chunks before anything is
                // written, so memory use grows with the size of the largest file.
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] chunk = new byte[1024];
                int count;
                try {
                    while ((count = in.read(chunk)) != -1) {
                        bytes.write(chunk, 0, count);
                    }
                } finally {
                    in.close();
                }
                byte[] buffer = bytes.toByteArray();

                File outputFile = new File(dst + File.separator + fileName);
                if (!outputFile.getParentFile().exists()) {
                    outputFile.getParentFile().mkdirs();
                }
                // FileOutputStream truncates an existing file, so a file left by an earlier copy
                // is overwritten rather than appended to.
                if (!outputFile.exists()) {
                    outputFile.createNewFile();
                }
                FileOutputStream fos = new FileOutputStream(outputFile);
                try {
                    fos.write(buffer);
                } finally {
                    fos.close();
                }
                // Any name containing ".zip" matches, not only names ending in it. The archive is
                // extracted again from the asset into dst, then the copied archive is deleted, so
                // dst ends up holding its contents but not the archive itself.
                if (fileName.contains(".zip")) {
                    File zipFile = new File(dst + File.separator + fileName);
                    unzipAssetFolder(src + File.separator + fileName, dst);
                    zipFile.delete();
                }


            }
            return new Result(true);
        } catch (IOException | JSONException e) {
            // A single failing file stops the loop. Files already written stay in dst.
            AdobeEngagementLogger.error(TAG, e.getMessage());
        }
        return new Result(false);
    }

    /**
     * Unzip
     * @param commandData  The data containing the folder target paths
     * @return Result
     *
     */
    public static Result unzip(Object commandData) {
        try {

            JSONObject data = (JSONObject) commandData;
            String src = data.getString("src");
            String dst = data.getString("dst");

            // Here src is a file-system path, not an asset name. The stream is closed when
            // unzipInternal closes the ZipInputStream that wraps it.
            BufferedInputStream is = new BufferedInputStream(new FileInputStream(new File(src)));
            unzipInternal(is, dst);
            return new Result(true);
        } catch (JSONException e) {
            AdobeEngagementLogger.error(TAG, e.getMessage());
        } catch (IOException e) {
            AdobeEngagementLogger.error(TAG, e.getMessage());
        }
        return new Result(false);
    }

    /**
     * Zip files
     * @param commandData the data containing the src target folders
     * @return Result
     */
    public static Result zip(Object commandData) {
        try {

            JSONObject data = (JSONObject) commandData;
            String src = data.getString("src");
            String dst = data.getString("dst");

            // Deleting and recreating dst makes the archive start empty instead of mixing with an
            // earlier one.
            File file = new File(dst);
            if (file.exists()) {
                file.delete();
            }
            file.createNewFile();
            FileOutputStream fos = new FileOutputStream(dst);
            ZipOutputStream zipOut = new ZipOutputStream(fos);
            try {
                File fileToZip = new File(src);
                // A null parent name makes src's own name the top-level entry; for example src
                // "/x/web" holding "a.html" gives the entry "web/a.html".
                addDirToZipArchive(zipOut, fileToZip, null);
                zipOut.flush();
                fos.flush();
            } finally {
                // Closing the ZipOutputStream writes the archive's central directory. Without this
                // call the file is not a readable zip.
                zipOut.close();
                fos.close();
            }
            return new Result(true);

        } catch (JSONException e) {
            AdobeEngagementLogger.error(TAG, e.getMessage());
        } catch (IOException e) {
            AdobeEngagementLogger.error(TAG, e.getMessage());
        } catch (Exception e) {
            AdobeEngagementLogger.error(TAG, e.getMessage());

        }
        return new Result(false);
    }


    /**
     * Add dir to zip archive
     * @param zipOut Zip output stream
     * @param fileToZip The file to be zipped
     * @param parrentDirectoryName The destination folder where it will be placed
     * @throws Exception is thrown if an exception occurs
     */
    public static void addDirToZipArchive(ZipOutputStream zipOut, File fileToZip, String parrentDirectoryName) throws Exception {
        String zipEntryName = fileToZip.getName();
        // Entry names are joined with "/" whatever the platform separator is, as the zip format
        // requires.
        if (parrentDirectoryName!=null && !parrentDirectoryName.isEmpty()) {
            zipEntryName = parrentDirectoryName + "/" + fileToZip.getName();
        }

        if (fileToZip.isDirectory()) {
            // Recursion passes the growing entry path down. An empty directory adds no entry, so
            // empty directories are not kept in the archive.
            for (File file : fileToZip.listFiles()) {
                addDirToZipArchive(zipOut, file, zipEntryName);
            }
        } else {
            byte[] buffer = new byte[1024];
            FileInputStream fis = new FileInputStream(fileToZip);
            try {
                // Each file gets its own entry, which must be closed before the next putNextEntry.
                zipOut.putNextEntry(new ZipEntry(zipEntryName));
                int length;
                while((length = fis.read(buffer)) > 0) {
                    zipOut.write(buffer, 0, length);
                }
                zipOut.closeEntry();
            } finally {
                fis.close();
            }
        }
    }

    /**
     * Unzip the file from the Input stream to the output directory
     * @param inputStream the input stream that contains the zip file
     * @param outputDirectory the folder to which the files needs to be extracted.
     * @return Result
     */
    public static  Result unzipInternal(BufferedInputStream  inputStream, String outputDirectory) {
        int BUFFER_SIZE = 1024;
        boolean success = false;
        byte[] buffer = new byte[BUFFER_SIZE];
        ZipInputStream zis = new ZipInputStream(inputStream);
        try {
            // When the stream holds no entries, this returns null, the loop is skipped and the
            // result is still success.
            ZipEntry ze = zis.getNextEntry();

            File zipDir = new File(outputDirectory);
            // The trailing separator stops a sibling path such as "/out2/a" from passing the
            // prefix check for "/out".
            String canonicalZipDir = zipDir.getCanonicalPath() + File.separator;

            while (ze != null) {
                String fileName = ze.getName();
                // Entry names can contain subfolders, for example "img/a.png" becomes
                // outputDirectory + "/img/a.png".
                File newFile = new File(zipDir + File.separator + fileName);
                // Skip entries that would be extracted outside the output directory
                if (!newFile.getCanonicalPath().startsWith(canonicalZipDir)) {
                    zis.closeEntry();
                    ze = zis.getNextEntry();
                    continue;
                }
                if (!ze.isDirectory()) {
                    // Parent folders are created here because a file entry can come before its
                    // directory entry, or the directory may have no entry at all.
                    if (!newFile.getParentFile().exists()) {
                        newFile.getParentFile().mkdirs();
                    }
                    if (!newFile.exists()) {
                        newFile.createNewFile();
                    }
                    FileOutputStream fos = new FileOutputStream(newFile);
                    try {
                        int len;
                        // read returns only the bytes of the current entry and stops at its end,
                        // so each file receives just its own data.
                        while ((len = zis.read(buffer)) > 0) {
                            fos.write(buffer, 0, len);
                        }
                    } finally {
                        fos.close();
                    }
                } else {
                    // mkdir creates one level only. Missing parents are created later by file
                    // entries inside it.
                    newFile.mkdir();
                }
                zis.closeEntry();
                ze = zis.getNextEntry();
            }

            zis.closeEntry();
            zis.close();
            // Success is set only after every entry has been processed. An I/O error on any entry
            // leaves it false, and files already extracted stay on disk.
            success = true;

        }catch (IOException e) {
            AdobeEngagementLogger.error(TAG, e.getMessage());
        } finally {
            try {
                // Closing in finally also releases the underlying input stream when extraction
                // fails partway.
                zis.close();
            } catch (IOException e) {
                AdobeEngagementLogger.error(TAG, e.getMessage());
            }
        }
        return new Result(success);
    }

    /**
     * This is the log tag that every error in this class is reported under.
     */
    private static final String TAG = AdobeEngagementFileSystem.class.getName();
}
