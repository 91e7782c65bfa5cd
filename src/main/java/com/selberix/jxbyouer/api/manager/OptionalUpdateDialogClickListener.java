/*
 * A dialog button callback that makes the given UpdateManager show its file download progress
 * dialog once it is pressed.
 */
package com.selberix.jxbyouer.api.manager;

import com.selberix.jxbyouer.common.utils.DialogViewOnClicked;

class OptionalUpdateDialogClickListener implements DialogViewOnClicked{
	private final UpdateManager manager;
	OptionalUpdateDialogClickListener(UpdateManager manager) {
		super();
		this.manager = manager;
	}

	@Override
	public void viewOnClicked() {
		// 显示文件下载进度条
		manager.showProgressDialog();
	}

}
