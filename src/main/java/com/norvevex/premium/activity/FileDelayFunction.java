package com.norvevex.premium.activity;

import java.io.File;

import f.c.n;

/**
 * Step that adds a short pause for each file that passes through.
 */
class FileDelayFunction
        implements n {
    final SearchVideoActivity activity;

    FileDelayFunction(SearchVideoActivity activity) {
        this.activity = activity;
    }

    // Pauses briefly before passing the file on unchanged.
    public File delay(File file) {
        try {
            // 30 ms per file; for example, 100 files add at least 3 seconds in total.
            Thread.sleep(30L);
        } catch (InterruptedException e) {
            // The file is still returned if the sleep is interrupted.
            e.printStackTrace();
        }
        return file;
    }

    @Override
    public Object a(Object object) {
        return delay((File) object);
    }
}
