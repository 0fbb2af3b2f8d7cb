/*
 * Reads push message text aloud through one shared TextToSpeech engine that is created on first
 * use. speak trims the text and posts the work to the main looper. enqueue either speaks at once
 * when the engine is ready, or queues the text and starts engine creation just once. onInit sets
 * the language and audio attributes and then drains the queue. Any init or language failure calls
 * release, which drops the queued text and the engine so the next speak starts over.
 */
package com.lorvalia.pensoar.manager;

import android.content.Context;
import android.media.AudioAttributes;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;

import java.util.ArrayDeque;
import java.util.Locale;
import java.util.Queue;
import java.util.concurrent.atomic.AtomicLong;

/**
 * 推送透传消息语音播报。
 */
public class azthPushTtsManager {

    public static final String TAG = "PushTtsManager";
    public static final Locale LOCALE = Locale.SIMPLIFIED_CHINESE;

    public static class InstanceMaker {
        public static final azthPushTtsManager INSTANCE = new azthPushTtsManager();

        public static azthPushTtsManager getInstance() {
            return INSTANCE;
        }
    }

    public static azthPushTtsManager getInstance() {
        return InstanceMaker.getInstance();
    }

    /**
     * All speakInternal work is posted through this handler, so the queue and flags are changed
     * from the main thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Text waiting for the engine; it is spoken in arrival order once init succeeds.
     */
    public final Queue<String> queue = new ArrayDeque<>();
    /**
     * Shared counter that gives every chunk a unique utterance id across all messages.
     */
    public final AtomicLong utteranceCounter = new AtomicLong();

    public TextToSpeech tts;
    /**
     * ready becomes true only after a successful onInit, while initializing blocks creation of a
     * second engine during startup.
     */
    public boolean ready;
    public boolean initializing;

    /**
     * 播报透传推送正文。
     */
    public void speak(Context context, String text) {
        if (context == null || TextUtils.isEmpty(text)) {
            return;
        }
        String speechText = text.trim();
        if (TextUtils.isEmpty(speechText)) {
            return;
        }
        // The application context is used so no Activity is held for the engine's lifetime.
        Context appContext = context.getApplicationContext();
        mainHandler.post(() -> speakInternal(appContext, speechText));
    }

    public final void speakInternal(Context context, String speechText) {
        enqueue(context, speechText);
    }

    public final void enqueue(Context context, String text) {
        if (ready && tts != null) {
            speakChunks(text);
            return;
        }
        queue.offer(text);
        // Calls made during startup only add to the queue; exactly one engine is created.
        if (!initializing) {
            initializing = true;
            tts = new TextToSpeech(context, this::onInit);
        }
    }

    public final void onInit(int status) {
        initializing = false;
        // tts may already be null here if release ran before the callback arrived.
        if (status != TextToSpeech.SUCCESS || tts == null) {
            release();
            return;
        }
        int result = tts.setLanguage(LOCALE);
        // Missing data or unsupported Simplified Chinese ends in release, which discards all
        // queued text.
        if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
            release();
            return;
        }
        // Speech is tagged as notification audio with speech content type.
        tts.setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .build());
        ready = true;
        // The queue drains in FIFO order, and each message's chunks are appended to the engine's
        // own queue.
        while (!queue.isEmpty()) {
            speakChunks(queue.poll());
        }
    }

    // 按引擎允许的最大长度分段播报
    public final void speakChunks(String text) {
        // Example: with a limit of 4000, a 9000-char text is spoken as 0–4000, 4000–8000 and
        // 8000–9000.
        int maxLen = TextToSpeech.getMaxSpeechInputLength();
        for (int i = 0; i < text.length(); i += maxLen) {
            int end = Math.min(i + maxLen, text.length());
            String chunk = text.substring(i, end);
            String utteranceId = "mob_push_tts_" + utteranceCounter.incrementAndGet();
            // QUEUE_ADD appends behind earlier speech instead of interrupting it; the null bundle
            // means default speech parameters.
            tts.speak(chunk, TextToSpeech.QUEUE_ADD, null, utteranceId);
        }
    }

    public final void release() {
        // Clearing ready and the engine lets the next enqueue build a new engine, because
        // initializing is already false.
        ready = false;
        queue.clear();
        if (tts != null) {
            tts.shutdown();
            tts = null;
        }
    }
}
