package com.selberix.jxbyouer.common.utils;

import com.nostra13.universalimageloader.core.decode.BaseImageDecoder;

/**
 * The image loader's decoder: the library's own decoding, which scales each image to its view and
 * turns it by its EXIF orientation.
 */
public class ImageDecoder extends BaseImageDecoder {

    public ImageDecoder(boolean loggingEnabled) {
        super(loggingEnabled);
    }
}
