/*
 * Backs the smiley grid with a fixed array of emoji strings. Count, item and id all come straight
 * from the array index, and EmojiGrid treats the final index as the delete cell. Each cell
 * inflates the item layout once and keeps its image view in a holder stored as the view's tag.
 * Every bind then draws that position's string into a new bitmap 32 dp square.
 */
package com.yuntongxun.kitsdk.ui.chatting.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.selberix.jxbyouer.common.library.R;

/**
 * The emoji cells, each the emoji character drawn into its image; the last cell deletes.
 */
class EmojiApapter extends BaseAdapter {

    /**
     * Order matters because the position is the array index and the grid reads the last index as
     * delete, so new emoji belong before the final entry.
     */
    private static final String[] EMOJI = {"\uD83D\uDE00", "\uD83D\uDE02", "\uD83D\uDE0A", "\uD83D\uDE0D",
            "\uD83D\uDE18", "\uD83D\uDE1C", "\uD83D\uDE0E", "\uD83D\uDE22", "\uD83D\uDE2D", "\uD83D\uDE21",
            "\uD83D\uDE31", "\uD83D\uDC4D", "\uD83D\uDC4F", "\uD83D\uDE4F", "\uD83C\uDF39", "\u2764", "\u232B"};

    private final Context context;

    EmojiApapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return EMOJI.length;
    }

    @Override
    public Object getItem(int position) {
        return EMOJI[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        EmojiViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.ytx_emoji_item, parent, false);
            holder = new EmojiViewHolder(this);
            holder.imageView = convertView.findViewById(R.id.emoji_id);
            convertView.setTag(holder);
        } else {
            holder = (EmojiViewHolder) convertView.getTag();
        }
        // This is 32 dp in pixels. At a density of 2.0 it is 64, so the text is 48 px high,
        // centred at x 32, with its baseline at 51.2 px.
        int size = (int) (32 * context.getResources().getDisplayMetrics().density);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.DKGRAY);
        paint.setTextSize(size * 0.75f);
        paint.setTextAlign(Paint.Align.CENTER);
        new Canvas(bitmap).drawText(EMOJI[position], size / 2f, size * 0.8f, paint);
        holder.imageView.setImageBitmap(bitmap);
        return convertView;
    }
}
