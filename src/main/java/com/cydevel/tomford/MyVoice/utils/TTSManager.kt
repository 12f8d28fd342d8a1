/*
 * Wraps one process-wide Android TextToSpeech engine for speaking text aloud, writing speech to
 * files and filling the app's voice table. initTTS creates the engine and the preferences handler,
 * and the engine's init callback then rebuilds the voice table through voices(). speak reads
 * pitch, speed, locale and voice from preferences, then either queues the whole text as one
 * utterance (speakWords) or queues pieces one after another (speakSentences). Each path reports
 * progress through SpeechViewModel LiveData and the weakly held MainActivityCallback. The engine
 * holds a single progress listener, so every speak or file call replaces the listener set by the
 * previous one. The file-synthesis methods block their caller until that listener reports an
 * answer.
 */
package com.cydevel.tomford.MyVoice.utils

import android.content.Context
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.util.Log

import com.cydevel.tomford.MyVoice.MyVoiceApplication
import com.cydevel.tomford.MyVoice.classes.PhrasesDatabase
import com.cydevel.tomford.MyVoice.classes.Voice
import com.cydevel.tomford.MyVoice.interfaces.MainActivityCallback
import com.cydevel.tomford.MyVoice.viewmodels.SpeechViewModel

import java.io.File
import java.lang.ref.WeakReference
import java.util.Locale
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

object TTSManager {
    // Shared android.speech TextToSpeech instance, null until initTTS has been called
    private var myTTS: TextToSpeech? = null

    /**
     * Set only in initTTS; until then every preference read gives null, so speak takes its
     * no-locale branch and hasTTSEngineChanged returns false.
     */
    private var sharedPreferencesHandler: SharedPreferencesHandler? = null

    // Scope for database work off the main thread
    private val scope = CoroutineScope(Dispatchers.IO)

    // How long a file synthesis may take before the engine's silence counts as an error
    private const val SYNTHESIS_TIMEOUT_SECONDS = 60L

    /**
     * Runs once the engine has bound; on any status other than SUCCESS no voice scan happens and
     * the voice table keeps its old rows.
     */
    private val onInitListener = TextToSpeech.OnInitListener { status ->
        if (status == TextToSpeech.SUCCESS)
        // This is where we check what voices are available
        // and add them to the DB
            voices()
    }

    /**
     * Compares the stored name with every installed voice name; a null or unmatched name leaves
     * the engine's current voice as it was. A null myTTS makes the !! below throw
     * NullPointerException, which is caught and logged, so the call does nothing.
     */
    private fun setTTSVoice(voiceDetail: String?) {
        try {
            val voices = myTTS!!.voices
            for (voice in voices) {
                if (voiceDetail == voice?.name) {
                    myTTS?.voice = voice
                    Log.i("TTS Manager", "Voice Set: $voiceDetail")
                }
            }
        } catch (npe: NullPointerException) {
            Log.e("setTTSVoice", npe.toString())
        } catch (iae: IllegalArgumentException) {
            Log.e("setTTSVoice", iae.toString())
        } catch (ise: IllegalStateException) {
            Log.e("setTTSVoice", ise.toString())
        }
    }

    /**
     * Queues every piece with QUEUE_ADD, so pieces play in order after anything already queued.
     * Each piece's own text is its utterance ID, and onStart hands that ID to
     * highlightSpokenSentences; two identical pieces share an ID.
     */
    private fun speakSentences(
        sentenceList: Array<String>?,
        eTxt: MyEditText?,
        tag: String?,
        mainActivityCallback: WeakReference<MainActivityCallback>?,
        viewModel: SpeechViewModel,
    ) {
        val params = Bundle()
        params.putString(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "")
        if (sentenceList != null && sentenceList.isNotEmpty()) {
            for (sentence in sentenceList) {
                myTTS?.speak(sentence, TextToSpeech.QUEUE_ADD, params, sentence)
            }
        }

        // Installed after queuing, and it replaces whatever listener an earlier speak or file call
        // left on the shared engine.
        myTTS?.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
            override fun onStart(utteranceID: String?) {
                Log.i("Speak Sentence", "Speech Started: $utteranceID")

                // postValue rather than setValue, because the engine calls this listener off the
                // main thread.
                viewModel.isSpeaking.postValue(true)
                if (tag == "MainView") {
                    mainActivityCallback?.get()?.highlightSpokenSentences(utteranceID!!)
                }
            }

            // The engine calls onDone once per queued piece, so with several pieces isSpeaking
            // drops to false and speechDone runs after each piece, not only after the last.
            override fun onDone(utteranceID: String?) {
                Log.i("Speak Sentence", "Speech Completed: $utteranceID")

                viewModel.isSpeaking.postValue(false)
                viewModel.paused.postValue(false)
                viewModel.lastWordStartId.postValue(-1)

                if (tag == "MainView") {
                    mainActivityCallback?.get()?.speechDone(eTxt)
                }
            }

            @Deprecated("Deprecated in Java", ReplaceWith("TODO(\"Replaced below, but this is still required by google...\")"))
            override fun onError(utteranceID: String?) {
            }

            override fun onError(utteranceID: String?, errorCode: Int) {
                Log.e("Speak Sentence", "Speech Error: $utteranceID, $errorCode")

                viewModel.isSpeaking.postValue(false)
            }

            // Only an interrupted stop changes state, as when stopTTS cuts playback short:
            // speaking is cleared, and for MainView the view model is also marked paused.
            override fun onStop(utteranceID: String?, interrupted: Boolean) {
                super.onStop(utteranceID, interrupted)
                if (interrupted) {
                    viewModel.isSpeaking.postValue(false)
                    if (tag == "MainView")
                        viewModel.paused.postValue(true)
                }
            }
        })
    }

    /**
     * Queues the whole text as a single utterance with QUEUE_FLUSH, which drops anything still
     * queued or playing. Null or empty text queues nothing, yet the listener is still replaced.
     */
    private fun speakWords(
        txtToSpeak: String?,
        eTxt: MyEditText?,
        tag: String?,
        mainActivityCallback: WeakReference<MainActivityCallback>?,
        viewModel: SpeechViewModel,
    ) {
        val params = Bundle()
        params.putString(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "")
        if ((txtToSpeak != null) && (txtToSpeak != "")) {
            myTTS!!.speak(txtToSpeak, TextToSpeech.QUEUE_FLUSH, params, txtToSpeak)
        }

        myTTS!!.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
            override fun onStart(utteranceID: String) {
                Log.i("Speak Words", "Speech Started: $utteranceID")

                viewModel.isSpeaking.postValue(true)
            }

            override fun onDone(utteranceID: String) {
                Log.i("Speak Words", "Speech Completed: $utteranceID")

                viewModel.isSpeaking.postValue(false)
                viewModel.paused.postValue(false)
                viewModel.lastWordStartId.postValue(-1)

                if (tag == "MainView") {
                    mainActivityCallback?.get()?.speechDone(eTxt)
                } else if (tag.isNullOrEmpty()) {
                    mainActivityCallback?.get()?.setOriginalVolumeFromFragments()
                }
            }

            @Deprecated("Deprecated in Java", ReplaceWith("TODO(\"Replaced below, but this is still required by google...\")"))
            override fun onError(utteranceID: String?) {
            }

            override fun onError(utteranceID: String?, errorCode: Int) {
                Log.e("Speak Words", "Speech Error: $utteranceID, $errorCode")

                viewModel.isSpeaking.postValue(false)
            }

            override fun onStop(utteranceID: String?, interrupted: Boolean) {
                super.onStop(utteranceID, interrupted)
                if (interrupted) {
                    viewModel.isSpeaking.postValue(false)
                    if (tag == "MainView")
                        viewModel.paused.postValue(true)
                }
            }

            // start and end are character offsets into txtToSpeak for the word about to be spoken,
            // end exclusive: in "Hello world" the second word arrives as 6 and 11. If the engine
            // reports no ranges, no words are highlighted.
            override fun onRangeStart(utteranceID: String?, start: Int, end: Int, frame: Int) {
                super.onRangeStart(utteranceID, start, end, frame)
                Log.i("Speak Words", "onRangeStart() ... START: $start, END: $end, frame: $frame")
                if (tag == "MainView")
                    mainActivityCallback?.get()?.highlightSpokenWords(start, end, txtToSpeak!!, "WORDS")
            }
        })
    }

    /**
     * Replaces the whole voice table with one entry whose ID is 1. The writes run on a plain
     * thread rather than in scope, so destroyTTS does not cancel them.
     */
    private fun voicesModelTalker() {
        // TODO: Check how this works
        if (myTTS != null) {
            val defaultVoice = myTTS?.defaultVoice
            val voicesList = mutableListOf<Voice>()
            // If the engine has no default voice, the Kotlin null-safe toString stores the text
            // "null" as the locale.
            val modelTalker = Voice(1, "My ModelTalker Voice", "My ModelTalker Voice", defaultVoice?.locale.toString(), false, 400)
            voicesList.add(modelTalker)
            val voicesDatabase = PhrasesDatabase.getDatabaseInstance(MyVoiceApplication.instance)
            val voiceDAO = voicesDatabase?.voiceDao()!!
            Thread {
                voiceDAO.deleteAllVoices()
                voiceDAO.insertAll(voicesList)
            }.start()
        }
    }

    /**
     * Releases the engine and cancels the voice-table writes under way; the scope stays usable for
     * a new initTTS, which speaking afterwards needs.
     */
    fun destroyTTS() {
        myTTS?.shutdown()
        // shutdown leaves myTTS set, so later calls reach the shut-down engine until initTTS
        // assigns a new one.
        scope.coroutineContext.cancelChildren()
    }

    fun getMaxSpeechLength(): Int {
        // This is the engine's per-request input limit; speak subtracts one from it to get its
        // splitting threshold.
        return TextToSpeech.getMaxSpeechInputLength()
    }

    /**
     * Compares the engine package name stored in preferences with the current default engine. With
     * nothing stored, or before initTTS, the result is false; with "com.google.android.tts" stored
     * and a different default, it is true.
     */
    fun hasTTSEngineChanged(): Boolean {
        val currentEngineName = myTTS?.defaultEngine
        val prefsEngineName = sharedPreferencesHandler?.speechEngine
        return (prefsEngineName!=null) && (prefsEngineName != currentEngineName)
    }

    /**
     * A null context changes nothing. Otherwise the application context must be a
     * MyVoiceApplication or the cast throws. Voices load later, when onInitListener fires.
     */
    fun initTTS(context: Context?) {
        // Init our myTTS instance
        if (context!=null) {
            myTTS = TextToSpeech(context, onInitListener)
            sharedPreferencesHandler = SharedPreferencesHandler((context.applicationContext as MyVoiceApplication).preferencesHelper)
        }
    }

    fun reloadVoices() {
        voicesGoogle()
    }

    /**
     * A TEMPORARY tag reads the test voice and locale from preferences; every other tag reads the
     * main ones. Pitch and speed are read for every tag.
     */
    fun speak(
        sentenceList: Array<String>?, txtToSpeak: String?, eTxt: MyEditText?,
        tag: String?, speechViewModel: SpeechViewModel, mainActivityCallback: WeakReference<MainActivityCallback>?,
    ) {

        // If the limit were 4000, the threshold would be 3999, so text of 4000 characters is split
        // into pieces while 3999 characters go out whole.
        val maxTextLength = getMaxSpeechLength() - 1
        val voice: String?
        val voiceLocale: String?
        val pitch: Float? = sharedPreferencesHandler?.pitch
        Log.i("TTS Manager", pitch.toString())
        val speed: Float? = sharedPreferencesHandler?.speed
        Log.i("TTS Manager", speed.toString())
        if (tag == "TEMPORARY") {
            voiceLocale = sharedPreferencesHandler?.testVoiceLocale
            voice = sharedPreferencesHandler?.testVoiceDetail
        } else {
            voiceLocale = sharedPreferencesHandler?.voiceLocale
            voice = sharedPreferencesHandler?.voiceDetail
        }

        if (myTTS != null) {
            // Without a stored locale, only txtToSpeak is spoken and sentenceList is ignored.
            // Pitch, rate and voice are not set here, so the engine keeps whatever values earlier
            // calls left on it.
            if ((voiceLocale == null) || (voiceLocale.isEmpty())) {
                // CHANGE THIS TO ACTUALLY CHECK???
                myTTS?.language = Locale("en", "GB")
                speakWords(txtToSpeak, eTxt, tag, mainActivityCallback, speechViewModel)
            } else {
                // A missing pitch or speed falls back to 1.0, the engine's normal value.
                if (pitch != null)
                    myTTS?.setPitch(pitch)
                else
                    myTTS?.setPitch(1F)
                if (speed != null)
                    myTTS?.setSpeechRate(speed)
                else
                    myTTS?.setSpeechRate(1F)
                setTTSVoice(voice)
                // Exactly one of sentenceList and txtToSpeak must be non-null for anything to be
                // spoken. If both or neither are set, nothing is queued, although pitch, rate and
                // voice have already been applied.
                if ((sentenceList == null) && (txtToSpeak != null)) {
                    if (txtToSpeak.length > maxTextLength) {
                        // Splits on every full stop, question mark, exclamation mark and comma and
                        // drops them. "Hi. Bye." gives "Hi", " Bye" and an empty last piece.
                        val sentList = txtToSpeak.split(".", "?", "!", ",").toTypedArray()
                        speakSentences(sentList, eTxt, tag, mainActivityCallback, speechViewModel)
                    } else
                        speakWords(txtToSpeak, eTxt, tag, mainActivityCallback, speechViewModel)
                } else if ((txtToSpeak == null) && (sentenceList != null)) {
                    speakSentences(sentenceList, eTxt, tag,  mainActivityCallback, speechViewModel)
                }
            }
        } else {
            // Reached only when initTTS has never run with a non-null context.
            Log.e("TTS Manager", "Speech failed for unknown reason")
        }
    }

    fun stopTTS() {
            // stop empties the queue, and the utterance that was playing reports onStop with
            // interrupted set to true.
            myTTS?.stop()
    }

    /**
     * Speaks with the main voice preference, while pitch and rate stay as the last speak call set
     * them. The caller is blocked for up to SYNTHESIS_TIMEOUT_SECONDS, so call this off the main
     * thread.
     */
    fun synthesizeToFile(
        phrase: String?,
        params: Bundle?,
        file: File?,
        uniqueID: String?
    ): Int {

        val voice = sharedPreferencesHandler?.voiceDetail
        var audioChunkCount = 0
        setTTSVoice(voice)
        // Issue a request to synthesize text to audio... to the given file.
        val status = intArrayOf(0)
        val answered = CountDownLatch(1)
        myTTS?.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
            override fun onStart(utteranceID: String) {
                Log.i("File Synthesis", "STARTED")
            }

            override fun onAudioAvailable(utteranceID: String?, audio: ByteArray?) {
                super.onAudioAvailable(utteranceID, audio)
                Log.i("File Synthesis", "AUDIO AVAILABLE $audio")
                Log.i("File Synthesis", "AUDIO AVAILABLE ${audio?.size.toString()}")
                Log.i("File Synthesis", "AUDIO AVAILABLE ${audio?.lastIndex.toString()}")
                audioChunkCount += 1
            }

            override fun onBeginSynthesis(
                utteranceID: String?,
                sampleRateInHz: Int,
                audioFormat: Int,
                channelCount: Int
            ) {
                super.onBeginSynthesis(utteranceID, sampleRateInHz, audioFormat, channelCount)
                Log.i("File Synthesis", "BEGUN")
                Log.i("Sample Rate", sampleRateInHz.toString())
                Log.i("Audio Format", audioFormat.toString())
                Log.i("Channel Count", channelCount.toString())
            }

            override fun onRangeStart(utteranceID: String?, start: Int, end: Int, frame: Int) {
                super.onRangeStart(utteranceID, start, end, frame)
                Log.i("Frame", frame.toString())
                Log.i("Start", start.toString())
                Log.i("End", end.toString())
            }

            override fun onDone(utteranceID: String) {
                Log.i("File Synthesis", "SUCCESS/DONE")
                status[0] = TextToSpeech.SUCCESS
                answered.countDown()
                // This check only logs: the status is already set and the waiting caller already
                // released.
                if (file!!.exists()) {
                    Log.d("SYNTHESIZE_TO_FILE", "successfully created fileTTS")
                } else {
                    Log.e("SYNTHESIZE_TO_FILE", "failed while creating fileTTS")
                }
            }

            @Deprecated("Deprecated in Java", ReplaceWith("TODO(\"Replaced below, but this is still required by google...\")"))
            override fun onError(utteranceID: String?) {
                TODO("Not yet implemented")
            }

            override fun onError(utteranceID: String?, errorCode: Int) {
                Log.e("File Synthesis", "ERROR: $errorCode")
                status[0] = TextToSpeech.ERROR
                answered.countDown()
            }

        })
        // A null myTTS makes queued null, so answer returns ERROR at once without waiting.
        val queued = myTTS?.synthesizeToFile(phrase, params, file, uniqueID)
        return answer(queued, answered, status)
    }

    /**
     * Same flow as synthesizeToFile, but it uses the engine's older overload, which takes a
     * parameter map and a file path.
     */
    fun synthesizeToFile21(
        phrase: String?,
        params: HashMap<String, String>?,
        fileName: String?
    ): Int {

        val voice = sharedPreferencesHandler?.voiceDetail
        setTTSVoice(voice)
        // Issue a request to synthesize text to audio... to the given file.
        val status = intArrayOf(0)
        val answered = CountDownLatch(1)
        myTTS?.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
            override fun onStart(utteranceID: String) {
                Log.i("File Synthesis", "STARTED")
            }

            override fun onDone(utteranceID: String) {
                Log.i("File Synthesis", "SUCCESS/DONE")
                status[0] = TextToSpeech.SUCCESS
                answered.countDown()
            }

            @Deprecated("Deprecated in Java", ReplaceWith("TODO(\"Replaced below, but this is still required by google...\")"))
            override fun onError(utteranceID: String?) {

            }

            override fun onError(utteranceID: String?, errorCode: Int) {
                Log.e("File Synthesis", "ERROR: $errorCode")
                status[0] = TextToSpeech.ERROR
                answered.countDown()
            }

        })
        val queued = myTTS?.synthesizeToFile(phrase, params, fileName)
        return answer(queued, answered, status)
    }

    /**
     * Writes into an open file descriptor; both onError overloads set the status to ERROR and
     * release the waiting caller.
     */
    fun synthesizeToFile30(
        phrase: String,
        params: Bundle,
        file: ParcelFileDescriptor,
        uniqueID: String
    ): Int {

        val voice = sharedPreferencesHandler?.voiceDetail
        setTTSVoice(voice)
        // Issue a request to synthesize text to audio... to the given file.
        val status = intArrayOf(0)
        val answered = CountDownLatch(1)
        myTTS?.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
            override fun onStart(utteranceID: String) {
                Log.i("File Synthesis Started", "STARTED")
            }

            override fun onDone(utteranceID: String) {
                Log.i("File Synthesis Done", "SUCCESS")
                status[0] = TextToSpeech.SUCCESS
                answered.countDown()
            }

            @Deprecated("Deprecated in Java", ReplaceWith("TODO(\"Replaced below, but this is still required by google...\")"))
            override fun onError(utteranceID: String?) {
                Log.i("File Synthesis Error", "ERROR")
                status[0] = TextToSpeech.ERROR
                answered.countDown()
            }

            override fun onError(utteranceID: String?, errorCode: Int) {
                Log.i("File Synthesis Error", "ERROR")
                status[0] = TextToSpeech.ERROR
                answered.countDown()
            }

        })
        val queued = myTTS?.synthesizeToFile(phrase, params, file, uniqueID)
        return answer(queued, answered, status)
    }

    /**
     * The engine answers a queued file request later, on its own thread: waits for that answer
     * (onDone or onError). A request the engine refused, or one it leaves unanswered, is an error.
     */
    private fun answer(queued: Int?, answered: CountDownLatch, status: IntArray): Int =
        if (queued == TextToSpeech.SUCCESS && answered.await(SYNTHESIS_TIMEOUT_SECONDS, TimeUnit.SECONDS)) status[0]
        else TextToSpeech.ERROR

    /**
     * Returns an empty string when the engine throws IllegalStateException. A null myTTS makes the
     * !! throw NullPointerException, which is not caught here, so call this only after initTTS.
     */
    fun ttsEngine(): String {
        val engine: String
        try {
            engine = myTTS!!.defaultEngine
        } catch (ise: IllegalStateException) {
            Log.e("TTS Manager Get Engine", ise.toString())
            return ""
        }
        return engine
    }

    /**
     * On the first run no engine is stored yet, so the table is loaded and the default engine
     * recorded before the reload check.
     */
    fun voices() {
        val checkEngine = myTTS?.defaultEngine
        // Check what engine, if any, has been selected so this can be overwritten at the point
        // we get the list of languages, if needed.
        if (sharedPreferencesHandler?.speechEngine == null) {
            voicesGoogle()
            sharedPreferencesHandler?.speechEngine = myTTS?.defaultEngine
        }
        // Check if the engine has changed or if the TTS needs to be reloaded completely.
        val engine = sharedPreferencesHandler?.speechEngine
        // reloadTTS is set to true just before it is tested, so the condition below holds on every
        // call and the table is rebuilt each time; on a first run the voices are therefore loaded
        // twice.
        sharedPreferencesHandler?.reloadTTS = true
        if ((engine != checkEngine) || (sharedPreferencesHandler?.reloadTTS == true)) {
            sharedPreferencesHandler?.reloadTTS = false
            Log.i("TTS Manager", "Engine changed or reload TTS called")
            // Each branch first stores the current default engine. The ModelTalker package gets
            // the single-entry table, and every other value, including an empty name, scans the
            // engine's installed voices.
            when (myTTS?.defaultEngine) {
                "" -> {
                    // No engine or no engines installed?
                    sharedPreferencesHandler?.speechEngine = myTTS?.defaultEngine
                    voicesGoogle()
                }
                "com.google.android.tts" -> {
                    sharedPreferencesHandler?.speechEngine = myTTS?.defaultEngine
                    voicesGoogle()
                }
                "com.modeltalker.android" -> {
                    sharedPreferencesHandler?.speechEngine = myTTS?.defaultEngine
                    voicesModelTalker()
                }
                else -> {
                    sharedPreferencesHandler?.speechEngine = myTTS?.defaultEngine
                    voicesGoogle()
                }
            }
        }
    }

    fun voicesGoogle() {
        if (myTTS != null) {
            // English is set only on the exact LANG_AVAILABLE result; any other answer leaves the
            // engine's language as it was.
            if (myTTS?.isLanguageAvailable(Locale.ENGLISH) == TextToSpeech.LANG_AVAILABLE) {
                myTTS?.language = Locale.ENGLISH
            }

            val engines = myTTS?.engines
            for (engineInfo in engines!!) {
                Log.d("Engine Info ", engineInfo.toString())
            }

            val voicesDatabase = PhrasesDatabase.getDatabaseInstance(MyVoiceApplication.instance)
            val voiceDAO = voicesDatabase?.voiceDao()!!
            val voicesList = mutableListOf<Voice>()

            // IDs start at 2 because index is increased before each use, leaving 1 to the
            // ModelTalker entry. Three voices get the IDs 2, 3 and 4.
            var index = 1

            val voices = try {
                myTTS!!.voices.toTypedArray()
            } catch (npe: NullPointerException) {
                Log.e("VoicesGoogle", npe.toString())
                arrayOf()
            } catch (iae: IllegalArgumentException) {
                Log.e("VoicesGoogle", iae.toString())
                arrayOf()
            } catch (ise: IllegalStateException) {
                Log.e("VoicesGoogle", ise.toString())
                arrayOf()
            }
            // myTTS.voices can be unavailable until the engine is ready, in which case the list stays empty.
            for (item in voices) {
                val voiceName = item?.name
                val voiceLocale = item?.locale
                val langCode = voiceLocale.toString()
                val voiceDescription = voiceLocale?.displayName
                val voiceRequiresNetwork = item?.isNetworkConnectionRequired
                val voiceQuality = item?.quality
                index += 1
                voicesList.add(Voice(index, voiceName!!, voiceDescription!!, langCode, voiceRequiresNetwork, voiceQuality))
            }
            // Deletes the old rows and then inserts the new ones on the IO dispatcher; destroyTTS
            // cancels this work if it has not finished.
            scope.launch {
                voiceDAO.deleteAllVoices()
                voiceDAO.insertAll(voicesList)
            }
        }
    }
}
