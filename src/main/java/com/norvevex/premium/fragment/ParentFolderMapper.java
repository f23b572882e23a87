/*
 * Supplies the groupBy key, a file's parent directory, so files in one folder share a group.
 */
package com.norvevex.premium.fragment;

import java.io.File;
import rx.functions.Func1;

class ParentFolderMapper implements Func1<File, File> {
    final FolderFragment owner;

    ParentFolderMapper(FolderFragment fragment) {
        this.owner = fragment;
    }//获取父文件目录

    @Override
    public File call(File file) {
        return file.getParentFile();
    }
}
