/*
 * Static helpers that set an MviFragment's notice source and view-model factory fields directly;
 * each one writes the given value as is, with no null check.
 */
package cz.pridador.base.delegate.fragment;

import injection.FieldInjector;

import notice.NoticeSource;

import viewmodel.ViewModelFactory;

public abstract class MviFragment_MembersInjector implements FieldInjector {
    public static void injectNoticeSource(MviFragment fragment, NoticeSource noticeSource) {
        fragment.noticeSource = noticeSource;
    }

    public static void injectViewModelFactory(MviFragment fragment, ViewModelFactory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
