/*
 * Drives a sequential upload of the post's images. Each success stores the returned file id and
 * drops the head of the pending list. It then uploads the next image or, when none remain, posts
 * the article.
 */
package com.selberix.jxbyouer.teacher.activity;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.entity.ImageUploadResult;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

class ImageUploadResponseListener implements JSONParserCompleteListener{
	final PostArticleActivity activity;
	ImageUploadResponseListener(PostArticleActivity activity){
		this.activity=activity;
	}
	@Override
	public void ParserCompleteListener(HttpResponseEntity entity, Object value) {
		if(entity.getResponseCode()==Constant.ResponseCode.ResponseCodeSuccess){
			ImageUploadResult imageUploadResult = (ImageUploadResult)value;
			activity.imagePaths.add(imageUploadResult.getOldImageFileId());
			// photoInfos acts as a queue whose head is the image just uploaded. With three photos,
			// the article is posted after the third success.
			activity.photoInfos.remove(0);
			// Upload the remaining images one by one, then post the article
			if(activity.photoInfos.size()==0){
				activity.postArticle();
			}else{
				String path = activity.photoInfos.get(0).getPath_absolute();
				activity.uploadImage(path);
			}
		}else{
			// On failure the chain stops and the ids collected so far are cleared, while the
			// photos still in photoInfos stay there.
			AlertPromptManager.getInstance().hide();
			activity.imagePaths.clear();
			if(entity.getErrorMsg()!=null){
                AlertPromptManager.getInstance().showAutoDismiss(entity.getErrorMsg());
			}
		}
	}
}
