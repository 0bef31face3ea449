// Stand-in for storage-chooser's StorageChooser (com.codekidlabs.storagechooser, not served to this
// build): a plain AlertDialog that browses external storage folder by folder and hands the chosen
// file's path to the OnSelectListener. With FileType.AUDIO only audio files are listed. The theme,
// memory bar, custom path and preference options are accepted and not used.
package com.codekidlabs.storagechooser;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.FragmentManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class StorageChooser {

    public interface OnSelectListener {
        void onSelect(String path);
    }

    public enum FileType { AUDIO }

    public static class Theme {
        public Theme(Context context) {
        }

        public void setScheme(int[] scheme) {
        }
    }

    private static final List<String> AUDIO = Arrays.asList("mp3", "wav", "ogg", "m4a", "aac", "flac", "mid", "amr");

    private Activity activity;
    private String title;
    private FileType filter;
    private OnSelectListener listener;

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    public void show() {
        // Browsing starts straight in the primary external storage folder, whereas the library
        // first lists the device's storage volumes to choose from.
        showFolder(Environment.getExternalStorageDirectory());
    }

    private void showFolder(final File folder) {
        final List<File> entries = new ArrayList<>();
        final List<String> names = new ArrayList<>();
        File parent = folder.getParentFile();
        if (parent != null && parent.canRead()) {
            entries.add(parent);
            names.add("..");
        }
        File[] files = folder.listFiles();
        if (files != null) {
            Arrays.sort(files);
            for (File f : files) {
                if (f.isDirectory() || accepts(f)) {
                    entries.add(f);
                    names.add(f.isDirectory() ? f.getName() + "/" : f.getName());
                }
            }
        }
        new AlertDialog.Builder(activity)
                .setTitle(title != null ? title : folder.getPath())
                .setItems(names.toArray(new String[0]), (dialog, which) -> {
                    File chosen = entries.get(which);
                    if (chosen.isDirectory()) showFolder(chosen);
                    else if (listener != null) listener.onSelect(chosen.getAbsolutePath());
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    private boolean accepts(File f) {
        if (filter != FileType.AUDIO) return true;
        String name = f.getName();
        int dot = name.lastIndexOf('.');
        return dot >= 0 && AUDIO.contains(name.substring(dot + 1).toLowerCase(Locale.ROOT));
    }

    public static class Builder {
        private final StorageChooser chooser = new StorageChooser();

        public Builder setDialogTitle(String title) {
            chooser.title = title;
            return this;
        }

        public Builder setTheme(Theme theme) {
            return this;
        }

        public Builder withActivity(Activity activity) {
            chooser.activity = activity;
            return this;
        }

        public Builder withFragmentManager(FragmentManager fragmentManager) {
            return this;
        }

        public Builder withMemoryBar(boolean show) {
            return this;
        }

        public Builder hideFreeSpaceLabel(boolean hide) {
            return this;
        }

        public Builder allowCustomPath(boolean allow) {
            return this;
        }

        public Builder withPreference(SharedPreferences preferences) {
            return this;
        }

        /**
         * The type is ignored: this stub always acts as a file picker, where tapping a folder
         * opens it and only a file is reported, so a folder can never be chosen, unlike the
         * library's directory-chooser type.
         */
        public Builder setType(String type) {
            return this;
        }

        public Builder filter(FileType type) {
            chooser.filter = type;
            return this;
        }

        public Builder disableMultiSelect() {
            return this;
        }

        public StorageChooser build() {
            return chooser;
        }
    }
}
