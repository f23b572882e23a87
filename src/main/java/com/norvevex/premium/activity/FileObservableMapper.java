/*
 * An RxJava function that turns each directory into the Observable<File> returned by
 * FileLoader.listFiles, which fits flatMap over a stream of directories.
 */
package com.norvevex.premium.activity;

import java.io.File;

import com.norvevex.premium.filemanager.FileLoader;
import rx.Observable;
import rx.functions.Func1;

class FileObservableMapper implements Func1<File, Observable<File>> {

    final MainActivity activity;

    @Override
    public   Observable<File> call(File dir) {
        return FileLoader.listFiles(dir);
    }


    FileObservableMapper(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
