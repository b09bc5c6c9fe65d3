/*
 * File filter that accepts names ending in lowercase .mp3; the directory is ignored, and SONG.MP3
 * is rejected.
 */
package app.landalia.listeners;

import java.io.File;
import java.io.FilenameFilter;

public final class Mp3FilenameFilter implements FilenameFilter {
    @Override
    public boolean accept(File dir, String name) {
        return name.endsWith(".mp3");
    }
}
