/*
 * Opens the full-screen image pager when a thumbnail in an article's image grid is tapped. It
 * passes the pager the non-empty image URLs and a start position matched to that shorter list.
 */
package com.selberix.jxbyouer.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.selberix.jxbyouer.common.utils.StringUtils;
import com.selberix.jxbyouer.common.activity.ImagePagerActivity;

import java.util.ArrayList;
import java.util.List;

class ArticleImageClickListener implements AdapterView.OnItemClickListener {
    final ArticleListAdatper adapter;
    /**
     * Raw list that is read as strings, one entry per grid cell. Every entry must be non-null,
     * because each entry's length is read.
     */
    final List imageUrls;

    ArticleImageClickListener(ArticleListAdatper adapter, List imageUrls) {
        this.adapter = adapter;
        this.imageUrls = imageUrls;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // A tap on a blank cell does nothing, and no activity starts.
        if (!StringUtils.isEmpty((String) imageUrls.get(i))) {
            Intent intent = new Intent(adapter.context, ImagePagerActivity.class);
            List<String> privateImageUrls = new ArrayList<String>();
            // Empty URLs are dropped from the list sent to the gallery, so with four images
            // (padded a,b,"",c,d,"") a tap after the blank moves back one place.
            for (String strTmp : (List<String>) imageUrls) {
                if (strTmp.length() > 0)
                    privateImageUrls.add(strTmp);
            }
            // For any count other than four, the tapped index is sent unchanged.
            if(privateImageUrls.size() == 4){
                if (i > 1) {
                    i = i - 1;
                }
            }
            intent.putStringArrayListExtra("images", (ArrayList<String>) privateImageUrls);
            // The position counts from zero in the filtered list.
            intent.putExtra("position", i);
            adapter.context.startActivity(intent);
        }
    }
}
