/*
 * Plays sounds for callbacks from native code: a SoundPool holds two effects under small integer
 * ids and a MediaPlayer plays one background track. The constructor creates both; release frees
 * both and so must come last.
 */
package com.caldevel.gl2jni;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.util.Log;

import java.io.IOException;
import java.util.HashMap;

public class SoundManager {
	private static final String TAG = "libgl2jni";

    // Android SDK 변수 (생성자에서 초기화된다)
	private MediaPlayer mPlayer = null;
	private SoundPool mSoundPool = null;
	/**
	 * Maps caller ids, starting at SOUNDOFFSET, to the sample ids SoundPool.load returns.
	 */
	private HashMap<Integer, Integer> mSoundMap = null;

	// sound id 시작 값
	private static final int SOUNDOFFSET = 1;

    public SoundManager(Context context) {
        // SoundPool 설정
        mSoundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
        mSoundMap = new HashMap<Integer, Integer>();

        // Sound id 설정
        loadSound(SOUNDOFFSET + 0, mSoundPool.load(context, R.raw.dragon_roaring, 1));
        loadSound(SOUNDOFFSET + 1, mSoundPool.load(context, R.raw.drop_sword, 1));

        if (mPlayer != null) {
        	mPlayer.release();
        }

        // for MediaPlayer
        mPlayer = MediaPlayer.create(context, R.raw.bgm);
    }

	private void loadSound(int soundID, int index) {
        Log.d(TAG, "SoundManager.loadSound(" + soundID + ", " + index + ")");
		mSoundMap.put(soundID, index);
	}

    // Java functions called from native code
    public void playBGM() {
        Log.i(TAG, "JNI callback: SoundManager.playBackgroundMusic");
        mPlayer.start();
    }
	
    public void pauseBGM() {
        Log.i(TAG, "JNI callback: SoundManager.pauseBackgroundMusic");
        mPlayer.pause();
    }

    public void stopBGM() {
        Log.i(TAG, "JNI callback: SoundManager.stopBackgroundMusic");
        // A stopped MediaPlayer must be prepared before it can start again, so a later playBGM
        // restarts the track from the beginning.
        mPlayer.stop();
        try {
            mPlayer.prepare();
        } catch (IOException e) {
            Log.e(TAG, "SoundManager.stopBGM", e);
        }
    }

    public void release() {
        mPlayer.release();
        mSoundPool.release();
    }
    
    public void playSound(int idx) {
        Log.d(TAG, "JNI callback: SoundManager.playSound(" + idx + ")");
        // Valid idx values are 1 and 2; any other makes get return null, whose unboxing throws
        // NullPointerException.
        mSoundPool.play(mSoundMap.get(idx), 1f, 1f, 1, 0, 1f);
    }
}
