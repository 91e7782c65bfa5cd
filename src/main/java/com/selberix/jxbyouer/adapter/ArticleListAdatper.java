/*
 * Binds article entities to rows through a view holder cached in each row's tag. The avatar is
 * loaded by user id. The count line depends on the list's article type rather than on each
 * article. Image URLs are gathered from the article's files, padded when there are four, capped at
 * nine and shown in a three-column grid. The grid's click listener receives the whole gathered URL
 * list.
 */
package com.selberix.jxbyouer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.library.R;
import com.selberix.jxbyouer.common.utils.DateUtils;
import com.selberix.jxbyouer.common.utils.ImageLoadUtils;
import com.selberix.jxbyouer.common.view.NoScrollGridView;
import com.selberix.jxbyouer.common.view.RoundImageView;
import com.selberix.jxbyouer.entity.Tb_Notice;
import com.selberix.jxbyouer.entity.Tb_Notice_File;

import java.util.ArrayList;
import java.util.List;

/**
 * Article rows of one article type: author, time, title, text and up to nine images. contentView
 * holds the title and summaryView the text.
 */
public class ArticleListAdatper extends BaseAdapter {

    /**
     * Held by reference. Callers change it and then rebind to show updates.
     */
    private List<Tb_Notice> articles;
    Context context;
    /**
     * The type code of the list. Notices cannot be liked or commented, so their rows show no
     * counts, as the detail screen shows no comment bar for them.
     */
    private int articleType;

    public ArticleListAdatper(List<Tb_Notice> articles, Context context, int articleType) {
        this.articles = articles;
        this.context = context;
        this.articleType = articleType;
    }

    @Override
    public int getCount() {
        return articles.size();
    }

    @Override
    public Object getItem(int position) {
        return articles.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ArticleListViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ArticleListViewHolder();
            // Rows are inflated and their views looked up only once. A reused row takes its holder
            // back from the tag.
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_article, parent, false);
            viewHolder.avatarView = (RoundImageView) convertView.findViewById(R.id.avatarImageView);
            viewHolder.nameView = (TextView) convertView.findViewById(R.id.nameTextView);
            viewHolder.timeView = (TextView) convertView.findViewById(R.id.dateTextView);
            viewHolder.contentView = (TextView) convertView.findViewById(R.id.titleText);
            viewHolder.summaryView = (TextView) convertView.findViewById(R.id.contentTextView);
            viewHolder.countView = (TextView) convertView.findViewById(R.id.commentcountText);
            viewHolder.imageContainer = (RelativeLayout) convertView.findViewById(R.id.image_container);
            viewHolder.imageGrid = (NoScrollGridView) convertView.findViewById(R.id.imageGridView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ArticleListViewHolder) convertView.getTag();
        }
        Tb_Notice article = articles.get(position);
        viewHolder.nameView.setText(article.getUsername());
        // The avatar is keyed by the author's user id turned into a string.
        ImageLoadUtils.getInstance().loadAvarar("" + article.getUserid(), viewHolder.avatarView);
        viewHolder.timeView.setText(DateUtils.longTimeToString(article.getCreatetime(), "yyyy-MM-dd HH:mm"));
        viewHolder.contentView.setText(article.getTitle());
        viewHolder.summaryView.setText(article.getContent());
        // articleType is fixed for the whole adapter, so every row in a notice list hides its
        // counts.
        if (articleType == Constant.QQ360ArticleType.QQ360ArticleTypeNotice.value()) {
            viewHolder.countView.setVisibility(View.GONE);
        } else {
            viewHolder.countView.setVisibility(View.VISIBLE);
            // For 3 likes and 5 comments, this shows "喜欢(3)  评论(5)".
            viewHolder.countView.setText("喜欢(" + article.getLikecount() + ")  评论(" + article.getComcount() + ")");
        }

        // A new list is built on every bind. A null file list is treated the same as no images.
        List<String> imageUrlList = new ArrayList<String>();
        if (article.getFileList() != null) {
            for (Tb_Notice_File file : article.getFileList()) {
                imageUrlList.add(file.getFileUrl());
            }
        }
        // Returns early with the container hidden. The grid keeps the adapter from an earlier
        // bind, but it stays out of sight.
        if (imageUrlList.size() == 0) {
            viewHolder.imageContainer.setVisibility(View.GONE);
            return convertView;
        }
        viewHolder.imageContainer.setVisibility(View.VISIBLE);
        // four images are padded with blanks so they show as two rows of two in the three-column grid
        if (imageUrlList.size() == 4) {
            // For example, [a,b,c,d] becomes [a,b,"",c,d] and then [a,b,"",c,d,""]. That fills two
            // rows of three with the third column blank.
            imageUrlList.add(2, "");
            imageUrlList.add("");
        }
        // Set on every bind because the same grid is reused across articles.
        viewHolder.imageGrid.setNumColumns(3);
        viewHolder.imageGrid.setAdapter(new CommonImageAdapter(context,
                imageUrlList.size() > 9 ? imageUrlList.subList(0, 9) : imageUrlList));
        // The listener gets the full list, including padding blanks and any URLs past the ninth.
        viewHolder.imageGrid.setOnItemClickListener(new ArticleImageClickListener(this, imageUrlList));
        return convertView;
    }
}
