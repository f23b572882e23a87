package com.norvevex.premium.activity;

import java.io.File;

import com.norvevex.premium.filemanager.FileLoader;

import f.f_2;
import f.c.n;

/**
 * Maps each file to the result of FileLoader.load for that file.
 */
class FileObservableFunction
        implements n<File, f_2<File>> {
    final SearchVideoActivity activity;

    FileObservableFunction(SearchVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public f_2<File> a(File file) {
        return FileLoader.load(file);
    }
}
