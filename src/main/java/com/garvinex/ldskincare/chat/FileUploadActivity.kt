/*
 * Takes the result of the chat's file chooser or camera, finds a local path for it, uploads it
 * through FirebaseData.uploadFile and broadcasts the download link inside the app.
 * onActivityResult sets selectedImage before calling upload, and upload reads that field, so the
 * two share it. getPathFromURI and its helpers turn chooser Uris into file paths by asking the
 * provider or the MediaStore.
 */
package com.garvinex.ldskincare.chat

import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.garvinex.ldskincare.base.BaseActivity
import com.garvinex.ldskincare.database.FirebaseData
import com.garvinex.ldskincare.utils.DialogUtils
import com.garvinex.ldskincare.utils.SharedPrefManager

/**
 * Sends what the chat picks or takes: the picked or captured file is uploaded and the UPLOADED
 * broadcast hands its link to the chat, which sends it as a message.
 */
open class FileUploadActivity : BaseActivity() {
    /**
     * Receivers of this action get the extras "fileLink" (the download link) and "type" (3 for a
     * video, 2 otherwise).
     */
    val UPLOADED = "com.garvinex.ldskincare.action.UPLOADED"
    /**
     * onActivityResult tells results apart by these request codes: 1 file chooser, 2 photo, 3
     * video.
     */
    private var FILECHOOSER = 1
    private var TAKE_IMAGE = 2
    private var TAKE_VIDEO = 3
    lateinit var selectedImage: Uri

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == TAKE_IMAGE) {
            if (data != null) {
                // The captured file's Uri comes from SharedPrefManager.lastCameraFile, not from
                // data, so it must already hold the capture's location.
                selectedImage = Uri.parse(SharedPrefManager.getInstance().lastCameraFile)
                upload(selectedImage.path.toString())
            }
        } else if (requestCode == TAKE_VIDEO) {
            if (data != null) {
                selectedImage = Uri.parse(SharedPrefManager.getInstance().lastCameraFile)
                upload(selectedImage.path.toString())
            }
        } else if (requestCode == FILECHOOSER) {
            if (data != null) {
                // A chooser result carries its Uri in data.data; when no path can be found for it,
                // nothing is uploaded.
                selectedImage = data.data!!
                val path: String? = getPathFromURI(this, selectedImage)
                if (path != null) {
                    upload(path)
                }
            }
        }
    }



    /**
     * selectedImage must be set before this runs: it is the Uri that is stored, while filePath
     * only gives the file name used in storage.
     */
    private fun upload(filePath: String) {
        DialogUtils.getInstance().showRoundedProgressDialog(this)
        FirebaseData.getInstance().uploadFile(
            filePath,
            selectedImage
        ) { downloadUrl: Uri ->
            DialogUtils.getInstance().hideRoundedProgressDialog()

            val intent = Intent()
            intent.action = UPLOADED
            intent.putExtra("fileLink", downloadUrl.toString())
            // The type is chosen by substring anywhere in the link: a link containing ".mov" gives
            // 3, and one ending in ".jpg" matches none of these and gives 2.
            if (downloadUrl.toString().contains(".mp4")) intent.putExtra("type", 3) else if (downloadUrl.toString()
                    .contains(".mpeg")
            ) intent.putExtra("type", 3) else if (downloadUrl.toString()
                    .contains(".mpg")
            ) intent.putExtra("type", 3) else if (downloadUrl.toString()
                    .contains(".avi")
            ) intent.putExtra("type", 3) else if (downloadUrl.toString()
                    .contains(".mov")
            ) intent.putExtra("type", 3) else if (downloadUrl.toString()
                    .contains(".mkv")
            ) intent.putExtra("type", 3) else intent.putExtra("type", 2)
            // A LocalBroadcastManager broadcast, so the link stays inside the app. Receivers must
            // listen for the UPLOADED action.
            intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES)
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
        }
    }



    fun getPathFromURI(context: Context, contentUri: Uri): String? {
        // Document Uris are resolved per provider; other Uris by their scheme.
        if (DocumentsContract.isDocumentUri(
                context,
                contentUri
            )
        ) {
            // For example, the document id "primary:DCIM/a.jpg" gives the external storage
            // directory plus "/DCIM/a.jpg". A volume other than "primary" falls through to null.
            if (isExternalStorageDocument(contentUri)) {
                val docId = DocumentsContract.getDocumentId(contentUri)
                val split: Array<String> = docId.split(":".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()
                val type = split[0]
                if ("primary".equals(type, ignoreCase = true)) {
                    return Environment.getExternalStorageDirectory()
                        .toString() + "/" + split[1]
                }
            } else if (isDownloadsDocument(contentUri)) {
                // The downloads document id is read as a number and appended to the public
                // downloads Uri, whose _data column holds the path.
                val id = DocumentsContract.getDocumentId(contentUri)
                val downloadsUri = ContentUris.withAppendedId(
                    Uri.parse("content://downloads/public_downloads"),
                    java.lang.Long.valueOf(id)
                )
                return getDataColumn(context, downloadsUri, null, null)
            } else if (isMediaDocument(contentUri)) {
                // For example, "image:42" selects the Images table with _id=42. A type other than
                // image, video or audio leaves the Uri null.
                val docId = DocumentsContract.getDocumentId(contentUri)
                val split: Array<String> = docId.split(":".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()
                val type = split[0]
                var contentUri: Uri? = null
                when (type) {
                    "image" -> contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    "video" -> contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    "audio" -> contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                }
                val selection = "_id=?"
                val selectionArgs = arrayOf(
                    split[1]
                )
                return getDataColumn(context, contentUri, selection, selectionArgs)
            }
        } else if ("content".equals(contentUri.scheme!!, ignoreCase = true)) {
            return getDataColumn(context, contentUri, null, null)
        } else if ("file".equals(contentUri.scheme!!, ignoreCase = true)) {
            return contentUri.path
        }
        return null
    }



    fun isExternalStorageDocument(uri: Uri): Boolean {
        return "com.android.externalstorage.documents" == uri.authority
    }



    fun isDownloadsDocument(uri: Uri): Boolean {
        return "com.android.providers.downloads.documents" == uri.authority
    }



    fun isMediaDocument(uri: Uri): Boolean {
        return "com.android.providers.media.documents" == uri.authority
    }



    /**
     * Asks only for the _data column and returns its value from the first row, or null when the
     * query returns no cursor or no rows.
     */
    fun getDataColumn(
        context: Context, uri: Uri?, selection: String?,
        selectionArgs: Array<String>?
    ): String? {
        var cursor: Cursor? = null
        val column = "_data"
        val projection = arrayOf(
            column
        )
        try {
            cursor = context.contentResolver.query(
                uri!!, projection, selection, selectionArgs,
                null
            )
            if (cursor != null && cursor.moveToFirst()) {
                val index = cursor.getColumnIndexOrThrow(column)
                return cursor.getString(index)
            }
        } finally {
            // The finally block closes the cursor even when getColumnIndexOrThrow throws.
            cursor?.close()
        }
        return null
    }
}
