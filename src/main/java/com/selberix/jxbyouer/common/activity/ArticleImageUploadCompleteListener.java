package com.selberix.jxbyouer.common.activity;

import com.selberix.jxbyouer.api.manager.PhotoFileApiManager;
import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.entity.ImageUploadResult;
import com.selberix.jxbyouer.entity.PhotoInfo;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

import java.util.ArrayList;
import java.util.List;

class ArticleImageUploadCompleteListener implements JSONParserCompleteListener {

    ArticleImageUploadCompleteListener(ArticleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void ParserCompleteListener(HttpResponseEntity entity, Object object) {
        if (entity.getResponseCode() == Constant.ResponseCode.ResponseCodeSuccess) {
            // object is an ImageUploadResult only on success, so the cast stays inside this
            // branch.
            ImageUploadResult imageUploadResult = (ImageUploadResult)object;
            activity.imageUrls.add(imageUploadResult.getOldImageFileId());
            // The head of photoList is the photo just uploaded; removing it makes the next one
            // index 0.
            uploadedPhotos.add(activity.photoList.remove(0));
            // Upload the remaining photos one by one, then submit the review
            if (activity.photoList.size() == 0) {
                uploadedPhotos.clear();
                activity.submitReview();
            }
            else
                // The same listener uploads the rest, so it still knows the photos already sent.
                PhotoFileApiManager.imageuploadWithImagePath(activity.photoList.get(0).getPath_absolute(), this);
        } else {
            AlertPromptManager.getInstance().hide();
            // Any failure drops the URLs collected so far; photos already uploaded go back to the
            // head of photoList so the whole batch is uploaded again.
            activity.imageUrls.clear();
            activity.photoList.addAll(0, uploadedPhotos);
            uploadedPhotos.clear();
            if (entity.getErrorMsg() != null)
                AlertPromptManager.getInstance().showAutoDismiss(entity.getErrorMsg());
        }
    }

    final ArticleDetailActivity activity;

    private final List<PhotoInfo> uploadedPhotos = new ArrayList<PhotoInfo>();
}
