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

/**
 * Static helpers that list gallery media under a directory, either grouped by top-level folder or
 * as one flat list.
 */
public class BehanceSDKGalleryUtils {
    /**
     * Walks depth-first and adds only files, never directories. Hidden entries are skipped, and a
     * hidden directory's whole subtree is skipped with it. A null array, as listFiles returns for
     * an unreadable path or a non-directory, adds nothing.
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
     * Reads lastModified once, so sorting compares fixed values instead of re-querying the file
     * system. The natural order is oldest first.
     */
    public static class Pair implements Comparable {
        public final File file;
        public final long lastModified;

        public Pair(File file) {
            this.file = file;
            this.lastModified = file.lastModified();
        }

        @Override
        public final int compareTo(Object obj) {
            long j = ((Pair) obj).lastModified;
            long j2 = this.lastModified;
            if (j2 < j) {
                return -1;
            }
            return j2 == j ? 0 : 1;
        }
    }

    /**
     * Only the direct subfolders of str become keys. Files nested deeper are listed under their
     * top-level subfolder. Loose files in str go under str's own name, and videos are included.
     * Folders with no accepted files get no entry. An unreadable or missing str gives an empty
     * map.
     */
    public static LinkedHashMap<String, List<File>> groupFilesByFolder(String str) {
        ArrayMap arrayMap = new ArrayMap();
        GalleryFileFilter galleryFileFilter = new GalleryFileFilter(true);
        File file = new File(str);
        File[] listFiles = file.listFiles(galleryFileFilter);
        ArrayList arrayList = new ArrayList();
        if (listFiles != null) {
            for (File file2 : listFiles) {
                if (file2.isDirectory()) {
                    if (!file2.isHidden()) {
                        ArrayList arrayList2 = new ArrayList();
                        collectFiles(arrayList2, file2.listFiles(galleryFileFilter), galleryFileFilter);
                        Pair[] pairArr = new Pair[arrayList2.size()];
                        for (int i = 0; i < arrayList2.size(); i++) {
                            pairArr[i] = new Pair((File) arrayList2.get(i));
                        }
                        Arrays.sort(pairArr);
                        // newest files first
                        for (int i2 = 0; i2 < arrayList2.size(); i2++) {
                            // Reverses the ascending sort. With 3 files, slot 0 takes pairArr[2],
                            // the newest.
                            arrayList2.set(i2, pairArr[(arrayList2.size() - i2) - 1].file);
                        }
                        if (arrayList2.size() > 0) {
                            arrayMap.put(file2.getName(), arrayList2);
                        }
                    }
                } else if (!file2.isHidden()) {
                    arrayList.add(file2);
                }
            }
        }
        if (arrayList.size() > 0) {
            arrayMap.put(file.getName(), arrayList);
        }
        HashMap hashMap = new HashMap();
        for (Map.Entry entry : (Set<Map.Entry>) arrayMap.entrySet()) {
            hashMap.put((String) entry.getKey(), Integer.valueOf(((List) entry.getValue()).size()));
        }
        // The counts come out of a HashMap, so folders with equal counts end up in no defined
        // order, even though the sort is stable.
        LinkedList linkedList = new LinkedList(hashMap.entrySet());
        // folders with the most files first
        Collections.sort(linkedList, new Comparator() {
            @Override
            public final int compare(Object obj, Object obj2) {
                // Compares the second entry to the first, which gives descending counts.
                return ((Integer) ((Map.Entry) obj2).getValue()).compareTo((Integer) ((Map.Entry) obj).getValue());
            }
        });
        LinkedHashMap<String, List<File>> linkedHashMap = new LinkedHashMap<>();
        for (Map.Entry entry2 : (List<Map.Entry>) linkedList) {
            linkedHashMap.put((String) entry2.getKey(), (List<File>) arrayMap.get(entry2.getKey()));
        }
        return linkedHashMap;
    }

    /**
     * Accepts every directory except one named "android", in any letter case, so the recursion
     * never enters it.
     */
    public static class GalleryFileFilter implements FileFilter {
        public final boolean includeVideos;

        @Override
        public final boolean accept(File file) {
            boolean z;
            if (file.isDirectory() && !file.getName().equalsIgnoreCase("android")) {
                z = true;
            } else {
                String absolutePath = file.getAbsolutePath();
                // The extension match is case sensitive: "a.JPG" is rejected. Videos pass only as
                // ".mp4", and only when includeVideos is set.
                z = absolutePath.endsWith(".jpg") || absolutePath.endsWith(".jpeg") || absolutePath.endsWith(".png") || absolutePath.endsWith(".gif") || absolutePath.endsWith(".bmp") || (this.includeVideos && absolutePath.endsWith(".mp4"));
            }
            return z;
        }

        private GalleryFileFilter(boolean z) {
            this.includeVideos = z;
        }
    }

    /**
     * Same walk as groupFilesByFolder, but videos are excluded and everything goes into one list.
     * Each subfolder's files come newest first, in the order listFiles returns the folders. Loose
     * files in str are added unsorted.
     */
    public static ArrayList<File> getFlatFiles(String str) {
        GalleryFileFilter galleryFileFilter = new GalleryFileFilter(false);
        File[] listFiles = new File(str).listFiles(galleryFileFilter);
        ArrayList<File> arrayList = new ArrayList<>();
        if (listFiles != null) {
            for (File file : listFiles) {
                if (file.isDirectory()) {
                    if (!file.isHidden()) {
                        ArrayList arrayList2 = new ArrayList();
                        collectFiles(arrayList2, file.listFiles(galleryFileFilter), galleryFileFilter);
                        Pair[] pairArr = new Pair[arrayList2.size()];
                        for (int i = 0; i < arrayList2.size(); i++) {
                            pairArr[i] = new Pair((File) arrayList2.get(i));
                        }
                        Arrays.sort(pairArr);
                        // newest files first
                        for (int i2 = 0; i2 < arrayList2.size(); i2++) {
                            arrayList2.set(i2, pairArr[(arrayList2.size() - i2) - 1].file);
                        }
                        if (arrayList2.size() > 0) {
                            arrayList.addAll(arrayList2);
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
    public static LinkedHashMap<String, List<File>> getGalleryFilePathsForStories(String str) {
        return groupFilesByFolder(str);
    }

    /** The same folders with the camera folder (DCIM, or "Camera") first. */
    public static LinkedHashMap<String, List<File>> bubbleDCIM(Map<String, List<File>> folders) {
        LinkedHashMap<String, List<File>> ordered = new LinkedHashMap<>();
        for (Map.Entry<String, List<File>> entry : folders.entrySet()) {
            if (entry.getKey().equalsIgnoreCase("DCIM") || entry.getKey().equalsIgnoreCase("Camera")) {
                ordered.put(entry.getKey(), entry.getValue());
            }
        }
        for (Map.Entry<String, List<File>> entry : folders.entrySet()) {
            if (!ordered.containsKey(entry.getKey())) {
                ordered.put(entry.getKey(), entry.getValue());
            }
        }
        return ordered;
    }
}
