/*
 * Turns a byte count into a short string with a B, K, M or G unit, and turns a Date into
 * "yyyy-MM-dd HH:mm:ss" text.
 */
package com.norvevex.premium.filemanager;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FileFormatter {
    public String formatSize(long size) {
        int index;
        long limit = 1;
        char[] fileSizeUnit = {'B', 'K', 'M', 'G'};
        // After the loop, limit is 1024^(index+1). For 1536, 1024 is not above it but 1048576 is,
        // so index is 1 and k is 1024.
        for (index = 0; index < fileSizeUnit.length; index++) {
            limit = limit * 1024;
            if (size < limit) {
                break;
            }
        }
        long k = limit/1024;
        String sizeString;
        // Exact multiples drop the decimals: 2048 gives "2K", while 1536 gives "1.50K".
        if (size%(k) == 0 ){
            sizeString = String.valueOf(size/k) + fileSizeUnit[index];
        } else {
            DecimalFormat df = new DecimalFormat("#.00");
            sizeString = df.format(size*1.0/k) + fileSizeUnit[index];
        }
        return sizeString;
    }

    // 被修改时间格式化
    public String formatDate(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String fileDate = sdf.format(date);
        return fileDate;
    }
}
