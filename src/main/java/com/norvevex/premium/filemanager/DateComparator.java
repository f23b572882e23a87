/*
 * Orders file-list entries with directories ahead of files. Entries of the same kind are ordered
 * by the Date stored under "time", oldest first.
 */
package com.norvevex.premium.filemanager;

import java.io.File;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;

// 文件修改时间比较器
class DateComparator implements Comparator<HashMap<String, Object>> {
    final FileOperator operator;
    DateComparator(FileOperator fileOperator) {
        this.operator = fileOperator;
    }

    @Override
    public int compare(HashMap<String, Object> item1, HashMap<String, Object> item2) {
        File file1 = (File) item1.get("FILE");
        File file2 = (File) item2.get("FILE");

        if (file1.isDirectory() && file2.isFile()) {
            return -1;
        } else if (file2.isDirectory() && file1.isFile()) {
            return 1;
        } else {
            // A path that is neither a directory nor a file, such as one that no longer exists,
            // also lands here.
            return ((Date) item1.get("time")).compareTo((Date) item2.get("time"));
        }

    }

}
