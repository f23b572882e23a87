/*
 * Orders list entries with directories ahead of files, then case-insensitively by their "title"
 * string. Each directory-versus-file decision is logged with both absolute paths through
 * FileOperator.logMessage.
 */
package com.norvevex.premium.filemanager;

import java.io.File;
import java.util.Comparator;
import java.util.HashMap;

class NameComparator implements Comparator<HashMap<String, Object>> {
    final FileOperator operator;
    NameComparator(FileOperator fileOperator) {
        this.operator = fileOperator;
    }

    @Override
    public int compare(HashMap<String, Object> item1, HashMap<String, Object> item2) {
        File file1 = (File) item1.get("FILE");
        File file2 = (File) item2.get("FILE");

        if (file1.isDirectory() && file2.isFile()) {
            FileOperator.logMessage(file1.getAbsolutePath()+" "+file2.getAbsolutePath()+" "+"-1");
            return -1;
        } else if (file2.isDirectory() && file1.isFile()) {
            FileOperator.logMessage(file1.getAbsolutePath()+" "+file2.getAbsolutePath()+" "+"1");
            return 1;
        } else {
            // Two directories or two files fall through to the title. "apple" against "Banana"
            // compares negative, so "apple" sorts first regardless of case.
            return ((String) item1.get("title")).compareToIgnoreCase((String) item2.get("title"));
        }
    }
}
