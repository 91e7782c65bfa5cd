package com.selberix.jxbyouer.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.selberix.jxbyouer.common.utils.StringUtils;
import com.selberix.jxbyouer.common.activity.ImagePagerActivity;

import java.util.ArrayList;
import java.util.List;

class FileCommentItemClickListener implements AdapterView.OnItemClickListener {
    final FileCommentAdapter adapter;
    final List imageUrls;

    FileCommentItemClickListener(FileCommentAdapter adapter, List imageUrls) {
        this.adapter = adapter;
        this.imageUrls = imageUrls;
    }

    /**
     * Taps on an empty URL do nothing; otherwise the full-screen gallery opens.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        if (!StringUtils.isEmpty((String) imageUrls.get(i))) {
            Intent intent = new Intent(adapter.context, ImagePagerActivity.class);
            List<String> privateImageUrls = new ArrayList<String>();
            // Empty URLs are dropped from the list sent to the gallery; the position extra is
            // still the tapped index i.
            for (String strTmp : (List<String>) imageUrls) {
                if (strTmp.length() > 0)
                    privateImageUrls.add(strTmp);
            }
            // The cast holds because the list is created as an ArrayList.
            intent.putStringArrayListExtra("images", (ArrayList<String>) privateImageUrls);
            intent.putExtra("position", i);
            adapter.context.startActivity(intent);
        }
    }
}
