package com.galvirex.imagegallery.library.view;

import android.graphics.Bitmap;
import android.support.v7.graphics.Palette;

import com.squareup.picasso.Transformation;

import java.util.Map;
import java.util.WeakHashMap;

public final class PaletteTransformation implements Transformation {

    /**
     * A single shared instance, so every load records its palette in the same static map.
     */
    private static final PaletteTransformation INSTANCE = new PaletteTransformation();
    /**
     * Weak keys let an entry disappear once Picasso drops its bitmap, so a lookup can return null.
     */
    private static final Map<Bitmap, Palette> palettes = new WeakHashMap<>();

    private PaletteTransformation() {
    }

    public static Palette getPalette(Bitmap bitmap) {
        return palettes.get(bitmap);
    }

    public static PaletteTransformation instance() {
        return INSTANCE;
    }

    @Override
    public String key() {
        return "";
    }

    @Override
    public final Bitmap transform(Bitmap bitmap) {
        Palette palette = Palette.from(bitmap).generate();
        palettes.put(bitmap, palette);
        return bitmap;
    }
}
