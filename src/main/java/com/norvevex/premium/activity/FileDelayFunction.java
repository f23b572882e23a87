/*
 * RxJava map step for the video search that passes each file through unchanged after a 30
 * millisecond pause, blocking whichever thread runs the stream.
 */
package com.norvevex.premium.activity;

import java.io.File;

import rx.functions.Func1;

class FileDelayFunction
        implements Func1<File, File> {
    final SearchVideoActivity activity;

    FileDelayFunction(SearchVideoActivity activity) {
        this.activity = activity;
    }

    // Pauses briefly before passing the file on unchanged.
    public File delay(File file) {
        try {
            // At 30 ms per item, 100 files add about 3 seconds.
            Thread.sleep(30L);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return file;
    }

    @Override
    public File call(File file) {
        return delay(file);
    }
}
