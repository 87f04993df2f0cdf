/*
 * Dagger member-injection helpers that set the notice source and view-model factory fields of the
 * MVI fragment, each by direct assignment, so the order of calls does not matter.
 */
package cz.pridador.base.mvi.fragment;

import dagger.MembersInjector;

import notice.NoticeSource;

public abstract class MviFragment_MembersInjector implements MembersInjector {
    public static void injectNoticeSource(MviFragment mviFragment, NoticeSource noticeSource) {
        mviFragment.noticeSource = noticeSource;
    }

    public static void injectViewModelFactory(MviFragment mviFragment, zp0.c_2.a_2 viewModelFactory) {
        mviFragment.viewModelFactory = viewModelFactory;
    }
}
