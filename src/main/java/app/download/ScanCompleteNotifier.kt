/*
 * Turns a finished media scan into a tap-to-open notification for a downloaded file. The scanner
 * calls onScanCompleted after indexing. The method builds a view intent on a FileProvider content
 * URI, wraps it in an immutable pending intent and posts it. The scan's own path and uri arguments
 * are ignored; the file given at construction decides what opens.
 */
package app.download

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri

import androidx.core.app.NotificationCompat
import androidx.core.content.FileProvider

import java.io.File

/**
 * Attached as the OnScanCompletedListener to the MediaScannerConnection. Once the MediaScanner has indexed
 * the downloaded file, posts a notification that opens it.
 */
class ScanCompleteNotifier(
    private val context: Context?,
    private val file: File
) : MediaScannerConnection.OnScanCompletedListener {

    override fun onScanCompleted(path: String?, uri: Uri?) {
        val intent: Intent = Intent()
        intent.action = Intent.ACTION_VIEW
        // The context is nullable in the constructor but required here; a null context throws
        // NullPointerException.
        val context = this.context!!
        // FileProvider throws IllegalArgumentException for a file outside its configured paths.
        // The MIME type is fixed whatever the file's extension.
        intent.setDataAndType(
            FileProvider.getUriForFile(context, "com.telvono.behance", file),
            "image/jpg"
        )
        // Lets the viewer app read the content URI through this intent.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

        val pendingIntent = PendingIntent.getActivity(
            context,
            0,
            intent,
            PendingIntent.FLAG_IMMUTABLE
        )

        // Raw resource ids: notification title string and small icon drawable
        val notification = NotificationCompat.Builder(context, "com.telvono.network.gcm")
            .setContentTitle(context.getString(2132084133))
            .setContentText(file.name)
            .setSmallIcon(2131231322)
            .setContentIntent(pendingIntent)
            .build()
        // Auto-cancel dismisses the notification when tapped. The fixed id 0 makes each new scan
        // replace the previous notification.
        notification.flags = notification.flags or NotificationCompat.FLAG_AUTO_CANCEL
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .notify(0, notification)
    }
}
