/*
 * Receives the scan result and groups the fragment's videoFiles by folder; errors and completion
 * are ignored.
 */
package com.norvevex.premium.fragment;

import java.io.File;
import java.util.List;

import rx.Subscriber;

class FolderScanObserver extends Subscriber<List<File>> {

    final FolderFragment folderFragment;

    FolderScanObserver(FolderFragment folderFragment) {
        this.folderFragment = folderFragment;
    }

    @Override
    public void onNext(List<File> files) {
        // The emitted list is not used; videoFiles, the object FolderScanSource emits, is read
        // from the fragment instead.
        folderFragment.groupByFolder(folderFragment.videoFiles);
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onCompleted() {

    }
}
