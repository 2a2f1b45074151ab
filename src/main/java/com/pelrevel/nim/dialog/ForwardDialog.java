/*
 * Builds the confirmation dialog shown before forwarding content to a chat. bindContentView looks
 * up the views and attaches the cancel and send handlers. One of the two setData overloads then
 * fills in the target's avatar and name and a one-line preview of what is being forwarded. The
 * preview comes from the first non-null source in this order: a favorite, a SubNumInfo, an
 * article, then the message or messages. Pressing send hands the typed note to the stored
 * ForwardListener. setData must run after bindContentView, since it writes to the views found
 * there.
 */
package com.pelrevel.nim.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.pelrevel.library.widget.dialog.CenterDialogWrapper;
import com.pelrevel.nim.api.result.entity.ArticleInfo;
import com.pelrevel.nim.api.result.entity.FavoriteInfo;
import com.pelrevel.nim.api.result.entity.SubNumInfo;
import com.pelrevel.nim.kqlt1.R;
import com.pelrevel.nim.nim.session.extension.BusinessCardAttachment;
import com.pelrevel.nim.nim.session.extension.RedPacketAttachment;
import com.pelrevel.nim.nim.session.extension.StickerAttachment;

import java.util.List;

public class ForwardDialog extends CenterDialogWrapper {

	private RoundedImageView avatarView;
	private TextView nameText;
	private TextView typeText;
	/**
	 * Package-visible so ForwardSureListener can read the typed note when send is pressed.
	 */
	EditText inputText;
	private ImageView pictureView;
	/**
	 * Set by setData; ForwardSureListener skips the callback when it is still null.
	 */
	ForwardListener listener;

	public ForwardDialog(Context context) {
		super(context);
	}

	@Override
	public int getLayoutId() {
		return R.layout.dialog_forward;
	}

	@Override
	public void bindContentView(View view) {
		avatarView = view.findViewById(R.id.iv_portrait);
		nameText = view.findViewById(R.id.tv_name);
		typeText = view.findViewById(R.id.tv_type);
		inputText = view.findViewById(R.id.et_content);
		pictureView = view.findViewById(R.id.iv_pic);

		view.findViewById(R.id.tv_cancel).setOnClickListener(new ForwardCancelListener(this));
		view.findViewById(R.id.tv_sure).setOnClickListener(new ForwardSureListener(this));
	}

	/**
	 * Fills the dialog for a single message; message is only read when favorite, subNum and
	 * article are all null.
	 */
	public void setData(String id, SessionTypeEnum sessionType, FavoriteInfo favorite, IMMessage message,
						SubNumInfo subNum, ArticleInfo article, ForwardListener listener) {
		this.listener = listener;

		String name, portrait;
		int defaultImage;
		// Any session type other than P2P is treated as a team; when the user or team is not
		// found, the name falls back to the raw id and the avatar to an empty path.
		if (sessionType == SessionTypeEnum.P2P) {
			UserInfo user = NimUIKit.getUserInfoProvider().getUserInfo(id);
			portrait = user != null ? user.getAvatar() : "";
			name = user != null ? UserInfoHelper.getUserTitleName(id, sessionType) : id;
			defaultImage = R.mipmap.ic_default_portrait;
		} else {
			Team team = NimUIKit.getTeamProvider().getTeamById(id);
			portrait = team != null ? team.getIcon() : "";
			name = team != null ? team.getName() : id;
			defaultImage = R.mipmap.ic_default_group;
		}

		// Glide shows defaultImage while loading and when the load fails, so an empty portrait
		// still ends with the person or group placeholder, cropped to a circle.
		com.bumptech.glide.Glide.with(context)
				.load(portrait)
				.apply(new com.bumptech.glide.request.RequestOptions()
						.circleCrop()
						.placeholder(defaultImage)
						.error(defaultImage))
				.into(avatarView);

		nameText.setText(name);

		// Favorite types 0, 2, 4 and 5 each set the preview, and any other type leaves typeText
		// and pictureView as they were; type 0 shows the favorite's own content rather than a
		// fixed label.
		if (favorite != null) {
			if (favorite.getType() == 0) {
				typeText.setVisibility(View.VISIBLE);
				pictureView.setVisibility(View.GONE);

				typeText.setText(favorite.getContent());
			} else if (favorite.getType() == 2) {
				typeText.setVisibility(View.VISIBLE);
				pictureView.setVisibility(View.GONE);

				typeText.setText("[图片]");
			}
			if (favorite.getType() == 5) {
				typeText.setVisibility(View.VISIBLE);
				pictureView.setVisibility(View.GONE);

				typeText.setText("[名片]");
			}

			if (favorite.getType() == 4) {
				typeText.setVisibility(View.VISIBLE);
				pictureView.setVisibility(View.GONE);

				typeText.setText("[视频]");
			}
		} else if (subNum != null) {
			typeText.setVisibility(View.VISIBLE);
			pictureView.setVisibility(View.GONE);

			typeText.setText("[名片]");
		} else if (article != null) {
			typeText.setVisibility(View.VISIBLE);
			pictureView.setVisibility(View.GONE);

			typeText.setText("[链接]");
		} else {
			// Text messages preview their own content, image and video get fixed labels, and every
			// other type is labelled from its attachment class; pictureView is hidden in each
			// case.
			if (message.getMsgType() == MsgTypeEnum.text) {
				typeText.setVisibility(View.VISIBLE);
				pictureView.setVisibility(View.GONE);

				typeText.setText(message.getContent());
			} else if (message.getMsgType() == MsgTypeEnum.image) {
				typeText.setVisibility(View.VISIBLE);
				pictureView.setVisibility(View.GONE);

				typeText.setText("[图片]");
			} else if (message.getMsgType() == MsgTypeEnum.video) {
				typeText.setVisibility(View.VISIBLE);
				pictureView.setVisibility(View.GONE);

				typeText.setText("[视频]");
			} else {
				typeText.setVisibility(View.VISIBLE);
				pictureView.setVisibility(View.GONE);

				typeText.setText(getAttachmentLabel(message.getAttachment()));
			}
		}
	}

	/**
	 * Multi-message variant: same header and favorite, subNum and article handling, but the
	 * fallback walks forwardMessages instead of one message.
	 */
	public void setData(String id, SessionTypeEnum sessionType, FavoriteInfo favorite,
						List<IMMessage> forwardMessages, SubNumInfo subNum,
						ArticleInfo article, ForwardListener listener) {
		this.listener = listener;

		String name, portrait;
		int defaultImage;
		if (sessionType == SessionTypeEnum.P2P) {
			UserInfo user = NimUIKit.getUserInfoProvider().getUserInfo(id);
			portrait = user != null ? user.getAvatar() : "";
			name = user != null ? UserInfoHelper.getUserTitleName(id, sessionType) : id;
			defaultImage = R.mipmap.ic_default_portrait;
		} else {
			Team team = NimUIKit.getTeamProvider().getTeamById(id);
			portrait = team != null ? team.getIcon() : "";
			name = team != null ? team.getName() : id;
			defaultImage = R.mipmap.ic_default_group;
		}

		com.bumptech.glide.Glide.with(context)
				.load(portrait)
				.apply(new com.bumptech.glide.request.RequestOptions()
						.circleCrop()
						.placeholder(defaultImage)
						.error(defaultImage))
				.into(avatarView);

		nameText.setText(name);

		if (favorite != null) {
			if (favorite.getType() == 0) {
				typeText.setVisibility(View.VISIBLE);
				pictureView.setVisibility(View.GONE);

				typeText.setText(favorite.getContent());
			} else if (favorite.getType() == 2) {
				typeText.setVisibility(View.VISIBLE);
				pictureView.setVisibility(View.GONE);

				typeText.setText("[图片]");
			}
			if (favorite.getType() == 5) {
				typeText.setVisibility(View.VISIBLE);
				pictureView.setVisibility(View.GONE);

				typeText.setText("[名片]");
			}
			if (favorite.getType() == 4) {
				typeText.setVisibility(View.VISIBLE);
				pictureView.setVisibility(View.GONE);

				typeText.setText("[视频]");
			}
		} else if (subNum != null) {
			typeText.setVisibility(View.VISIBLE);
			pictureView.setVisibility(View.GONE);

			typeText.setText("[名片]");
		} else if (article != null) {
			typeText.setVisibility(View.VISIBLE);
			pictureView.setVisibility(View.GONE);

			typeText.setText("[链接]");
		} else {
			// Each pass overwrites typeText, so the preview ends up showing only the last
			// message's label; a text followed by an image shows the image label. An empty list
			// leaves typeText unchanged.
			for (int i = 0; i < forwardMessages.size(); i++) {
				IMMessage message = forwardMessages.get(i);

				if (message.getMsgType() == MsgTypeEnum.text) {
					typeText.setVisibility(View.VISIBLE);
					pictureView.setVisibility(View.GONE);

					typeText.setText(message.getContent());
				} else if (message.getMsgType() == MsgTypeEnum.image) {
					typeText.setVisibility(View.VISIBLE);
					pictureView.setVisibility(View.GONE);

					typeText.setText("[图片]");
				} else if (message.getMsgType() == MsgTypeEnum.video) {
					typeText.setVisibility(View.VISIBLE);
					pictureView.setVisibility(View.GONE);

					typeText.setText("[视频]");
				} else {
					typeText.setVisibility(View.VISIBLE);
					pictureView.setVisibility(View.GONE);

					typeText.setText(getAttachmentLabel(message.getAttachment()));
				}
			}
		}
	}

	/**
	 * Checks the custom attachment classes by instanceof in this order; anything else, null
	 * included, gets the unknown label.
	 */
	private String getAttachmentLabel(MsgAttachment attachment) {
		if (attachment instanceof BusinessCardAttachment) {
			return "[名片]";
		} else if (attachment instanceof StickerAttachment) {
			return "[表情]";
		} else if (attachment instanceof RedPacketAttachment) {
			return "[红包]";
		} else {
			return "[未知]";
		}
	}

	/**
	 * Receives the note typed into the input box when the user presses send.
	 */
	public interface ForwardListener {
		void onSend(String message);
	}
}
