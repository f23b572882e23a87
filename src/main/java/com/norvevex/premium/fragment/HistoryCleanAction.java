package com.norvevex.premium.fragment;

//清除所有历史记录
class HistoryCleanAction implements f.c.b_2<String> {
    final PlayHistoryFragment fragment;

    HistoryCleanAction(PlayHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(String event) {
        // Only the "cleanHistory" payload clears the list. Any other "clean" payload is ignored
        // here.
        if (event.equals("cleanHistory")) {
            this.fragment.historyList.clear();
            this.fragment.historyAdapter.c();
            this.fragment.updateEmptyView();
        }

    }
}
