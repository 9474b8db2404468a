/*
 * Stand-in for the B4A runtime class MediaPlayerWrapper (anywheresoftware.b4a.objects.MediaPlayerWrapper), written
 * for this project from its callers: an android.media.MediaPlayer loading files or assets.
 */
package anywheresoftware.b4a.objects;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;
import java.io.IOException;

/**
 * Load resets the player, reads assets through a file descriptor and other folders by path, then
 * prepares synchronously; after Release the wrapper holds no player until Initialize runs again.
 */
public class MediaPlayerWrapper extends AbsObjectWrapper<MediaPlayer> {
    public void Initialize() { setObject(new MediaPlayer()); }

    public void Load(String dir, String name) throws IOException {
        MediaPlayer mp = getObject();
        mp.reset();
        if (File.getDirAssets().equals(dir)) {
            try (AssetFileDescriptor fd = BA.applicationContext.getAssets().openFd(name)) {
                mp.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            }
        } else {
            mp.setDataSource(new java.io.File(dir, name).getPath());
        }
        mp.prepare();
    }

    public void setLooping(boolean v) { getObject().setLooping(v); }

    public void Play() { getObject().start(); }

    public void Pause() {
        if (getObject().isPlaying()) getObject().pause();
    }

    public void Stop() { getObject().stop(); }

    public void Release() {
        getObject().release();
        setObject(null);
    }
}
