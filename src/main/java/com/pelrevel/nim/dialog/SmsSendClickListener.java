/*
 * Starts a fresh captcha request: resets the helper, stores a new id from StringUtil.get36UUID as
 * requestId, builds the SMS URL from the host, front-end path and that id, and requests it.
 */
package com.pelrevel.nim.dialog;

import android.view.View;

import com.netease.nim.uikit.common.util.string.StringUtil;
import com.pelrevel.nim.net.ServerUrls;

class SmsSendClickListener implements View.OnClickListener {


	final CaptchaHelper owner;

	SmsSendClickListener(CaptchaHelper owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.resetState();
		// The id is kept on the helper so InputSureListener later sends it along with the entered
		// code.
		owner.requestId = StringUtil.get36UUID();
		owner.smsUrl = owner.hostUrl + ServerUrls.frontEndUrl +
				"frontEnd/getSmsAttach?ID=" + owner.requestId;
		owner.requestCaptcha(owner.smsUrl, owner.requestId);
	}
}
