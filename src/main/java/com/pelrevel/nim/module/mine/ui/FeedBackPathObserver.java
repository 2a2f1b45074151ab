/*
 * Observer for a boolean permission result that fills the feedback fragment's appInfo and then
 * starts the upload of the file it was given.
 */
package com.pelrevel.nim.module.mine.ui;

import app.util.AppInfoUtil;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

//权限通过后的Observer
class FeedBackPathObserver implements Observer<Boolean> {
	final FeedBackFragment fragment;
	final String filePath;
	final String fileName;

	FeedBackPathObserver(FeedBackFragment fragment, String filePath, String fileName) {
		this.fragment = fragment;
		this.filePath = filePath;
		this.fileName = fileName;
	}

	@Override
	public void onSubscribe(Disposable d) {

	}

	@Override
	public void onNext(Boolean aBoolean) {
		// On a grant, appInfo is read from the device; on a refusal it is blanked. The upload of
		// filePath and fileName runs in both cases.
		if (aBoolean) {
			fragment.appInfo = AppInfoUtil.getAppInfo(fragment.mContext);
		} else {
			fragment.appInfo = "";
		}
		fragment.uploadFile(filePath, fileName);
	}

	@Override
	public void onError(Throwable e) {
		// An error only blanks appInfo; no upload starts on this path.
		fragment.appInfo = "";
	}

	@Override
	public void onComplete() {
	}
}
