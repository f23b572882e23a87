package com.norvevex.premium.activity;

import java.io.File;

import com.norvevex.premium.filemanager.FileLoader;

/**
 * Same mapping as MainFileMapper: each directory goes to FileLoader.listFiles.
 */
class FileObservableMapper implements f.c.n<File, f.f_2<File>> {

    final com.norvevex.premium.activity.MainActivity activity;

    @Override
    public   f.f_2<File> a(File dir) {
        return FileLoader.listFiles(dir);
    }


    FileObservableMapper(com.norvevex.premium.activity.MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
