/*
 * Writes and extracts UCF package archives with java.util.zip. The write method stores an
 * uncompressed "mimetype" entry first and then one entry per item, with an item's content coming
 * from its source file or, when no such file exists, from the source string itself. The extract
 * method walks every entry of an existing zip, optionally filters by exact entry name, and refuses
 * any entry that would resolve outside the target directory. It returns the extracted items with
 * their written paths. I/O failures in both methods surface as AdobeUCFException.
 */
package com.adobe.creativesdk.foundation.internal.ucf;

import com.adobe.creativesdk.foundation.adobeinternal.util.AdobeCSDKProgress;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

/**
 * Package (UCF) archives: zip files whose first entry, "mimetype", is stored uncompressed and
 * names the kind of package; a composite's archive holds its manifest and component files.
 */
public final class AdobeUCFArchive {

    /**
     * Holds only static methods and is never instantiated.
     */
    private AdobeUCFArchive() {
    }

    /**
     * Writes the items into the archive at the path, the mimetype entry (the name) first; the
     * progress counts one unit per item written.
     */
    public static void b(List<AdobeUCFArchiveItem> items, String archivePath, String mimeType, AdobeCSDKProgress progress) throws AdobeUCFException {
        // Closing the stream at the end of the try block writes the zip's central directory.
        // Without the close, the file would not be a readable archive.
        try (ZipOutputStream zip = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(archivePath)))) {
            if (mimeType != null) {
                // The mimetype is encoded as US-ASCII.
                byte[] bytes = mimeType.getBytes(StandardCharsets.US_ASCII);
                ZipEntry entry = new ZipEntry("mimetype");
                // A STORED entry must have its size and CRC set before putNextEntry, or
                // ZipOutputStream rejects it. That is why the CRC32 is computed over the bytes
                // first.
                entry.setMethod(ZipEntry.STORED);
                entry.setSize(bytes.length);
                CRC32 crc = new CRC32();
                crc.update(bytes);
                entry.setCrc(crc.getValue());
                zip.putNextEntry(entry);
                zip.write(bytes);
                zip.closeEntry();
            }
            // Later entries use the stream's default method (deflated), so only the mimetype is
            // stored raw.
            for (AdobeUCFArchiveItem item : items) {
                zip.putNextEntry(new ZipEntry(item.entryName));
                // Each item's stream is closed right after copying, before the entry is closed, so
                // only one input is open at a time.
                try (InputStream in = open(item)) {
                    copy(in, zip);
                }
                zip.closeEntry();
                if (progress != null) {
                    progress.c(1);
                }
            }
        } catch (IOException e) {
            throw new AdobeUCFException(AdobeUCFErrorCode.AdobeUCFErrorFileIO, "The archive can't be written: " + archivePath, e);
        }
    }

    /**
     * Extracts the archive at the path into the directory (the entries named, or all when names
     * is null); the answer is the items extracted, each with the file it was written to.
     */
    public static ArrayList<AdobeUCFArchiveItem> c(List<String> names, String archivePath, String directory, AdobeCSDKProgress progress) throws AdobeUCFException {
        ArrayList<AdobeUCFArchiveItem> extracted = new ArrayList<>();
        File root = new File(directory);
        // Try-with-resources closes the ZipFile, even when an entry throws partway through.
        try (ZipFile zip = new ZipFile(archivePath)) {
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                if (entry.isDirectory() || (names != null && !names.contains(entry.getName()))) {
                    continue;
                }
                File target = new File(root, entry.getName());
                // This compares canonical paths, so "..", and links the file system resolves, are
                // accounted for. For example, with root /out, the entry "../x" resolves to /x,
                // which does not start with "/out/", so extraction stops with an error.
                if (!target.getCanonicalPath().startsWith(root.getCanonicalPath() + File.separator)) {
                    throw new AdobeUCFException(AdobeUCFErrorCode.AdobeUCFErrorInvalidArchive, "The entry leaves the directory: " + entry.getName(), null);
                }
                // The parent is never null here, because the check above proves the target lies
                // below root.
                target.getParentFile().mkdirs();
                try (InputStream in = zip.getInputStream(entry); OutputStream out = new BufferedOutputStream(new FileOutputStream(target))) {
                    copy(in, out);
                }
                // The last argument is true when the entry was compressed in the archive, meaning
                // any method other than STORED.
                extracted.add(new AdobeUCFArchiveItem(target.getPath(), entry.getName(), entry.getMethod() != ZipEntry.STORED));
            }
        } catch (IOException e) {
            throw new AdobeUCFException(AdobeUCFErrorCode.AdobeUCFErrorInvalidArchive, "The archive can't be read: " + archivePath, e);
        }
        return extracted;
    }

    /**
     * A source that is not an existing file is treated as literal content and written as its UTF-8
     * bytes.
     */
    private static InputStream open(AdobeUCFArchiveItem item) throws IOException {
        File file = new File(item.source);
        if (file.isFile()) {
            return new BufferedInputStream(new FileInputStream(file));
        }
        return new ByteArrayInputStream(item.source.getBytes(StandardCharsets.UTF_8));
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        // Only the count returned by each read is written, so a short final read adds no stray
        // bytes. A return of -1 ends the loop.
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }
}
