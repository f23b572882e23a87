package com.norvevex.premium.fragment;

import java.io.File;

class ParentFolderMapper implements f.c.n<File, File> {
    final FolderFragment owner;

    ParentFolderMapper(FolderFragment fragment) {
        this.owner = fragment;
    }//获取父文件目录

    @Override
    public File a(File file) {
        // This is the grouping key. A file without a parent maps to null.
        return file.getParentFile();
    }
}
