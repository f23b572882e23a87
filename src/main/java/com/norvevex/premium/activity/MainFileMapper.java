/*
 * A function object that maps each directory passed to call onto FileLoader.listFiles(dir), the
 * observable of the files listed for it.
 */
package com.norvevex.premium.activity;

import java.io.File;

import com.norvevex.premium.filemanager.FileLoader;
import rx.Observable;
import rx.functions.Func1;

class MainFileMapper implements Func1<File, Observable<File>> {

    final MainActivity activity;

    @Override
    public   Observable<File> call(File dir) {
        return FileLoader.listFiles(dir);
    }


    MainFileMapper(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

}
