package com.norvevex.premium.activity;

import java.io.File;

import com.norvevex.premium.filemanager.FileLoader;

import rx.Observable;
import rx.functions.Func1;

/**
 * Maps each file to the result of FileLoader.listFiles for that file.
 */
class FileObservableFunction
        implements Func1<File, Observable<File>> {
    final SearchVideoActivity activity;

    FileObservableFunction(SearchVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public Observable<File> call(File file) {
        return FileLoader.listFiles(file);
    }
}
