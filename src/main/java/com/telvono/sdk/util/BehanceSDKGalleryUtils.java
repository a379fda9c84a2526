/*
 * Scans a directory for gallery images, and also .mp4 videos when grouping by folder. It walks
 * each direct subfolder recursively and skips hidden entries and folders named android.
 * collectFiles does the recursive walk through a GalleryFileFilter. Pair wraps each file with its
 * modification time, so a folder's files can be sorted and copied back newest first.
 * groupFilesByFolder keeps one list per top-level folder and orders the folders by file count,
 * getFlatFiles joins the lists into one, and bubbleDCIM reorders an existing grouping to put
 * camera folders first.
 */
package com.telvono.sdk.util;

import androidx.collection.ArrayMap;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BehanceSDKGalleryUtils {
    /**
     * Appends every non-hidden file under fileArr to arrayList, depth first, in listFiles order at
     * each level. A null array, which listFiles returns for an unreadable folder, adds nothing.
     * The filter is passed down so each level keeps only accepted entries, and because it accepts
     * directories the walk reaches every depth.
     */
    public static void collectFiles(ArrayList<File> arrayList, File[] fileArr, GalleryFileFilter galleryFileFilter) {
        if (fileArr != null) {
            for (File file : fileArr) {
                if (!file.isHidden()) {
                    if (file.isDirectory()) {
                        collectFiles(arrayList, file.listFiles(galleryFileFilter), galleryFileFilter);
                    } else {
                        arrayList.add(file);
                    }
                }
            }
        }
    }

    /**
     * Orders files by modification time, oldest first. lastModified is read once in the
     * constructor, so sorting compares fixed values even if a file changes meanwhile. A file whose
     * time can't be read reports 0 and sorts first.
     */
    public static class Pair implements Comparable {
        public final File file;
        public final long lastModified;

        public Pair(File file) {
            this.file = file;
            this.lastModified = file.lastModified();
        }

        @Override
        public final int compareTo(Object other) {
            long otherLastModified = ((Pair) other).lastModified;
            long ownLastModified = this.lastModified;
            if (ownLastModified < otherLastModified) {
                return -1;
            }
            return ownLastModified == otherLastModified ? 0 : 1;
        }
    }

    /**
     * Only the direct subfolders of directoryPath become keys. Files nested deeper are listed under their
     * top-level subfolder. Loose files in directoryPath go under its own name, and videos are included.
     * Folders with no accepted files get no entry. An unreadable or missing directoryPath gives an empty
     * map.
     */
    public static LinkedHashMap<String, List<File>> groupFilesByFolder(String directoryPath) {
        // Keys are folder names and values are their file lists. The result order is rebuilt below
        // by file count, not taken from this map.
        ArrayMap arrayMap = new ArrayMap();
        GalleryFileFilter galleryFileFilter = new GalleryFileFilter(true);
        File file = new File(directoryPath);
        // This is null when directoryPath is missing or not a directory, which leaves every map
        // empty.
        File[] listFiles = file.listFiles(galleryFileFilter);
        ArrayList arrayList = new ArrayList();
        if (listFiles != null) {
            for (File child : listFiles) {
                if (child.isDirectory()) {
                    if (!child.isHidden()) {
                        ArrayList folderFiles = new ArrayList();
                        collectFiles(folderFiles, child.listFiles(galleryFileFilter), galleryFileFilter);
                        // The files are wrapped in Pairs, sorted by ascending time, then written
                        // back in reverse.
                        Pair[] pairArr = new Pair[folderFiles.size()];
                        for (int i = 0; i < folderFiles.size(); i++) {
                            pairArr[i] = new Pair((File) folderFiles.get(i));
                        }
                        Arrays.sort(pairArr);
                        // newest files first
                        for (int slot = 0; slot < folderFiles.size(); slot++) {
                            // Reverse copy: with ascending times 10, 20, 30 and size 3, slot 0
                            // takes pairArr[2] (30) and slot 2 takes pairArr[0] (10).
                            folderFiles.set(slot, pairArr[(folderFiles.size() - slot) - 1].file);
                        }
                        if (folderFiles.size() > 0) {
                            arrayMap.put(child.getName(), folderFiles);
                        }
                    }
                } else if (!child.isHidden()) {
                    arrayList.add(child);
                }
            }
        }
        if (arrayList.size() > 0) {
            // Loose files keep listFiles order and are not sorted by time. A subfolder with the
            // same name as the directory loses its entry to this list.
            arrayMap.put(file.getName(), arrayList);
        }
        // HashMap iteration order is unspecified, so folders with equal counts come out in no
        // guaranteed order after the stable sort.
        HashMap hashMap = new HashMap();
        for (Map.Entry entry : (Set<Map.Entry>) arrayMap.entrySet()) {
            hashMap.put((String) entry.getKey(), Integer.valueOf(((List) entry.getValue()).size()));
        }
        LinkedList linkedList = new LinkedList(hashMap.entrySet());
        // folders with the most files first
        Collections.sort(linkedList, new Comparator() {
            @Override
            public final int compare(Object first, Object second) {
                // Comparing second to first gives descending counts, so counts 3, 7, 5 come out as
                // 7, 5, 3.
                return ((Integer) ((Map.Entry) second).getValue()).compareTo((Integer) ((Map.Entry) first).getValue());
            }
        });
        LinkedHashMap<String, List<File>> linkedHashMap = new LinkedHashMap<>();
        for (Map.Entry countEntry : (List<Map.Entry>) linkedList) {
            // The LinkedHashMap keeps this insertion order, which is the order callers see.
            linkedHashMap.put((String) countEntry.getKey(), (List<File>) arrayMap.get(countEntry.getKey()));
        }
        return linkedHashMap;
    }

    public static class GalleryFileFilter implements FileFilter {
        public final boolean includeVideos;

        @Override
        public final boolean accept(File file) {
            boolean accepted;
            // Every directory passes except one named android, in any case, so that folder and its
            // contents are never walked. The callers check whether a directory is hidden, not this
            // filter.
            if (file.isDirectory() && !file.getName().equalsIgnoreCase("android")) {
                accepted = true;
            } else {
                String absolutePath = file.getAbsolutePath();
                // Extensions are matched with endsWith on the absolute path, which is
                // case-sensitive, so photo.JPG is rejected.
                accepted = absolutePath.endsWith(".jpg") || absolutePath.endsWith(".jpeg") || absolutePath.endsWith(".png") || absolutePath.endsWith(".gif") || absolutePath.endsWith(".bmp") || (this.includeVideos && absolutePath.endsWith(".mp4"));
            }
            return accepted;
        }

        /**
         * The constructor is private, so only this class creates filters.
         */
        private GalleryFileFilter(boolean includeVideos) {
            this.includeVideos = includeVideos;
        }
    }

    /**
     * Same walk as groupFilesByFolder, but videos are excluded and everything goes into one list.
     * Each subfolder's files come newest first, in the order listFiles returns the folders. Loose
     * files in directoryPath are added unsorted.
     */
    public static ArrayList<File> getFlatFiles(String directoryPath) {
        GalleryFileFilter galleryFileFilter = new GalleryFileFilter(false);
        File[] listFiles = new File(directoryPath).listFiles(galleryFileFilter);
        ArrayList<File> arrayList = new ArrayList<>();
        if (listFiles != null) {
            for (File file : listFiles) {
                if (file.isDirectory()) {
                    if (!file.isHidden()) {
                        ArrayList folderFiles = new ArrayList();
                        collectFiles(folderFiles, file.listFiles(galleryFileFilter), galleryFileFilter);
                        Pair[] pairArr = new Pair[folderFiles.size()];
                        for (int i = 0; i < folderFiles.size(); i++) {
                            pairArr[i] = new Pair((File) folderFiles.get(i));
                        }
                        Arrays.sort(pairArr);
                        // newest files first
                        for (int slot = 0; slot < folderFiles.size(); slot++) {
                            folderFiles.set(slot, pairArr[(folderFiles.size() - slot) - 1].file);
                        }
                        if (folderFiles.size() > 0) {
                            // Each folder's block is appended whole, so files are newest first
                            // only within a folder, not across the whole list.
                            arrayList.addAll(folderFiles);
                        }
                    }
                } else if (!file.isHidden()) {
                    arrayList.add(file);
                }
            }
        }
        return arrayList;
    }

    /** The device folder's images and videos by subfolder, as the stories import lists them. */
    public static LinkedHashMap<String, List<File>> getGalleryFilePathsForStories(String directoryPath) {
        return groupFilesByFolder(directoryPath);
    }

    /** The same folders with the camera folder (DCIM, or "Camera") first. */
    public static LinkedHashMap<String, List<File>> bubbleDCIM(Map<String, List<File>> folders) {
        LinkedHashMap<String, List<File>> ordered = new LinkedHashMap<>();
        for (Map.Entry<String, List<File>> entry : folders.entrySet()) {
            // DCIM and Camera both go first if present, in the order folders iterates them, and
            // the name match ignores case.
            if (entry.getKey().equalsIgnoreCase("DCIM") || entry.getKey().equalsIgnoreCase("Camera")) {
                ordered.put(entry.getKey(), entry.getValue());
            }
        }
        // This second pass appends the remaining folders in their original order and skips the
        // keys already placed.
        for (Map.Entry<String, List<File>> entry : folders.entrySet()) {
            if (!ordered.containsKey(entry.getKey())) {
                ordered.put(entry.getKey(), entry.getValue());
            }
        }
        return ordered;
    }
}
