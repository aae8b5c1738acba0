/*
 * Lazily created singleton around the system AudioManager that reads and sets stream volumes
 * without throwing: failures are printed and replaced by fallback values. AINetSoundConfig uses it
 * to save, lower and restore the music and ring volumes.
 */
package com.alibaba.coin.module;

import android.media.AudioManager;

import com.alibaba.ailabs.tg.app.AbsApplication;

public class VolumeController {
	private static volatile VolumeController sInstance;

	private AudioManager audioManager;

	private VolumeController() {
		audioManager = (AudioManager)AbsApplication.getAppContext().getSystemService("audio");
	}

	public static VolumeController getInstance() {
		if(sInstance == null) {
			synchronized(VolumeController.class) {
				if(sInstance == null) {
					sInstance = new VolumeController();
				}
			}
		}
		return sInstance;
	}

	/**
	 * Falls back to 1 on failure, so setStreamVolumeFloat still has a maximum to scale by.
	 */
	public int getStreamMaxVolume(int streamType) {
		try {
			return audioManager.getStreamMaxVolume(streamType);
		} catch(Exception e) {
			e.printStackTrace();
			return 1;
		}
	}

	/**
	 * -1 on failure is the same value AINetSoundConfig treats as nothing saved, so a failed read
	 * means no restore for that stream.
	 */
	public int getStreamVolume(int streamType) {
		try {
			return audioManager.getStreamVolume(streamType);
		} catch(Exception e) {
			e.printStackTrace();
			return -1;
		}
	}

	// 入参是音量占最大音量的比例
	public void setStreamVolumeFloat(int streamType, float volumeFloat) {
		try {
			// The scaled level is truncated, so 0.3 of a maximum of 15 gives 4. Flag 0 sets the
			// volume with no UI or sound feedback.
			audioManager.setStreamVolume(streamType, (int)(volumeFloat * getStreamMaxVolume(streamType)), 0);
		} catch(Throwable e) {
			e.printStackTrace();
		}
	}

	public void setStreamVolumeInt(int streamType, int volume) {
		try {
			audioManager.setStreamVolume(streamType, volume, 0);
		} catch(Throwable e) {
			e.printStackTrace();
		}
	}
}
