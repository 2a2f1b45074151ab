/*
 * Routes taps in the profile list by each item's id rather than its position, opening the QR code
 * page, the nickname editor, the sex selector or the real-name editor.
 */
package com.pelrevel.nim.module.mine.ui;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.pelrevel.nim.dialog.SingleTipDialog;
import com.pelrevel.nim.module.main.ui.UserManager;

//信息列表子项目点击
class ProfileItemClickListener implements BaseQuickAdapter.OnItemClickListener{
	final ProfileFragment fragment;

	ProfileItemClickListener(ProfileFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
		// Ids other than 0 to 3 match no case and do nothing.
		switch (fragment.itemList.get(position).getItemId()) {
			case 0://点击二维码事件
				fragment.start(MyQrCodeFragment.newInstance());
				break;
			case 1://更改昵称
				// Request codes 666, 777 and 888 tell apart the results of the nickname, sex and
				// real-name screens; one EditNameFragment serves both names, chosen by its key.
				fragment.startForResult(EditNameFragment.newInstance("NICK_NAME_KEY", fragment.nickname), 666);
				break;
			case 2://更改性别
				fragment.startForResult(SelectSexFragment.newInstance(fragment.sex), 777);
				break;
			case 3://更改名字
				// The real name can be edited only while the stored user info has none; once it is
				// set, a tip dialog says to contact customer service.
				if (StringUtil.isEmpty(UserManager.getInstance().getUserInfo()
														   .getRealName())) {
					fragment.startForResult(EditNameFragment.newInstance("REAL_NAME_KEY", fragment.realName), 888);
				}else {
					SingleTipDialog dialog = new SingleTipDialog(fragment.mContext);
					dialog.setTipText("如需修改真实姓名，请联系相关客服人员！");
					dialog.showDialog();
				}
				break;
		}
	}
}
