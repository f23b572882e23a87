/*
 * Orders list entries with directories ahead of files. Two directories are ordered by title
 * ignoring case, and the remaining pairs by the Long stored under "size", smallest first.
 */
package com.norvevex.premium.filemanager;

import java.io.File;
import java.util.Comparator;
import java.util.HashMap;

// 文件大小比较器
class SizeComparator implements Comparator<HashMap<String, Object>> {
    final FileOperator operator;
    SizeComparator(FileOperator fileOperator) {
        this.operator = fileOperator;
    }

    @Override
    // 实现接口中的方法
    public int compare(HashMap<String, Object> item1,
                       HashMap<String, Object> item2) {
        File file1 = (File) item1.get("FILE");
        File file2 = (File) item2.get("FILE");

        if (file1.isDirectory() && file2.isFile()) {
            return -1;
        } else if (file2.isDirectory() && file1.isFile()) {
            return 1;
        } else if (file1.isDirectory() && file2.isDirectory()) {
            return ((String) item1.get("title")).compareToIgnoreCase((String) item2.get("title"));
        } else {
            // For sizes 300 and 2048, Long.compare is negative, so the 300-byte file comes first.
            return Long.compare((Long) item1.get("size"), (Long) item2.get("size"));
        }
    }

}
