/*
 * Turns Wi-Fi credentials and a token into a series of audio clips made by the native
 * AWT_Generator library, plays them in an endless loop, and plays a looping background track from
 * the app assets. startEncodeAndPlayAudio encodes the input, splits it into segments, writes one
 * WAV file per segment to the cache directory, and chains one MediaPlayer per file so that each
 * clip's completion schedules the next one after a delay. Stream volumes are saved before being
 * lowered, and stopPlayAudio restores them. The public methods synchronize on the singleton, which
 * is also the lock the delayed chain tasks take.
 */
package com.alibaba.coin.module;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;

import com.alibaba.ailabs.tg.app.AbsApplication;
import com.alibaba.ailabs.tg.utils.LogUtils;
import com.aliyun.alink.business.devicecenter.ByteArraySplitter;
import com.aliyun.alink.business.devicecenter.ba;
import com.aliyun.alink.linksdk.tools.ALog;
import com.aliyun.alink.linksdk.tools.ThreadTools;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

public class AINetSoundConfig {
	private final static String TAG = "AINetSoundConfig";
	private MediaPlayer[] players;

	/**
	 * Cleared by the static initializer when the native library fails to load;
	 * startEncodeAndPlayAudio then plays only the background track on the music stream.
	 */
	private static boolean isOk = true;
	private static final int AUDIO_DELAY_MILLIS = 1500;
	private static volatile AINetSoundConfig instance;
	private File appFs;

	private MediaPlayer bgmPlayer;
	/**
	 * -1 means no level was saved, and restoreVolume skips any stream still at -1.
	 */
	private int preRingVolume = -1;
	private int preMusicVolume = -1;

	static {
		try {
			System.loadLibrary("AWT_Generator");
		} catch(LinkageError e) {
			e.printStackTrace();
			isOk = false;
		}
	}

	private AINetSoundConfig(Context context) {
		appFs = context.getCacheDir();
	}

	/**
	 * Double-checked lazy singleton; only the first caller's context is used, to fix the cache
	 * directory.
	 */
	public static AINetSoundConfig getInstance(Context context) {
		if(instance == null) {
			synchronized(AINetSoundConfig.class) {
				if(instance == null) {
					instance = new AINetSoundConfig(context);
				}
			}
		}
		return instance;
	}

	public synchronized void startEncodeAndPlayAudio(String ssid, String password,
													 String token, String type) throws IOException {
		if(!isOk) {
			// 在获取不到声波配网库的时候，使用本地默认的bgm
			playBgm(true);
			return;
		}
		// The first byte of the encoded buffer is taken as the count of leading bytes to keep.
		byte[] bytes = ba.a(ssid, password, token, type);
		byte[] real = Arrays.copyOf(bytes, bytes[0]);
		int maxTokenSegmentLen = 30;
		byte[][] splited = ByteArraySplitter.splitBytes(real, maxTokenSegmentLen);
		File[] audioFiles = new File[splited.length];
		for(int i = 0; i < splited.length; i++) {
			// Each frame is 32 bytes: byte 0 is the segment count, byte 1 the 1-based segment
			// index, and then up to 30 payload bytes. For example, the second of three segments
			// gets header bytes 3 and 2.
			byte[] nextBytes = new byte[maxTokenSegmentLen + 2];
			// Only the last frame is padded. Slots from its segment length to 31 get j*2, and the
			// payload copy below then overwrites the slots up to length+1. For a 10-byte last
			// segment, slots 12..31 keep 24, 26, … 62, and earlier frames keep zeros after their
			// payload.
			if(i == splited.length - 1) {
				for(int j = splited[i].length; j < nextBytes.length; j++) {
					nextBytes[j] = (byte)(j * 2);
				}
			}
			nextBytes[0] = (byte)splited.length;
			nextBytes[1] = (byte)(i + 1);
			System.arraycopy(splited[i], 0, nextBytes, 2, splited[i].length);
			File audioFile = genAudio(nextBytes, "encoded_" + (i + 1) + ".wav");
			// Aborting here happens before the old players are touched, so any previous playback
			// keeps running.
			if(audioFile == null) {
				throw new IOException("genAudio failed for segment " + (i + 1));
			}
			audioFiles[i] = audioFile;
		}
		maxTokenSegmentLen = audioFiles.length-2;

		// Old players are stopped and released before being replaced, and per-player errors are
		// swallowed so that one bad player does not block the rest.
		if(players != null) {
			for(MediaPlayer p : players) {
				try {
					p.stop();
					p.release();
				} catch(Throwable e) {
				}
			}
		}
		players = new MediaPlayer[audioFiles.length];
		// group pins this call's array, so delayed tasks left over from an earlier call can see
		// that the array was replaced and do nothing.
		final MediaPlayer[] group = players;
		logI("audioFiles.length is " + audioFiles.length);
		for(int i = 0; i < players.length; i++) {
			players[i] = new MediaPlayer();
			players[i].setDataSource(audioFiles[i].getAbsolutePath());
			players[i].prepare();
			final int index = i;
			players[i].setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				// Per-clip counter, used only for logging.
				int playCount = 0;

				@Override
				public void onCompletion(MediaPlayer mp) {
					if(players == null || players.length < 1) {
						return;
					}
					playCount++;
					LogUtils.d(TAG, "playCount is " + playCount);

					// Starts the next clip AUDIO_DELAY_MILLIS after completion. The modulo wraps
					// the last clip back to the first (with 3 clips, index 2 is followed by 0), so
					// the sequence repeats until players is nulled.
					ThreadTools.submitTask(new Runnable() {
						@Override
						public void run() {
							// Taking the instance lock keeps this from racing with stopPlayAudio
							// or a new start releasing these players.
							synchronized(AINetSoundConfig.this) {
								if(players == null || players != group)
									return;
								int next = (index + 1) % players.length;
								players[next].seekTo(0);
								players[next].start();
							}
						}
					}, false, AUDIO_DELAY_MILLIS);
				}
			});
		}
		// 至少有一段音频时才开始播放
		if(players == null || players.length < 1) {
			return;
		}

		// Clips play on the music stream at 30% of its maximum; playBgm(false) then puts the
		// background track on the ring stream.
		preMusicVolume = VolumeController.getInstance().getStreamVolume(AudioManager.STREAM_MUSIC);
		VolumeController.getInstance().setStreamVolumeFloat(AudioManager.STREAM_MUSIC, 0.3f);
		players[0].start();

		playBgm(false);
	}

	/**
	 * The delay between clips reports false, and the background track is not considered.
	 */
	public synchronized boolean isPlaying() {
		if(players == null || players.length < 1) {
			return false;
		}
		for(MediaPlayer temp : players) {
			if(temp.isPlaying()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Also runs when nothing is playing; restoreVolume still writes back any levels saved earlier.
	 */
	public synchronized void stopPlayAudio() {
		if(players != null && players.length >= 1) {
			for(MediaPlayer p : players) {
				try {
					p.stop();
					p.release();
				} catch(Throwable e) {
				}
			}
			players = null;
		}
		stopBgm();
		restoreVolume();
	}

	private void restoreVolume() {
		if(preMusicVolume != -1) {
			VolumeController.getInstance().setStreamVolumeInt(AudioManager.STREAM_MUSIC, preMusicVolume);
		}
		if(preRingVolume != -1) {
			VolumeController.getInstance().setStreamVolumeInt(AudioManager.STREAM_RING, preRingVolume);
		}

	}

	/**
	 * isBluetooth picks the music stream, otherwise the ring stream, and saves that stream's level
	 * before lowering it to 30%. Any failure while loading the asset is only printed, leaving an
	 * unstarted player, and the descriptor is closed only after start succeeds.
	 */
	public synchronized void playBgm(boolean isBluetooth) {
		stopBgm();
		bgmPlayer = new MediaPlayer();
		bgmPlayer.setLooping(true);

		if(isBluetooth) {
			preMusicVolume = VolumeController.getInstance().getStreamVolume(AudioManager.STREAM_MUSIC);
			bgmPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
			VolumeController.getInstance().setStreamVolumeFloat(AudioManager.STREAM_MUSIC, 0.3f);
		} else {
			preRingVolume = VolumeController.getInstance().getStreamVolume(AudioManager.STREAM_RING);
			bgmPlayer.setAudioStreamType(AudioManager.STREAM_RING);
			VolumeController.getInstance().setStreamVolumeFloat(AudioManager.STREAM_RING, 0.3f);
		}
		try {
			AssetFileDescriptor assetFileDescriptor = AbsApplication.getAppContext().getAssets().openFd("musicfile.mp3");
			if(assetFileDescriptor != null) {
				if(assetFileDescriptor.getFileDescriptor() != null) {
					bgmPlayer.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
					bgmPlayer.prepare();
					bgmPlayer.start();
					assetFileDescriptor.close();
				}
			}
		}catch (IOException e) {
			e.printStackTrace();
		}catch (IllegalStateException e){
			e.printStackTrace();
		}catch (Exception e){
			e.printStackTrace();
		}catch (Throwable e){
			e.printStackTrace();
		}
	}

	/**
	 * stop is called only while playing, but release always runs so that the player is never
	 * leaked.
	 */
	private void stopBgm() {
		if(bgmPlayer != null) {
			if(bgmPlayer.isPlaying()) {
				try {
					bgmPlayer.stop();
				} catch(IllegalStateException e) {
					e.printStackTrace();
				}
			}
			bgmPlayer.release();
			bgmPlayer = null;
		}
	}

	private native int genAudio(String path, byte[] payload);

	/**
	 * A native result of 0 means success; anything else yields null. Files reuse names such as
	 * encoded_1.wav, so each run overwrites the previous run's clips.
	 */
	private File genAudio(byte[] payload, String filename) {
		File f = new File(appFs, filename);
		int result = genAudio(f.getAbsolutePath(), payload);
		if(result != 0) {
			return null;
		}
		return f;
	}

	private void logI(String msg) {
		ALog.i(TAG, msg);
	}

}
