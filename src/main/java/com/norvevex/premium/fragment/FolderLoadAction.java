package com.norvevex.premium.fragment;

/**
 * On every "ishide" event, reloads the hidden videos and regroups them by parent folder.
 */
class FolderLoadAction implements f.c.b_2<String> {
    final FolderFragment fragment;

    FolderLoadAction(FolderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(String event) {
        f.f_2.a(new HiddenFileLoader(this))
                .b(f.h.a_2.a())
                .a(f.a.b.a_2.a())
                .a(new FolderListSubscriber(this));//显示目录文件
    }
}
