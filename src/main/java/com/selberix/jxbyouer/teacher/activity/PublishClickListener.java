/*
 * Checks a class album post before it is sent: it needs at least one photo, a chosen class and a
 * reachable API server. The loading prompt is shown first and hidden at each failed check, which
 * shows its own message instead. When every check passes, the publish button is made unclickable
 * and PublishTask runs submitAlbum on a new thread.
 */
package com.selberix.jxbyouer.teacher.activity;

import android.view.View;

import com.selberix.jxbyouer.common.GlobalContext;
import com.selberix.jxbyouer.common.utils.NetworkUtils;
import com.selberix.jxbyouer.common.utils.StringUtils;
import com.selberix.jxbyouer.common.view.AlertPromptManager;

class PublishClickListener implements View.OnClickListener
{
  final PostClassAlbumsActivity activity;

  PublishClickListener(PostClassAlbumsActivity activity){
    this.activity = activity;
  }

  public void onClick(View view)
  {
    AlertPromptManager.getInstance().showLoadingWithMessage(this.activity, "发布中,请稍后...");
    if (this.activity.photoInfos != null) {
      if (this.activity.photoInfos.size() >= 1) {
        if (this.activity.photoInfos.size() == 0) {
          AlertPromptManager.getInstance().hide();
          AlertPromptManager.getInstance().showAutoDismiss("请至少选择一张相片");
        } else if (StringUtils.isEmpty(this.activity.classId)) {
          AlertPromptManager.getInstance().hide();
          AlertPromptManager.getInstance().showAutoDismiss("请选择班级");
        } else if (!NetworkUtils.isCanConnectQQin360ApiUrl()) {
          AlertPromptManager.getInstance().hide();
          if (NetworkUtils.isNetworkAvailable(GlobalContext.getInstance()))
            AlertPromptManager.getInstance().showAutoDismiss("当前网络环境不稳定，请稍后再试");
          else
            AlertPromptManager.getInstance().showAutoDismiss("请检查手机是否连接上网络");
        }
        else {
          // With the button disabled, more taps can't start a second publish; UploadStartTask
          // makes it clickable again.
          this.activity.rightText.setClickable(false);
          new Thread(new PublishTask(this)).start();
        }
      } else {
        AlertPromptManager.getInstance().hide();
        AlertPromptManager.getInstance().showAutoDismiss("您必须选择至少一张照片");
      }
    }
    else {
      AlertPromptManager.getInstance().hide();
      AlertPromptManager.getInstance().showAutoDismiss("您必须选择至少一张照片");
    }
  }
}
