/*
 * Builds and shows share and invite dialogs with a QustomDialogBuilder. Each dialog inflates a
 * custom layout, looks up its option views, shows the dialog and attaches one click listener per
 * option. Every listener is given the created AlertDialog along with the data it needs, so the
 * dialog must exist before the listeners are built. Both share dialogs hide the weibo option, and
 * the class-album option is shown only when the caller passes isClassAlbum as true.
 */
package com.selberix.jxbyouer.common.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.TextView;

import com.selberix.jxbyouer.common.library.R;
import com.selberix.jxbyouer.common.view.QustomDialogBuilder;
import com.selberix.jxbyouer.listener.ShareDialogOnClickedListener;

public class ShareManagerDialog {
	/**
	 * 显示分享对话框类型一
	 */
	public static void showShareDialog(Activity context, String title,
			String content, String shareUrl, String targetUrl, Bitmap thumb) {
		// Titled 分享到 with the #FF5B00 title and divider colour; all three dialogs use the same
		// styling.
		QustomDialogBuilder shareBuilder = new QustomDialogBuilder(context)
				.setTitle("分享到").setTitleColor("#FF5B00")
				.setDividerColor("#FF5B00");
		shareBuilder.setMessageVisible(false);
		// The message area is hidden and this layout supplies the content; the option views below
		// are looked up from the builder's dialog view, so the custom view must be set before
		// those lookups.
		shareBuilder.setCustomView(R.layout.share_dialog_custom_layout, context);
		TextView shareWB = (TextView) shareBuilder.getmDialogView()
				.findViewById(R.id.weibo);// 微博
		TextView shareWX = (TextView) shareBuilder.getmDialogView()
				.findViewById(R.id.weixin);// 微信
		TextView shareWXF = (TextView) shareBuilder.getmDialogView()
				.findViewById(R.id.weiwinCircle);// 微信朋友圈
// The weibo option is hidden, yet it still gets a click listener below.
shareWB.setVisibility(View.GONE);
		// The dialog is created here because each listener below is given this dialog instance.
		final AlertDialog shareAlertDialog = shareBuilder.create();
		shareAlertDialog.show();
		shareWB.setOnClickListener(new WeiBoShareClickListener(context, title,
				content, shareUrl, targetUrl, thumb, shareAlertDialog));
		shareWX.setOnClickListener(new WeiXinShareClickListener(context, title,
				content, shareUrl, targetUrl, thumb, shareAlertDialog));
		shareWXF.setOnClickListener(new WeiXinCircleShareClickListener(context,
				title, content, shareUrl, targetUrl, thumb, shareAlertDialog));
	}

	/**
	 * 显示分享对话框类型二
	 */
	public static void showFourShareDialog(Activity context,
			String typeAlbumId, String shareTitle, String shareContent,
			String shareUrl, String targetUrl, Bitmap thumb,
			boolean isClassAlbum, ShareDialogOnClickedListener shareDialogOnClicked) {
		QustomDialogBuilder shareBuilder = new QustomDialogBuilder(context)
				.setTitle("分享到").setTitleColor("#FF5B00")
				.setDividerColor("#FF5B00");
		shareBuilder.setMessageVisible(false);
		shareBuilder.setCustomView(R.layout.share_dialog_four_layout, context);
		TextView shareWB = (TextView) shareBuilder.getmDialogView()
				.findViewById(R.id.weibo);// 微博
		TextView shareWX = (TextView) shareBuilder.getmDialogView()
				.findViewById(R.id.weixin);// 微信
		TextView shareWXF = (TextView) shareBuilder.getmDialogView()
				.findViewById(R.id.weiwinCircle);// 微信朋友圈
		TextView shareClassAlbums = (TextView) shareBuilder.getmDialogView()
				.findViewById(R.id.shareClassAlbums);// 分享到班级圈
		// When isClassAlbum is false the class-album option is hidden, though its listener is
		// still attached below.
		if(!isClassAlbum){
			shareClassAlbums.setVisibility(View.GONE);
		}
		shareWB.setVisibility(View.GONE);
		final AlertDialog shareAlertDialog = shareBuilder.create();

		shareAlertDialog.show();
		shareWB.setOnClickListener(new WeiBoShareDialogClickListener(context,
				shareTitle, shareContent, shareUrl, targetUrl, thumb,
				shareAlertDialog));
		shareWX.setOnClickListener(new WeiXinShareDialogClickListener(context,
				shareTitle, shareContent, shareUrl, targetUrl, thumb,
				shareAlertDialog));
		shareWXF.setOnClickListener(new WeiXinCircleShareDialogClickListener(
				context, shareTitle, shareContent, shareUrl, targetUrl, thumb,
				shareAlertDialog));
		// Unlike the other options, this listener gets no share content, only the caller's
		// callback, the album id and the dialog.
		shareClassAlbums.setOnClickListener(new ClassAlbumShareClickListener(
				shareDialogOnClicked, typeAlbumId, shareAlertDialog));
	}

	/**
	 * Shows the invite-method dialog with weixin and SMS options; inviteUrl goes to both
	 * listeners, while the message text goes only to the SMS listener.
	 */
	public static void inviteParentDialog(Activity context,
			String inviteParentmsg, String inviteUrl) {
		QustomDialogBuilder invitePBuilder = new QustomDialogBuilder(context)
				.setTitle("邀请方式").setTitleColor("#FF5B00")
				.setDividerColor("#FF5B00");
		invitePBuilder.setMessageVisible(false);
		invitePBuilder.setCustomView(R.layout.invite_dialog_custom_layout,
				context);
		TextView inviteWeiXinParent = (TextView) invitePBuilder
				.getmDialogView().findViewById(R.id.weixin);// 微信邀请
		TextView inviteSmsParent = (TextView) invitePBuilder.getmDialogView()
				.findViewById(R.id.sms);// 短信邀请

		final AlertDialog inviteParentDialog = invitePBuilder.create();
		inviteParentDialog.show();

		// The launcher icon is decoded on every call and passed as the thumbnail for the weixin
		// invite.
		Bitmap logoBmp = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.ic_launcher);

		inviteWeiXinParent.setOnClickListener(new InviteWeiXinClickListener(
				context, inviteUrl, logoBmp, inviteParentDialog));
		inviteSmsParent.setOnClickListener(new SmsShareClickListener(context,
				inviteParentmsg, inviteUrl, inviteParentDialog));
	}
}
