/*
 * Empties the play-history list when the "clean" bus event carries "cleanHistory"; any other value
 * is ignored.
 */
package com.norvevex.premium.fragment;

import rx.functions.Action1;

//清除所有历史记录
class HistoryCleanAction implements Action1<String> {
    final PlayHistoryFragment fragment;

    HistoryCleanAction(PlayHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(String event) {
        if (event.equals("cleanHistory")) {
            // Cleared in place so the adapter, built over this list, sees it empty.
            this.fragment.historyList.clear();
            this.fragment.historyAdapter.notifyDataSetChanged();
            this.fragment.updateEmptyView();
        }

    }
}
