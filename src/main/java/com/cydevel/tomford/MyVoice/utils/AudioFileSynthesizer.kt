/*
 * Saves the speech of a text as an audio file under Music/MyVoiceApp, where SaveToFileDialog puts
 * its files: the engine writes the speech to <name>.mp3 (TtsService.synthesizeToFile), then the
 * file is registered in MediaStore (from Android Q through a MediaStore entry, before Q by scanning
 * the file it wrote in the public Music folder).
 */
package com.cydevel.tomford.MyVoice.utils

import android.content.ContentValues
import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import androidx.annotation.RequiresApi
import com.cydevel.tomford.MyVoice.tts.TtsService
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

class AudioFileSynthesizer @Inject constructor(
    @ApplicationContext private val context: Context,
    private val ttsService: TtsService
) {

    /** Writes the speech of text to the file fileName (.mp3 added) and registers it; returns its Uri, or null when it failed. */
    suspend fun synthesizeToFile(text: String, fileName: String): Uri? = withContext(Dispatchers.IO) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) saveToMediaStore(text, fileName) else saveLegacy(text, fileName)
        } catch (e: IOException) {
            Log.e(TAG, "Save failed: $e")
            null
        } catch (e: IllegalArgumentException) {
            Log.e(TAG, "Save failed: $e")
            null
        } catch (e: SecurityException) {
            Log.e(TAG, "Save failed: $e")
            null
        }
    }

    /** Before Q: straight into the public Music/MyVoiceApp folder (needs WRITE_EXTERNAL_STORAGE), then a media scan. */
    private suspend fun saveLegacy(text: String, fileName: String): Uri? {
        @Suppress("DEPRECATION")
        val musicDirectory = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), DIRECTORY)
        if (!musicDirectory.exists()) musicDirectory.mkdirs()
        val file = File(musicDirectory, "$fileName.mp3")
        if (!synthesizeAndWait(text, file)) return null
        MediaScannerConnection.scanFile(context, arrayOf(file.absolutePath), arrayOf(MIME_TYPE), null)
        return Uri.fromFile(file)
    }

    /** From Q: the engine writes to the cache, then the bytes go into a new MediaStore entry, published when complete. */
    @RequiresApi(Build.VERSION_CODES.Q)
    private suspend fun saveToMediaStore(text: String, fileName: String): Uri? {
        val file = File(context.cacheDir, "$fileName.mp3")
        try {
            if (!synthesizeAndWait(text, file)) return null
            val values = ContentValues().apply {
                put(MediaStore.Audio.Media.DISPLAY_NAME, fileName)
                put(MediaStore.Audio.Media.MIME_TYPE, MIME_TYPE)
                put(MediaStore.Audio.Media.TITLE, fileName)
                put(MediaStore.Audio.Media.RELATIVE_PATH, Environment.DIRECTORY_MUSIC + File.separator + DIRECTORY)
                put(MediaStore.Audio.Media.DATE_ADDED, System.currentTimeMillis() / 1000)
                // hidden from other apps until the bytes are in
                put(MediaStore.Audio.Media.IS_PENDING, 1)
            }
            val resolver = context.contentResolver
            val mediaUri = resolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values)
                ?: throw IOException("Failed to create new MediaStore record")
            try {
                val output = resolver.openOutputStream(mediaUri) ?: throw IOException("Failed to open $mediaUri")
                output.use { stream -> file.inputStream().use { it.copyTo(stream) } }
                values.clear()
                values.put(MediaStore.Audio.Media.IS_PENDING, 0)
                resolver.update(mediaUri, values, null, null)
            } catch (e: IOException) {
                resolver.delete(mediaUri, null, null)
                throw e
            }
            return mediaUri
        } finally {
            file.delete()
        }
    }

    /** The engine writes the file after the call returns: wait for its answer for this utterance (done, or an error). */
    private suspend fun synthesizeAndWait(text: String, file: File): Boolean =
        withTimeoutOrNull(WRITE_TIMEOUT_MS) { ttsService.synthesizeToFile(text, file) } ?: false

    private companion object {
        const val TAG = "AudioFileSynthesizer"
        const val DIRECTORY = "MyVoiceApp"
        const val MIME_TYPE = "audio/mpeg"
        const val WRITE_TIMEOUT_MS = 60_000L
    }
}
