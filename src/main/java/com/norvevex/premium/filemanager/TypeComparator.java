/*
 * Orders list entries with directories ahead of files. Entries of the same kind are ordered by the
 * lower-cased text after the last dot in the title, and by the whole title ignoring case when
 * those extensions match.
 */
package com.norvevex.premium.filemanager;

import java.io.File;
import java.util.Comparator;
import java.util.HashMap;

class TypeComparator implements Comparator<HashMap<String, Object>> {
    final FileOperator operator;
    TypeComparator(FileOperator fileOperator) {
        this.operator = fileOperator;
    }

    @Override
    public int compare(HashMap<String, Object> fileItem1, HashMap<String, Object> fileItem2) {
        File file1 = (File) fileItem1.get("FILE");
        File file2 = (File) fileItem2.get("FILE");

        if (file1.isDirectory() && file2.isFile()) {
            return -1;
        } else if (file2.isDirectory() && file1.isFile()) {
            return 1;
        } else {

            String fileName1 = (String) fileItem1.get("title");
            String fileName2 = (String) fileItem2.get("title");

            // With no dot, lastIndexOf returns -1, so the whole name becomes the extension.
            // "Notes.TXT" gives "txt", and "README" gives "readme".
            String fileExt1 = fileName1.substring(fileName1.lastIndexOf(".") + 1, fileName1.length()).toLowerCase();
            String fileExt2 = fileName2.substring(fileName2.lastIndexOf(".") + 1, fileName2.length()).toLowerCase();

            // "a.png" against "b.jpg" compares by extension, and "jpg" is before "png", so b.jpg
            // sorts first. Two .png names fall back to comparing the full titles.
            if (fileExt1.equals(fileExt2)) {
                return fileName1.compareToIgnoreCase(fileName2);
            } else {
                return fileExt1.compareToIgnoreCase(fileExt2);
            }

        }

    }

}
