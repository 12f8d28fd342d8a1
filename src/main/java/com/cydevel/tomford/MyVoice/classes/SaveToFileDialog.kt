/*
 * Asks the user for a file name and saves the spoken phrase as an audio file in the public
 * Music/MyVoiceApp folder. saveToFileDialog shows the input dialog and, on confirm, routes devices
 * below Android 10 to downloadLegacy, which writes a File directly. Android 10 and up go to
 * downloadQ, which creates a pending MediaStore entry and publishes it only after synthesis
 * succeeds. Both paths pass the phrase to TTSManager, using the phrase itself as the utterance id.
 * Both post their result toasts to the main looper, since downloadQ works off the main thread.
 */
package com.cydevel.tomford.MyVoice.classes

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.speech.tts.TextToSpeech
import android.util.Log
import android.widget.Toast
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.input.input
import com.cydevel.tomford.MyVoice.R
import com.cydevel.tomford.MyVoice.utils.TTSManager
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SaveToFileDialog(private val context: Context, private val ttsManager: TTSManager, private val phrase: String) {

    /**
     * Runs on the thread of the dialog callback. The target path is fixed, so a name of memo gives
     * Music/MyVoiceApp/memo.mp3 in public external storage.
     */
    private fun downloadLegacy(fileName: String) {


        Log.i("Download Attempt: ", "LEGACY")

        val musicDirectory =
            File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), "MyVoiceApp")

        if (!musicDirectory.exists()) {
            musicDirectory.mkdir()
            Log.i("Directory Created", "Success")
        } else {
            Log.i("Directory Exists", "Success")
        }

        val file = File(musicDirectory, "$fileName.mp3")
        val fullFilePathText = "File saved under $file"
        val params = Bundle()
        params.putString(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, phrase)

        var result: Int

        // Exactly API 21 uses the path-based call synthesizeToFile21 without the params Bundle.
        // Every other version below Q passes the Bundle and the File.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
            @Suppress("DEPRECATION")
            result = ttsManager.synthesizeToFile21(phrase, null, file.absolutePath)

        } else {
            result = ttsManager.synthesizeToFile(phrase, params, file, phrase)
        }
        // Only TextToSpeech.SUCCESS counts as saved; any other code shows the file-name failure
        // message.
        if (result == TextToSpeech.SUCCESS) {
            Handler(Looper.getMainLooper()).post {
                Toast.makeText(context, fullFilePathText, Toast.LENGTH_LONG).show()
            }
        } else {
            Handler(Looper.getMainLooper()).post {
                Toast.makeText(
                    context,
                    "Save failed, please ensure you entered a file name",
                    Toast.LENGTH_LONG
                )
                    .show()
            }

        }
    }


    /**
     * Runs on Dispatchers.IO in a scope of its own, so the work is not tied to the dialog. An error
     * that ends the work shows the failure message instead of crashing the app.
     */
    private fun downloadQ(fileName: String) {

        Log.i("Download Attempt: ", "Q")

        val scope = CoroutineScope(Dispatchers.IO + CoroutineExceptionHandler { _, _ ->
            Handler(Looper.getMainLooper()).post {
                Toast.makeText(context, "Save failed, please ensure you entered a file name", Toast.LENGTH_LONG).show()
            }
        })

        scope.launch {
            val values = ContentValues()
            val timeCreated: Long = System.currentTimeMillis()
            val musicDirectory =
                File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), "MyVoiceApp")

            // The MediaStore-relative form of musicDirectory, Music/MyVoiceApp, so the entry lands
            // in the same folder the Q branch writes to.
            val relativePath = Environment.DIRECTORY_MUSIC + File.separator + "MyVoiceApp"


            // DISPLAY_NAME and TITLE both get the bare name as typed; no extension is added here.
            values.put(MediaStore.Audio.Media.DISPLAY_NAME, fileName)
            values.put(MediaStore.Audio.Media.MIME_TYPE, "audio/mpeg")
            values.put(MediaStore.Audio.Media.TITLE, fileName)
            values.put(MediaStore.Audio.Media.RELATIVE_PATH, relativePath)
            values.put(MediaStore.Audio.Media.DATE_ADDED, timeCreated)
            // While IS_PENDING is 1 the entry is hidden from other apps; it is set to 0 only after
            // a successful synthesis, and a failed one deletes it.
            values.put(MediaStore.Audio.Media.IS_PENDING, 1)

            val collection = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
            val resolver = context.contentResolver
            var file: File? = null
            // Only on Q does synthesis write through a File path, so the directory and File are
            // prepared here; from R on file stays null and the descriptor is used.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {

                if (!musicDirectory.exists()) {
                    musicDirectory.mkdir()
                    Log.i("Directory Created", "Success")
                } else {
                    Log.i("Directory Exists", "Success")
                }
                file = File(musicDirectory, "$fileName.mp3")
            }


            var mediaUri: Uri? = null

            //print to media store
            try {

                // A null Uri is turned into an IOException so it takes the same route as other I/O
                // errors. The catch below finds mediaUri still null, deletes nothing, and rethrows
                // to the scope's handler, which shows the failure toast.
                mediaUri = resolver.insert(collection, values)
                    ?: throw IOException("Failed to create new Mediastore record")

                val params = Bundle()
                params.putString(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, phrase)
                var result: Int

                // The descriptor is opened on every version but handed to synthesis only from R
                // on, where it must not be null.
                val pfd = resolver.openFileDescriptor(mediaUri, "w")
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    result = ttsManager.synthesizeToFile(phrase, null, file, phrase)
                } else {
                    result = ttsManager.synthesizeToFile30(phrase, params, pfd!!, phrase)
                }

                if (result == TextToSpeech.SUCCESS) {
                    val fullFilePathText = "File saved under $mediaUri"
                    Handler(Looper.getMainLooper()).post {
                        Toast.makeText(context, fullFilePathText, Toast.LENGTH_LONG).show()
                    }
                    // Clearing first makes the update change only IS_PENDING, which publishes the
                    // finished entry.
                    values.clear()
                    values.put(MediaStore.Audio.Media.IS_PENDING, 0)
                    resolver.update(mediaUri, values, null, null)
                } else {
                    Handler(Looper.getMainLooper()).post {
                        Toast.makeText(context, "Save failed, please ensure you entered a file name", Toast.LENGTH_LONG).show()
                    }
                    // A failed synthesis removes the pending entry, so no empty record stays
                    // behind.
                    resolver.delete(mediaUri, null, null)

                }
                pfd?.close()

            } catch (e: IOException) {
                // Removes the half-made record before rethrowing the error wrapped, for the scope's
                // handler.
                if (mediaUri != null) {
                    resolver.delete(mediaUri, null, null)
                    values.clear()
                }
                throw IOException(e)
            } catch (e: IllegalArgumentException) {
                // Same cleanup as the IOException case: a record that was made is deleted, then
                // the error is rethrown wrapped for the scope's handler.
                if (mediaUri != null) {
                    resolver.delete(mediaUri, null, null)
                    values.clear()
                }
                throw IllegalArgumentException(e)
            }

        }
    }

    /**
     * Builds and shows the MaterialDialog at once, so it must be called on a thread that can show
     * UI. The input callback runs when the user presses Save and receives the entered text, which
     * becomes the file name.
     */
    fun saveToFileDialog(){
        MaterialDialog(context).show {
            input(
                hintRes = R.string.file_name_hint
            ) { _, text ->
                if(Build.VERSION.SDK_INT < Build.VERSION_CODES.Q){
                    // The legacy path runs right here on the callback's thread, while downloadQ
                    // moves its work to Dispatchers.IO.
                    downloadLegacy(text.toString())
                } else {
                    downloadQ(text.toString())
                }
            }
            positiveButton(R.string.save_button_text)
            title(R.string.save_to_file_dialog_title)
            negativeButton(R.string.cancel_button)
        }
    }
}
