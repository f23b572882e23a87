package com.norvevex.premium.activity;

import java.io.File;

import com.norvevex.premium.filemanager.FileLoader;

/**
 * Maps each directory to whatever FileLoader.listFiles returns for it.
 */
class MainFileMapper implements f.c.n<File, f.f_2<File>> {

    final com.norvevex.premium.activity.MainActivity activity;

    @Override
    public   f.f_2<File> a(File dir) {
        return FileLoader.listFiles(dir);
    }


    MainFileMapper(com.norvevex.premium.activity.MainActivity mainActivity) {
        this.activity = mainActivity;
    }

}
