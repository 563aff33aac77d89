/*
 * Builds a list of Song entries from the device's audio, preferring the media store and walking
 * the file system when the query returns no cursor. Both paths split names of the form
 * singer-title into the two fields and keep only tracks longer than 3000 ms. The fallback finds
 * files with collectAudioFiles by matching their extension against AUDIO_EXTENSIONS. It reads each
 * duration from metadata and, when metadata gives none, calls readDuration with one shared
 * MediaPlayer.
 */
package app.privacy;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import com.ralterix.radio.database.entity.Song;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class AudioScanner {

    /**
     * Compared without regard to case, so 'mp3' matches 'MP3'; only the text after the last dot of
     * a name is compared.
     */
    public static final ArrayList AUDIO_EXTENSIONS = CollectionsKt.arrayListOf(new String[]{"MP3", "AAC", "M4A", "MP4", "WAV", "3GP", "aac"});

    /**
     * Recursively gathers matching files under a directory; when listFiles returns null, the
     * result is an empty list.
     */
    public static ArrayList collectAudioFiles(File file) {
        ArrayList audioFiles = new ArrayList();
        File[] listFiles = file.listFiles();
        if (listFiles != null) {
            for (File file2 : listFiles) {
                String name = file2.getName();
                Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                // Text after the last dot; a name with no dot is compared whole, for example
                // 'song' against the extension list.
                String str = (String) CollectionsKt.last(StringsKt.split(name, new String[]{"."}, false, 0));
                // Visible directories are descended into; files and hidden directories are instead
                // checked by extension, so a hidden directory is never searched.
                if (!file2.isDirectory() || file2.isHidden()) {
                    Iterator it = AUDIO_EXTENSIONS.iterator();
                    Object obj = null;
                    while (true) {
                        if (it.hasNext()) {
                            Object next = it.next();
                            if (StringsKt.equals((String) next, str, true)) {
                                obj = next;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                    if (obj != null) {
                        audioFiles.add(file2);
                    }
                } else {
                    audioFiles.addAll(collectAudioFiles(file2));
                }
            }
        }
        return audioFiles;
    }

    /**
     * The media store branch and the file branch are exclusive, chosen only by whether the query
     * returns a cursor; when neither finds usable audio, the list is empty.
     */
    public static ArrayList<Song> loadSongs(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        ArrayList<Song> songs = new ArrayList<>();
        ContentResolver contentResolver = context.getContentResolver();
        // Only entries that the media store marks as music come back, not ringtones or recordings.
        Cursor cursor = contentResolver.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, "is_music != 0", null, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                Song song = new Song();
                // Null columns become empty strings so the name split below never sees null;
                // getColumnIndexOrThrow throws if a column is absent.
                String string = cursor.getString(cursor.getColumnIndexOrThrow("_display_name"));
                if (string == null) {
                    string = "";
                }
                song.setSong(string);
                String string2 = cursor.getString(cursor.getColumnIndexOrThrow("artist"));
                if (string2 == null) {
                    string2 = "";
                }
                song.setSinger(string2);
                String string3 = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                if (string3 == null) {
                    string3 = "";
                }
                song.setPath(string3);
                song.setDuration(cursor.getInt(cursor.getColumnIndexOrThrow("duration")));
                song.setSize(cursor.getLong(cursor.getColumnIndexOrThrow("_size")));
                // "singer - title.ext" names are split into singer and title
                if (StringsKt.contains(song.getSong(), "-", false)) {
                    // Only the first two pieces are used: 'A - B - C.mp3' gives singer 'A' and
                    // title 'B'.
                    List parts = StringsKt.split(song.getSong(), new String[]{"-"}, false, 0);
                    Object[] array = parts.toArray(new String[0]);
                    String[] strArr = (String[]) array;
                    if (strArr.length > 1) {
                        song.setSinger(StringsKt.trim(strArr[0]).toString());
                        String obj = StringsKt.trim(strArr[1]).toString();
                        if (StringsKt.contains(obj, '.', false)) {
                            // Cuts from the first dot on: for 'Title.mp3', length 9 minus index 5
                            // drops 4 characters, leaving 'Title'.
                            obj = StringsKt.dropLast(obj, obj.length() - StringsKt.indexOf(obj, '.', 0, false));
                        }
                        song.setSong(obj);
                    } else {
                        song.setSong(strArr[0]);
                        song.setSinger("未知");
                    }
                }
                // Kept only above 3000 ms, so a clip of exactly 3000 ms is dropped as well.
                if (song.getDuration() > 3000) {
                    songs.add(song);
                }
            }
            cursor.close();
        } else {
            // Without the media store, scan the file system instead.
            File storageDir;
            // The external storage root is used only when its state is mounted; otherwise the
            // app's internal files directory is scanned.
            if (Environment.getExternalStorageState().equals("mounted")) {
                storageDir = Environment.getExternalStorageDirectory();
            } else {
                storageDir = context.getFilesDir().getAbsoluteFile();
            }
            File externalFilesDir = null;
            File externalFilesDir2 = context.getExternalFilesDir(null);
            if (externalFilesDir2 != null) {
                externalFilesDir = externalFilesDir2.getAbsoluteFile();
            }
            Intrinsics.checkNotNull(storageDir);
            ArrayList collectAudioFiles = collectAudioFiles(storageDir);
            // The app-specific external directory is tried only when the first scan found nothing.
            if (collectAudioFiles.isEmpty() && externalFilesDir != null) {
                collectAudioFiles = collectAudioFiles(externalFilesDir);
            }
            ArrayList audioFiles = collectAudioFiles;
            MediaPlayer mediaPlayer = new MediaPlayer();
            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
            ArrayList arrayList = new ArrayList();
            for (File file2 : (ArrayList<File>) audioFiles) {
                Song song2 = new Song();
                String absolutePath3 = file2.getAbsolutePath();
                Intrinsics.checkNotNullExpressionValue(absolutePath3, "getAbsolutePath(...)");
                song2.setPath(absolutePath3);
                song2.setSize(file2.length());
                String name = file2.getName();
                Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                // A name without a hyphen keeps the full file name, extension included, with the
                // placeholder singer.
                if (StringsKt.contains(name, "-", false)) {
                    String name2 = file2.getName();
                    Intrinsics.checkNotNullExpressionValue(name2, "getName(...)");
                    List nameParts = StringsKt.split(name2, new String[]{"-"}, false, 0);
                    if (nameParts.size() > 1) {
                        song2.setSinger(StringsKt.trim((String) nameParts.get(0)).toString());
                        String obj2 = StringsKt.trim((String) nameParts.get(1)).toString();
                        if (StringsKt.contains(obj2, '.', false)) {
                            obj2 = StringsKt.dropLast(obj2, obj2.length() - StringsKt.indexOf(obj2, '.', 0, false));
                        }
                        song2.setSong(obj2);
                    } else {
                        String name3 = file2.getName();
                        Intrinsics.checkNotNullExpressionValue(name3, "getName(...)");
                        song2.setSong(name3);
                        song2.setSinger("未知");
                    }
                } else {
                    String name4 = file2.getName();
                    Intrinsics.checkNotNullExpressionValue(name4, "getName(...)");
                    song2.setSong(name4);
                    song2.setSinger("未知");
                }
                try {
                    mediaMetadataRetriever.setDataSource(file2.getAbsolutePath());
                    // Metadata key 9 is read as text and parsed to an int; missing or unparsable
                    // text gives 0, which triggers the player fallback.
                    String extractMetadata = mediaMetadataRetriever.extractMetadata(9);
                    Integer parsed = extractMetadata != null ? StringsKt.toIntOrNull(extractMetadata) : null;
                    song2.setDuration(parsed != null ? parsed.intValue() : 0);
                    if (song2.getDuration() == 0) {
                        song2.setDuration(readDuration(mediaPlayer, file2));
                    }
                } catch (Exception e) {
                    song2.setDuration(readDuration(mediaPlayer, file2));
                }
                if (song2.getDuration() > 3000) {
                    arrayList.add(song2);
                }
            }
            // Player is stopped, reset and released once after the loop, and so is the retriever.
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            try {
                mediaMetadataRetriever.release();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Only the fallback results are appended here; the media store branch adds directly to
            // songs.
            songs.addAll(arrayList);
        }
        return songs;
    }

    /**
     * Loads the file into the shared player to read its duration; any failure is logged and
     * returns 0, which callers treat as too short.
     */
    public static int readDuration(MediaPlayer mediaPlayer, File file) {
        int i;
        try {
            // the player is shared between files, so return it to the idle state first
            mediaPlayer.reset();
            mediaPlayer.setDataSource(file.getAbsolutePath());
            mediaPlayer.prepare();
            i = mediaPlayer.getDuration();
        } catch (Exception e) {
            Log.e("Exception", "file->" + file.getAbsolutePath() + " read media duration failed, message-> " + e.getMessage());
            i = 0;
        }
        return i;
    }
}
