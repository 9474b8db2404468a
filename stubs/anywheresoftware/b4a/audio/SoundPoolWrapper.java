/*
 * Stand-in for the B4A Audio library class SoundPoolWrapper (anywheresoftware.b4a.audio.SoundPoolWrapper), written
 * for this project from its callers: an android.media.SoundPool loading files or assets.
 */
package anywheresoftware.b4a.audio;

import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.SoundPool;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;
import java.io.IOException;

public class SoundPoolWrapper extends AbsObjectWrapper<SoundPool> {
    @SuppressWarnings("deprecation")
    public void Initialize(int maxStreams) { setObject(new SoundPool(maxStreams, AudioManager.STREAM_MUSIC, 0)); }

    public int Load(String dir, String name) throws IOException {
        if (File.getDirAssets().equals(dir)) {
            try (AssetFileDescriptor fd = BA.applicationContext.getAssets().openFd(name)) {
                return getObject().load(fd, 1);
            }
        }
        return getObject().load(new java.io.File(dir, name).getPath(), 1);
    }

    public int Play(int soundId, float leftVolume, float rightVolume, int priority, int loop, float rate) {
        return getObject().play(soundId, leftVolume, rightVolume, priority, loop, rate);
    }
}
